package cn.v6.sixrooms.ui.phone;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

/**
 * 点网格里的图片：全屏逐张看，从这张开始
 */
final class MBlogPicItemClickListener implements AdapterView.OnItemClickListener {
	final MBlogPicActivity activity;

	MBlogPicItemClickListener(MBlogPicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The popup is built on the first tap and reused on later taps.
		if (activity.popupWindow == null) {
			activity.popupWindow = new PopupWindow(activity.pageView, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT, true);
		}
		activity.currentIndex = position;
		activity.currentPic = activity.pics.get(position);
		// false skips the scroll animation, so the pager lands on the tapped picture directly.
		activity.viewPager.setCurrentItem(position, false);
		// The index shown counts from one: position 0 shows "1" followed by "/45" when total is
		// 45.
		activity.pageIndexText.setText(String.valueOf(position + 1));
		activity.pageTotalText.setText("/" + activity.total);
		activity.popupWindow.showAtLocation(activity.gridView, Gravity.CENTER, 0, 0);
	}
}
