/*
 * Handles the reply to an egg wager: any failure cancels the wager at that position, and success
 * sets wagerLocked.
 */
package cn.v6.sixrooms.ui.phone.game;

import cn.v6.sixrooms.engine.GameWhereIsEggGuessEggEngine;

final class GameWhereIsTheEggGuessCallback implements GameWhereIsEggGuessEggEngine.CallBack
{
	final GameWhereIsTheEggView eggView;

	GameWhereIsTheEggGuessCallback(GameWhereIsTheEggView gameWhereIsTheEggView)
	{
		this.eggView = gameWhereIsTheEggView;
	}

	@Override
	public final void error(int eventType, int position)
	{
		eggView.cancelWager(position);
	}

	@Override
	public final void handleErrorInfo(String result, String msgType, int position)
	{
		eggView.cancelWager(position);
		eggView.handleWagerError(result, msgType);
	}

	@Override
	public final void result(int rescode, String resinfo, int position)
	{
		// rescode and resinfo are not examined; wagerLocked later lets the result listener show
		// the wagered-but-lost result.
		eggView.wagerLocked = true;
	}
}
