package cn.v6.sixrooms.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import cn.v6.sixrooms.ui.phone.game.GameLuckIndianaItemView;

import java.util.List;

/**
 * 一元夺宝的翻页：每页是一个奖品的 GameLuckIndianaItemView
 */
public class GameLuckIndianaAdapter extends PagerAdapter {
	private List<GameLuckIndianaItemView> itemViews;

	public GameLuckIndianaAdapter(List<GameLuckIndianaItemView> itemViews) {
		this.itemViews = itemViews;
	}

	@Override
	public int getCount() {
		return itemViews.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The pages are the item views themselves, so instantiateItem returns the view as the page
		// key.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = itemViews.get(position);
		// A view can have only one parent, so destroyItem must remove it before the same view is
		// added again.
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
