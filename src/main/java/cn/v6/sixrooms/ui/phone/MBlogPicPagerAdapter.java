package cn.v6.sixrooms.ui.phone;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;
import cn.v6.sixrooms.widgets.phone.photoview.PhotoView;

/**
 * 逐张显示相册的网络图片
 */
final class MBlogPicPagerAdapter extends PagerAdapter {
	final MBlogPicActivity activity;

	MBlogPicPagerAdapter(MBlogPicActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// The count follows the live pics list, so notifyDataSetChanged has to be called after a
		// page of pictures is appended.
		return activity.pics.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view itself as the key, so comparing identities is enough.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// A new PhotoView is made for each page and destroyItem removes it, so views are not
		// reused.
		PhotoView photoView = new PhotoView(activity);
		ImageLoaderUtil.showDefaultImage(photoView, activity.pics.get(position).getUrl());
		container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		return photoView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
