/*
 * Opens HallActivity from the page's activity every time the attached dialog is dismissed,
 * whatever closed it.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.content.DialogInterface;
import android.content.Intent;

import cn.v6.sixrooms.ui.phone.HallActivity;

/**
 * 大厅跳转
 * 
 */
final class HallDismissListener implements DialogInterface.OnDismissListener {
	final XiYouGamePage page;

	/**
	 * @param xiYouGamePage
	 */
	HallDismissListener(XiYouGamePage xiYouGamePage) {
		this.page = xiYouGamePage;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		Intent intent = new Intent(this.page.activity, HallActivity.class);
		this.page.activity.startActivity(intent);
	}
}
