package cn.v6.sixrooms.ui.phone;

import android.app.Activity;
import android.view.View;

/**
 * 标题栏左侧返回：关闭页面
 */
final class LeftClickListener implements View.OnClickListener {
	final Activity activity;

	LeftClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Works for any Activity; it closes the page at once with no confirmation.
		activity.finish();
	}
}
