/*
 * Stand-in for Fresco's drawee hierarchy (com.facebook.drawee.generic.GenericDraweeHierarchy): what
 * a SimpleDraweeView shows, its image (centre-cropped) once it has one, else the placeholder in the
 * placeholder's scale type (centre-inside unless set).
 */
package com.facebook.drawee.generic;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class GenericDraweeHierarchy {
    private final Resources resources;
    private Drawable placeholder;
    private final ImageView.ScaleType placeholderScaleType;
    private Drawable image;
    private ImageView view;

    GenericDraweeHierarchy(Resources resources, Drawable placeholder, ImageView.ScaleType placeholderScaleType) {
        this.resources = resources;
        this.placeholder = placeholder;
        this.placeholderScaleType = placeholderScaleType != null ? placeholderScaleType : ImageView.ScaleType.CENTER_INSIDE;
    }

    public void setPlaceholderImage(int resourceId) {
        placeholder = resources.getDrawable(resourceId);
        show();
    }

    /** Makes this hierarchy the one the view shows. */
    public void attachTo(ImageView view) {
        this.view = view;
        show();
    }

    /** Sets the loaded image, or null to go back to the placeholder. */
    public void setImage(Drawable image) {
        this.image = image;
        show();
    }

    private void show() {
        if (view == null) {
            return;
        }
        if (image != null) {
            // Always centre-crop in this stub; Fresco lets the builder set the actual image's
            // scale type, centre-crop by default.
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setImageDrawable(image);
        } else {
            view.setScaleType(placeholderScaleType);
            view.setImageDrawable(placeholder);
        }
    }
}
