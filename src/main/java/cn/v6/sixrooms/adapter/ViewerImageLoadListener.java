/*
 * Image load callback for the viewer adapter. On completion it casts the view to ImageView and
 * passes it, the stored URL and the bitmap to ViewerAdapter.onImageLoaded. It then runs the base
 * class's completion handling.
 */
package cn.v6.sixrooms.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

final class ViewerImageLoadListener extends BaseImageLoadListener {

    final String imageUrl;
    final ViewerAdapter adapter;

    ViewerImageLoadListener(ViewerAdapter adapter, String imageUrl) {
        this.adapter = adapter;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        ViewerAdapter.onImageLoaded(this.adapter, (ImageView) view, this.imageUrl, bitmap);
        super.onLoadingComplete(imageUri, view, bitmap);
    }
}
