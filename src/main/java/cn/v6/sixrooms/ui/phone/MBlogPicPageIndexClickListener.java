package cn.v6.sixrooms.ui.phone;

import android.view.View;

/**
 * 点页码回到图片网格
 */
final class MBlogPicPageIndexClickListener implements View.OnClickListener {
	final MBlogPicActivity activity;

	MBlogPicPageIndexClickListener(MBlogPicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The check makes a tap do nothing when the viewer was never opened or is already closed.
		if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
			activity.popupWindow.dismiss();
		}
	}
}
