package cn.v6.sixrooms.ui.phone;

import android.os.Handler;

/**
 * 账户与安全页的主线程 Handler，用来延时执行页面的初始化
 */
final class ActivityHandler extends Handler {
	/**
	 * Page whose delayed initialisation is posted on this handler.
	 */
	final AccountAndSecurityActivity activity;

	ActivityHandler(AccountAndSecurityActivity activity) {
		this.activity = activity;
	}
}
