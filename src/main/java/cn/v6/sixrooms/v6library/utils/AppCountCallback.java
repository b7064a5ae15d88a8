package cn.v6.sixrooms.v6library.utils;

import cn.v6.sixrooms.v6library.bean.AppUpdateBean;
import cn.v6.sixrooms.v6library.engine.AppUpdateEngine;

/**
 * Result of an app open/close count report. The report needs no answer, so the update info that
 * comes back is only logged.
 */
final class AppCountCallback implements AppUpdateEngine.CallBack {
	/**
	 * Uses AppCount's class name, so these lines are logged under AppCount's tag.
	 */
	private static final String TAG = AppCount.class.getSimpleName();

	@Override
	public void requestUpdate(AppUpdateBean bean) {
		LogUtils.d(TAG, "app count reported");
	}

	@Override
	public void error(int flag) {
		// flag is the engine's error code. The report is not retried.
		LogUtils.e(TAG, "app count report failed: " + flag);
	}
}
