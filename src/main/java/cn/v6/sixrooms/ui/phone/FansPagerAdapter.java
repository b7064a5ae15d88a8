/*
 * Serves the fans pager from the activity's fragments list: the page at a position is the list
 * entry at that index, and the page count is the list size.
 */
package cn.v6.sixrooms.ui.phone;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

final class FansPagerAdapter extends FragmentPagerAdapter {
    final FansActivity activity;

    public FansPagerAdapter(FansActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public final Fragment getItem(int position) {
        return activity.fragments.get(position);
    }

    @Override
    public final int getCount() {
        return activity.fragments.size();
    }
}
