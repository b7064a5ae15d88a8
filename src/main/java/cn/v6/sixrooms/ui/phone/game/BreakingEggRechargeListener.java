/*
 * Handles the egg-smash recharge dialog. The positive button tags the recharge page with
 * GameBreakingEggView's simple and canonical class names, then opens the recharge activity through
 * the view's activity. The negative button does nothing.
 */
package cn.v6.sixrooms.ui.phone.game;

import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;

/**
 * 砸金蛋_充值dialog点击事件
 * 
 */
final class BreakingEggRechargeListener implements DialogListener {

	final GameBreakingEggView view;

	/**
	 * @param gameBreakingEggView
	 */
	BreakingEggRechargeListener(GameBreakingEggView gameBreakingEggView) {
		this.view = gameBreakingEggView;
	}

	@Override
	public void positive(int whichButton) {
		StatisticValue.getInstance().setRechargePageModule(GameBreakingEggView.class.getSimpleName(), GameBreakingEggView.class.getCanonicalName());
		view.activity.toRechargeActivity();
	}

	@Override
	public void negative(int whichButton) {

	}
}
