/*
 * Receives the report-user outcome: success toasts the returned message and closes ReportActivity,
 * while server error codes and local failures are reported and the activity stays open.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.engine.ReportUserEngine.CallBack;
import cn.v6.sixrooms.v6library.utils.ToastUtils;

final class ReportUserCallback implements CallBack {
	final ReportActivity activity;

	ReportUserCallback(final ReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void result(final String msg) {
		ToastUtils.showToast(msg);
		this.activity.finish();
	}

	@Override
	public final void handleErrorInfo(final String code, final String msg) {
		this.activity.handleErrorResult(code, msg, this.activity);
	}

	@Override
	public final void error(final int failedResId) {
		this.activity.showErrorToast(failedResId);
	}
}
