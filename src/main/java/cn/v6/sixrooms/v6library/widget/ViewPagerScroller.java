/*
 * Scroller that replaces every requested scroll duration with one fixed value, so each scroll
 * through it takes the same time however far it moves.
 */
package cn.v6.sixrooms.v6library.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 调整 ViewPager 滚动速度
 */
public class ViewPagerScroller extends Scroller {
    /**
     * Used by both startScroll overloads; there is no setter, so changing the scroll speed means
     * changing this value.
     */
    private int duration = 500;//滚动时长

    public ViewPagerScroller(Context context) {
        super(context);
    }

    public ViewPagerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    /**
     * Scroller's flywheel constructor exists only from API 11, hence the target annotation.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ViewPagerScroller(Context context, Interpolator interpolator,
                             boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    /**
     * The duration parameter shadows the field, so this.duration is needed to pick the fixed
     * value; a plain duration here would pass the caller's value through.
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Ignore received duration, use fixed one instead  
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Ignore received duration, use fixed one instead  
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
