/*
 * Pages a list of fragments supplied by the caller, returning each by index and logging the
 * requested position.
 */
package cn.v6.sixrooms.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import java.util.ArrayList;

public class FragmentPagerAdapter extends FragmentStatePagerAdapter {
	private FragmentManager fragmentManager;
	private ArrayList<Fragment> fragments;
	private static final String TAG = FragmentPagerAdapter.class
			.getSimpleName();

	public FragmentPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	public FragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
		super(fm);
		this.fragmentManager = fm;
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		LogUtils.i(TAG, "postion:" + position);
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Object instantiateItem(ViewGroup viewGroup, int position) {
		Object object = super.instantiateItem(viewGroup, position);
		return object;
	}

	@Override
	public int getItemPosition(Object object) {
		return super.getItemPosition(object);
	}

	/**
	 * Left empty, so the superclass never removes a page's fragment or saves its state when the
	 * page leaves the retained range. Fragments stay attached once created.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
	}

}
