/*
 * Pages through the amusement park view's iconResIds. Each page gets a new ImageView created with
 * the room activity as its context.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 图片轮播容器适配器
 * 
 */
final class ImagePagerAdapter extends PagerAdapter {
	final GameAmusementParkView view;

	/**
	 * @param gameAmusementParkView
	 */
	ImagePagerAdapter(GameAmusementParkView gameAmusementParkView) {
		this.view = gameAmusementParkView;
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// Each page is its own ImageView and is also the key returned by instantiateItem, so
		// identity comparison matches a page to its key.
		return arg0 == arg1;
	}

	@Override
	public int getCount() {
		return this.view.iconResIds.length;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the same view that instantiateItem added and returned as the key.
		container.removeView((View) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView img = new ImageView(this.view.mRoomActivity);
		img.setImageResource(this.view.iconResIds[position]);
		container.addView(img);
		return img;
	}
}
