/*
 * PagerAdapter over a list of ready-made Views. Creating a page adds the view at that position to
 * the container and returns the same view as the page's key, so isViewFromObject is a plain
 * identity test and destroyItem removes that view. A null list gives zero pages.
 */
package cn.v6.sixrooms.ui.phone;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

final class ViewPagerAdapter extends PagerAdapter {
    private List<View> views;

    public ViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        container.removeView(this.views.get(position));
    }

    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(this.views.get(position));
        return this.views.get(position);
    }

    public int getCount() {
        return this.views != null ? this.views.size() : 0;
    }

    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }
}
