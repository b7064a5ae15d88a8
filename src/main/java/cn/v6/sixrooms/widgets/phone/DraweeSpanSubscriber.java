/*
 * Forwards image pipeline results for one DraweeSpan request, identified by key, to DraweeSpan's
 * static result and failure handlers.
 */
package cn.v6.sixrooms.widgets.phone;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.image.CloseableImage;

final class DraweeSpanSubscriber extends BaseDataSubscriber<CloseableReference<CloseableImage>> {

    final DraweeSpan span;

    final String key;

    DraweeSpanSubscriber(DraweeSpan span, String key) {
        this.span = span;
        this.key = key;
    }

    @Override
    protected final void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
        boolean isFinished = dataSource.isFinished();
        CloseableReference<CloseableImage> bitmapRef = dataSource.getResult();

        // A non-null result is passed on whether it is intermediate or final, along with the
        // finished flag. A null result counts as a failure only once the source is finished; an
        // unfinished null is ignored because more results may still arrive.
        if (bitmapRef != null) {
            DraweeSpan.onImageResult(span, key, dataSource, bitmapRef, isFinished);
        } else if (isFinished) {
            // A NullPointerException is used as the cause because the data source reported no
            // failure of its own.
            DraweeSpan.onImageFailure(span, key, dataSource, new NullPointerException());
        }

    }

    @Override
    protected final void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
        DraweeSpan.onImageFailure(span, key, dataSource, dataSource.getFailureCause());
    }
}
