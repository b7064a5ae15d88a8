/*
 * Stand-in for the indicator library's binding of tabs to pages (com.shizhefei.view.indicator.
 * IndicatorViewPager): the adapter supplies a tab view and a fragment per position; a tap on a tab
 * turns to its page, and turning the pages moves the tab selection. Taps are reported to the
 * statistic listener. In the app's tab row the last two tabs open web pages instead of turning the
 * page: the one before last is the live-scene entry (onSixLiveClick), the last the girl-group entry
 * (onGirlTeam).
 */
package com.shizhefei.view.indicator;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

public class IndicatorViewPager {

    public interface OnIndicatorPageChangeListener {
        void onIndicatorPageChange(int preItem, int currentItem);
    }

    public interface OnSixLiveClickListener {
        void onSixLiveClick();

        void onGirlTeam();
    }

    public interface OnStatisticClick {
        void onClick(int position);
    }

    /** Tabs and fragment pages, one each per position. */
    public abstract static class IndicatorFragmentPagerAdapter {
        private final PagerAdapter pagerAdapter;
        IndicatorViewPager owner;

        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            pagerAdapter = new FragmentStatePagerAdapter(fragmentManager) {
                @Override
                public Fragment getItem(int position) {
                    return getFragmentForPage(position);
                }

                @Override
                public int getCount() {
                    return IndicatorFragmentPagerAdapter.this.getCount();
                }

                @Override
                public int getItemPosition(Object object) {
                    return IndicatorFragmentPagerAdapter.this.getItemPosition(object);
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    Object item = super.instantiateItem(container, position);
                    liveFragments.put(position, (Fragment) item);
                    return item;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    liveFragments.remove(position);
                    super.destroyItem(container, position, object);
                }
            };
        }

        private final android.util.SparseArray<Fragment> liveFragments = new android.util.SparseArray<Fragment>();

        /** The fragment alive at a position, or null once its page is gone. */
        public Fragment getExitFragment(int position) {
            return liveFragments.get(position);
        }

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract Fragment getFragmentForPage(int position);

        /** As PagerAdapter.getItemPosition: whether a page's fragment stays after a change. */
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_UNCHANGED;
        }

        /** Rebuilds the tabs and the pages. */
        public void notifyDataSetChanged() {
            pagerAdapter.notifyDataSetChanged();
            if (owner != null) {
                owner.indicator.setAdapter(this);
                owner.indicator.setCurrentItem(owner.viewPager.getCurrentItem());
            }
        }
    }

    final Indicator indicator;
    final ViewPager viewPager;
    private IndicatorFragmentPagerAdapter adapter;
    private OnIndicatorPageChangeListener onIndicatorPageChangeListener;
    private OnSixLiveClickListener onSixLiveClickListener;
    private OnStatisticClick onStatisticClick;
    private int currentItem;

    public IndicatorViewPager(Indicator indicator, ViewPager viewPager) {
        this.indicator = indicator;
        this.viewPager = viewPager;
        indicator.setOnItemClickListener(new Indicator.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                onTabClick(position);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                IndicatorViewPager.this.indicator.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                IndicatorViewPager.this.indicator.setCurrentItem(position);
                int preItem = currentItem;
                currentItem = position;
                if (onIndicatorPageChangeListener != null) {
                    onIndicatorPageChangeListener.onIndicatorPageChange(preItem, position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void setAdapter(IndicatorFragmentPagerAdapter adapter) {
        this.adapter = adapter;
        adapter.owner = this;
        viewPager.setAdapter(adapter.pagerAdapter);
        indicator.setAdapter(adapter);
        currentItem = viewPager.getCurrentItem();
        indicator.setCurrentItem(currentItem);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }

    public void setOnIndicatorPageChangeListener(OnIndicatorPageChangeListener listener) {
        onIndicatorPageChangeListener = listener;
    }

    public void setOnSixLiveClickListener(OnSixLiveClickListener listener) {
        onSixLiveClickListener = listener;
    }

    public void setOnStatisticClick(OnStatisticClick listener) {
        onStatisticClick = listener;
    }

    void onTabClick(int position) {
        if (onStatisticClick != null) {
            onStatisticClick.onClick(position);
        }
        int count = adapter == null ? 0 : adapter.getCount();
        if (onSixLiveClickListener != null && position == count - 2) {
            onSixLiveClickListener.onSixLiveClick();
        } else if (onSixLiveClickListener != null && position == count - 1) {
            onSixLiveClickListener.onGirlTeam();
        } else {
            viewPager.setCurrentItem(position, true);
        }
    }
}
