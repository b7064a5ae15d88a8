/*
 * Stand-in for Fresco's image view (com.facebook.drawee.view.SimpleDraweeView): an ImageView that
 * shows the image at the address it is given, decoded by the image pipeline, and the hierarchy's
 * placeholder while it has none or the image cannot be had.
 */
package com.facebook.drawee.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

public class SimpleDraweeView extends ImageView {
    private GenericDraweeHierarchy hierarchy;

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public GenericDraweeHierarchy getHierarchy() {
        if (hierarchy == null) {
            setHierarchy(new GenericDraweeHierarchyBuilder(getResources()).build());
        }
        return hierarchy;
    }

    public void setHierarchy(GenericDraweeHierarchy hierarchy) {
        this.hierarchy = hierarchy;
        hierarchy.attachTo(this);
    }

    @Override
    public void setImageURI(Uri uri) {
        GenericDraweeHierarchy shown = getHierarchy();
        shown.setImage(null);
        if (uri == null) {
            return;
        }
        // Decodes on the calling thread and sets the image before returning; Fresco fetches
        // asynchronously and shows the image later.
        DataSource<CloseableReference<CloseableImage>> source =
                Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(uri), this);
        CloseableReference<CloseableImage> result = source.getResult();
        if (result != null && result.get() instanceof CloseableBitmap) {
            shown.setImage(new BitmapDrawable(getResources(), ((CloseableBitmap) result.get()).getUnderlyingBitmap()));
        }
        if (result != null) {
            result.close();
        }
        source.close();
    }
}
