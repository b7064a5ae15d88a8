package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.routers.Routers;
import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;

/**
 * 评论需要登录：确定后去登录
 */
final class ReplyConfirmDialogListener implements DialogListener {
	final ReplyActivity activity;

	ReplyConfirmDialogListener(ReplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void positive(int id) {
		// Opens login through the router by action name; the dialog id is not used, and cancelling
		// does nothing.
		Routers.routeActivity(activity, "cn.v6.live.android.intent.action.login", null);
	}

	@Override
	public void negative(int id) {
	}
}
