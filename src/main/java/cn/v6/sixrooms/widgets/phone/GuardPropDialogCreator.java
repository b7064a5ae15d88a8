package cn.v6.sixrooms.widgets.phone;

import android.app.Dialog;

import cn.v6.sixrooms.bean.GuardPropDetailBean;

/**
 * 开通守护页选好守护和时长后，弹出说明对话框；确认后进入购买确认。
 */
final class GuardPropDialogCreator {
	final OpenGuardPage page;

	GuardPropDialogCreator(OpenGuardPage page) {
		this.page = page;
	}

	Dialog create(GuardPropDetailBean bean) {
		// The dialog is returned unshown; the caller must show it. "开通" passes this bean on to
		// GuardPropConfirmListener.
		return page.dialogUtils.createConfirmDialog(0, bean.getTitle(),
				"守护期间可享受守护专属标识和特权", "取消", "开通", new GuardPropConfirmListener(this, bean));
	}
}
