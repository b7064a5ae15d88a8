/*
 * Stand-in for the indicator library's tab strip interface (com.shizhefei.view.indicator.Indicator):
 * a row of tabs, one of them selected, that IndicatorViewPager keeps in step with its ViewPager.
 */
package com.shizhefei.view.indicator;

import android.view.View;

public interface Indicator {

    /** Hears how selected each tab is, from 0 (not) to 1 (fully), as the pages move. */
    interface OnTransitionListener {
        void onTransition(View view, int position, float selectPercent);
    }

    /** Hears a tap on a tab. */
    interface OnItemClickListener {
        void onItemClick(int position);
    }

    /** Builds one tab per page from the adapter. */
    void setAdapter(IndicatorViewPager.IndicatorFragmentPagerAdapter adapter);

    void setOnItemClickListener(OnItemClickListener listener);

    /** Moves the selection between position and the next tab by the given fraction. */
    void onPageScrolled(int position, float positionOffset);

    void setCurrentItem(int position);
}
