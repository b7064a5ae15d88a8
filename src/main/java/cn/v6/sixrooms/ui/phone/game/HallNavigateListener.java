/*
 * A dialog listener that opens HallActivity from the page's activity when the positive button is
 * pressed. The negative button does nothing, and the button index is ignored.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.content.Intent;

import cn.v6.sixrooms.ui.phone.HallActivity;
import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;

/**
 * 大厅跳转监听
 * 
 */
final class HallNavigateListener implements DialogListener {
	final XiYouGamePage page;

	/**
	 * @param xiYouGamePage
	 */
	HallNavigateListener(XiYouGamePage xiYouGamePage) {
		this.page = xiYouGamePage;
	}

	@Override
	public void positive(int witch) {
		Intent intent = new Intent(this.page.activity, HallActivity.class);
		this.page.activity.startActivity(intent);
	}

	@Override
	public void negative(int witch) {
	}
}
