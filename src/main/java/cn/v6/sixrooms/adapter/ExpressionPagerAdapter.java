/*
 * Feeds pages of smileys to a ViewPager. Each PageSmily supplies a prebuilt ExpressionGroup view
 * and its smiley list. instantiateItem fills the view with the list and adds it to the container,
 * and destroyItem removes it. Because getItemPosition returns POSITION_NONE, the pager rebuilds
 * every page on notifyDataSetChanged, so calling setExpressionViews and then notifying refreshes
 * all pages.
 */
package cn.v6.sixrooms.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import cn.v6.sixrooms.widgets.phone.ExpressionGroup;
import cn.v6.sixrooms.widgets.phone.ExpressionKeyboard.PageSmily;

import java.util.ArrayList;

public class ExpressionPagerAdapter extends PagerAdapter {

    private ArrayList<PageSmily> views;

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public ExpressionPagerAdapter(ArrayList<PageSmily> views) {
        super();
        this.views = views;
    }

    public ArrayList<PageSmily> getExpressionViews() {
        return views;
    }

    public void setExpressionViews(ArrayList<PageSmily> views) {
        this.views = views;
    }


    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ExpressionGroup expressionGroup = (ExpressionGroup) views.get(position).getView();
        expressionGroup.setData(views.get(position).getSmilys());
        container.addView(expressionGroup);
        return expressionGroup;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // After the list is replaced by a shorter one, positions past its end are skipped rather
        // than indexed.
        if (position < views.size()) {
            container.removeView(views.get(position).getView());
        }
    }
}
