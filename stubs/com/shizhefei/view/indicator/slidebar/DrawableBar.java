/*
 * Stand-in for the indicator library's drawable scroll bar (com.shizhefei.view.indicator.slidebar.
 * DrawableBar): a drawable drawn under the selected tab, as wide as the tab and as high as the
 * drawable (3 dp when it has no height of its own).
 */
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class DrawableBar {
    private final Drawable drawable;
    private final int height;

    public DrawableBar(Context context, int drawableResId) {
        drawable = context.getResources().getDrawable(drawableResId);
        int intrinsic = drawable.getIntrinsicHeight();
        height = intrinsic > 0 ? intrinsic : (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    /** Draws the bar between left and right, resting on bottom. */
    public void draw(Canvas canvas, int left, int right, int bottom) {
        drawable.setBounds(left, bottom - height, right, bottom);
        drawable.draw(canvas);
    }
}
