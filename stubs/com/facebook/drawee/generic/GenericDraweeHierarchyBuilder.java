/*
 * Stand-in for Fresco's hierarchy builder (com.facebook.drawee.generic.GenericDraweeHierarchyBuilder).
 */
package com.facebook.drawee.generic;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.facebook.drawee.drawable.ScalingUtils;

public class GenericDraweeHierarchyBuilder {
    private final Resources resources;
    private Drawable placeholder;
    private ImageView.ScaleType placeholderScaleType;

    public GenericDraweeHierarchyBuilder(Resources resources) {
        this.resources = resources;
    }

    public GenericDraweeHierarchyBuilder setPlaceholderImage(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public GenericDraweeHierarchyBuilder setPlaceholderImage(Drawable placeholder, ScalingUtils.ScaleType scaleType) {
        this.placeholder = placeholder;
        placeholderScaleType = scaleType.getImageViewScaleType();
        return this;
    }

    public GenericDraweeHierarchy build() {
        return new GenericDraweeHierarchy(resources, placeholder, placeholderScaleType);
    }
}
