package cn.v6.sixrooms.ui.phone;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import cn.v6.sixrooms.v6library.utils.BitmapUtils;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Shows loaded images as circles in their ImageView.
 */
final class GameRoomImageLoadingListener extends SimpleImageLoadingListener {
    final GameRoomActivity activity;
    
    GameRoomImageLoadingListener(GameRoomActivity activity) {
        this.activity = activity;
    }

    /**
     * Only completed loads are handled; failure and cancel keep the superclass's empty handlers.
     */
    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Nothing is set when loading returned no bitmap.
        if (loadedImage != null) {
            // The view must be an ImageView, since the cast below assumes it.
            Bitmap circleBitmap = BitmapUtils.getCircleBitmap(loadedImage);
            ((ImageView) view).setImageBitmap(circleBitmap);
            // The source bitmap is recycled after the circle copy is set, so only the copy stays
            // in use.
            loadedImage.recycle();
        }

    }
}
