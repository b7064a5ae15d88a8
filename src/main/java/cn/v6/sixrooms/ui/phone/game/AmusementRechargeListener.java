/*
 * Handles the amusement park recharge dialog. The positive button tags the recharge page with
 * GameAmusementParkView's simple and canonical class names, then opens the recharge activity. The
 * negative button does nothing.
 */
package cn.v6.sixrooms.ui.phone.game;

import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;

/**
 * 充值处理
 * 
 */
final class AmusementRechargeListener implements DialogListener {
	final GameAmusementParkView view;

	/**
	 * @param gameAmusementParkView
	 */
	AmusementRechargeListener(GameAmusementParkView gameAmusementParkView) {
		this.view = gameAmusementParkView;
	}

	@Override
	public void positive(int whichButton) {
		StatisticValue.getInstance().setRechargePageModule(GameAmusementParkView.class.getSimpleName(), GameAmusementParkView.class.getCanonicalName());
		this.view.mRoomActivity.toRechargeActivity();
	}

	@Override
	public void negative(int whichButton) {
		
	}

}
