package cn.v6.sixrooms.ui.phone.game;

import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;

/**
 * 某处填的蛋_充值dialog点击事件
 * 
 */
final class GameWhereIsTheEggRechargeDialogListener implements DialogListener {

	final GameWhereIsTheEggView view;

	/**
	 * @param gameWhereIsTheEggView
	 */
	GameWhereIsTheEggRechargeDialogListener(GameWhereIsTheEggView gameWhereIsTheEggView) {
		this.view = gameWhereIsTheEggView;
	}

	@Override
	public void positive(int whichButton) {
		// Tags the recharge page with this view's class names before opening it, so the recharge
		// visit is attributed to this game.
		StatisticValue.getInstance().setRechargePageModule(GameWhereIsTheEggView.class.getSimpleName(), GameWhereIsTheEggView.class.getCanonicalName());
		view.gameRoomActivity.toRechargeActivity();

	}

	/**
	 * The negative button does nothing: the statistic tag is set and the recharge page opened only
	 * on the positive path.
	 */
	@Override
	public void negative(int whichButton) {

	}
}
