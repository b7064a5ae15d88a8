/*
 * A ViewPager whose touch paging can be switched off at run time through setScrollble; it starts
 * enabled.
 */
package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyViewPagerWithSwitch extends ViewPager {
    /**
     * 是否允许滑动，默认允许
     */
    private boolean scrollble = true;

    public MyViewPagerWithSwitch(Context context) {
        super(context);
    }

    public MyViewPagerWithSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When disabled, every touch is reported as consumed but never reaches ViewPager, so
        // dragging cannot change pages.
        return scrollble ? super.onTouchEvent(ev)
                : true;
    }


    public boolean isScrollble() {
        return scrollble;
    }

    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }
}
