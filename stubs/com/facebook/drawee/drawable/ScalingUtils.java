/*
 * Stand-in for Fresco's scaling types (com.facebook.drawee.drawable.ScalingUtils), as the image
 * view's scale types.
 */
package com.facebook.drawee.drawable;

import android.widget.ImageView;

public final class ScalingUtils {
    private ScalingUtils() {
    }

    public enum ScaleType {
        /**
         * Only FIT_XY here; Fresco has many more.
         */
        FIT_XY(ImageView.ScaleType.FIT_XY);

        private final ImageView.ScaleType imageViewScaleType;

        ScaleType(ImageView.ScaleType imageViewScaleType) {
            this.imageViewScaleType = imageViewScaleType;
        }

        public ImageView.ScaleType getImageViewScaleType() {
            return imageViewScaleType;
        }
    }
}
