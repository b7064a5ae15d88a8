package cn.v6.sixrooms.ui.phone;

import android.view.View;

import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

/**
 * 更多：登录后可分享当前图片，没登录时提示登录
 */
final class MBlogPicMoreClickListener implements View.OnClickListener {
	final MBlogPicActivity activity;

	MBlogPicMoreClickListener(MBlogPicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Login is checked on every tap, so a user who logs in later gets the share page without
		// reopening this page.
		if (UserInfoUtils.getUserBean() == null) {
			MBlogPicActivity.showConfirmDialog(activity);
		} else {
			activity.sharePage.setVisibility(View.VISIBLE);
		}
	}
}
