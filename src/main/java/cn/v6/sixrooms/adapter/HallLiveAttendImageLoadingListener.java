/*
 * Post-processes images loaded for the followed-live list. Once a bitmap arrives, the item whose
 * view tag is position 0 gets a cropped copy, and every other item keeps the image as loaded.
 */
package cn.v6.sixrooms.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class HallLiveAttendImageLoadingListener extends SimpleImageLoadingListener {
    final HallLiveAttendAdapter adapter;

    HallLiveAttendImageLoadingListener(HallLiveAttendAdapter hallLiveAttendAdapter) {
        this.adapter = hallLiveAttendAdapter;
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Null or recycled bitmaps are skipped, because createBitmap cannot read a recycled
        // source.
        if (loadedImage != null && (loadedImage == null || !loadedImage.isRecycled())) {
            // The view tag must be an Integer row index. For example, a 640-wide bitmap at
            // position 0 is cut to 640x320 from its top-left corner.
            Integer position = (Integer) view.getTag();
            if (position != null && position.intValue() == 0) {
                // The first item shows only the top half of the image
                Bitmap bitmap = Bitmap.createBitmap(loadedImage, 0, 0, loadedImage.getWidth(), loadedImage.getWidth() / 2);
                ((ImageView) view).setImageBitmap(bitmap);
            }
        }
    }
}
