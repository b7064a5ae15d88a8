package cn.v6.sixrooms.ui.phone;

import android.view.View;

/**
 * 取消分享：收起分享栏
 */
final class SharePicClickListener implements View.OnClickListener {
	final MBlogPicActivity activity;

	SharePicClickListener(MBlogPicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// This only hides the share bar; the picture page stays open.
		activity.sharePage.setVisibility(View.GONE);
	}
}
