/*
 * On the positive button, tags the recharge page with XiYouGamePage's simple and canonical class
 * names, then opens the recharge activity through the page's activity. The negative button does
 * nothing.
 */
package cn.v6.sixrooms.ui.phone.game;

import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;

/**
 * 西游猜宝跳转充值中心
 */
final class XiYouRechargeListener implements DialogListener {
	final XiYouGamePage page;

	/**
	 * @param xiYouGamePage
	 */
	XiYouRechargeListener(XiYouGamePage xiYouGamePage) {
		this.page = xiYouGamePage;
	}
	
	@Override
	public void positive(int whichButton) {
		StatisticValue.getInstance().setRechargePageModule(XiYouGamePage.class.getSimpleName(), XiYouGamePage.class.getCanonicalName());
		page.activity.toRechargeActivity();
	}

	@Override
	public void negative(int whichButton) {

	}
	
}
