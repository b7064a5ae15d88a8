/*
 * Switches one item view to its result page when the result request returns; errors leave the view
 * unchanged.
 */
package cn.v6.sixrooms.ui.phone.game;

import cn.v6.sixrooms.bean.GameLuckIndianaResultBean;
import cn.v6.sixrooms.engine.GameLuckIndianaResultEngine;

final class GameLuckIndianaResultCallback implements GameLuckIndianaResultEngine.CallBack
{
	final GameLuckIndianaItemView itemView;

	GameLuckIndianaResultCallback(GameLuckIndianaItemView gameLuckIndianaItemView)
	{
		this.itemView = gameLuckIndianaItemView;
	}

	@Override
	public final void error(int eventType)
	{
	}

	@Override
	public final void handleErrorInfo(String result, String msgType)
	{
	}

	@Override
	public final void result(GameLuckIndianaResultBean resultBean)
	{
		// The flag is set before switchPage, in the same order the socket handler follows for
		// results.
		itemView.showResultPage = true;
		itemView.switchPage();
		itemView.initResultPageData(resultBean);
	}
}
