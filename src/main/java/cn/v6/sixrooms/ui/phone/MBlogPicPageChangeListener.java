package cn.v6.sixrooms.ui.phone;

import android.support.v4.view.ViewPager;

/**
 * 翻到一张图片：记下当前图片；翻到已取的最后一张且还有图片时取下一页
 */
final class MBlogPicPageChangeListener implements ViewPager.OnPageChangeListener {
	final MBlogPicActivity activity;

	MBlogPicPageChangeListener(MBlogPicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		activity.currentIndex = position;
		activity.currentPic = activity.pics.get(position);
		activity.pageIndexText.setText(String.valueOf(position + 1));
		// Fetches only when the last loaded picture is selected. For example, with 20 of 45
		// loaded, selecting position 19 requests the next page.
		if (position == activity.pics.size() - 1 && activity.pics.size() < activity.total) {
			activity.pageNo++;
			activity.requestPics(String.valueOf(activity.pageNo));
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
