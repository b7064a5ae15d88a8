/*
 * Stand-in for the indicator library's scrolling tab strip (com.shizhefei.view.indicator.
 * ScrollIndicatorView): the adapter's tab views side by side in a horizontal scroll view, the
 * selected one kept in sight, with the scroll bar drawn under it and sliding along as the pages
 * move. The transition listener hears each tab's selection share.
 */
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.DrawableBar;

public class ScrollIndicatorView extends HorizontalScrollView implements Indicator {
    private final LinearLayout tabs;
    private DrawableBar scrollBar;
    private OnTransitionListener onTransitionListener;
    private OnItemClickListener onItemClickListener;
    private int position;
    private float positionOffset;

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabs, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setScrollBar(DrawableBar bar) {
        scrollBar = bar;
        invalidate();
    }

    public void setOnTransitionListener(OnTransitionListener listener) {
        onTransitionListener = listener;
        updateTransitions();
    }

    @Override
    public void setAdapter(IndicatorViewPager.IndicatorFragmentPagerAdapter adapter) {
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View old = i < tabs.getChildCount() ? tabs.getChildAt(i) : null;
            View tab = adapter.getViewForTab(i, old, tabs);
            if (tab != old) {
                if (old != null) {
                    tabs.removeViewAt(i);
                }
                tabs.addView(tab, i);
            }
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(index);
                    }
                }
            });
        }
        while (tabs.getChildCount() > count) {
            tabs.removeViewAt(count);
        }
        position = Math.max(0, Math.min(position, count - 1));
        positionOffset = 0;
        updateTransitions();
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        this.position = position;
        this.positionOffset = positionOffset;
        updateTransitions();
        View tab = tabs.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2, 0);
        }
        invalidate();
    }

    @Override
    public void setCurrentItem(int position) {
        onPageScrolled(position, 0);
    }

    private void updateTransitions() {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            float selected = 0;
            if (i == position) {
                selected = 1 - positionOffset;
            } else if (i == position + 1) {
                selected = positionOffset;
            }
            tabs.getChildAt(i).setSelected(i == Math.round(position + positionOffset));
            if (onTransitionListener != null) {
                onTransitionListener.onTransition(tabs.getChildAt(i), i, selected);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = tabs.getChildAt(position);
        if (scrollBar == null || tab == null) {
            return;
        }
        float left = tab.getLeft();
        float width = tab.getWidth();
        View next = tabs.getChildAt(position + 1);
        if (next != null) {
            left += (next.getLeft() - tab.getLeft()) * positionOffset;
            width += (next.getWidth() - tab.getWidth()) * positionOffset;
        }
        scrollBar.draw(canvas, (int) left, (int) (left + width), getHeight());
    }
}
