/*
 * Puts a loaded expression bitmap into the ImageView that the loader passes back; the image URI
 * and the stored group are not used.
 */
package cn.v6.sixrooms.widgets.phone;

import android.graphics.Bitmap;
import android.widget.ImageView;

import cn.v6.sixrooms.utils.SmilyEncUtils;

final class ExpressionImageLoadingListener implements SmilyEncUtils.ImageLoadingListener {

    final ExpressionGroup group;

    ExpressionImageLoadingListener(ExpressionGroup group) {
        this.group = group;
    }

    @Override
    public final void onLoadingComplete(String imageUri, Bitmap loadedImage, ImageView view) {
        view.setImageBitmap(loadedImage);
    }
}
