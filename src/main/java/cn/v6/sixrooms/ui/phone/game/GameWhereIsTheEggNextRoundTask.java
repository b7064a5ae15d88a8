package cn.v6.sixrooms.ui.phone.game;

/** 游戏结果展示后重置界面，准备下一局 */
final class GameWhereIsTheEggNextRoundTask implements Runnable
{
	final GameWhereIsTheEggResultListener resultListener;

	GameWhereIsTheEggNextRoundTask(final GameWhereIsTheEggResultListener whereIsTheEggResultListener)
	{
		this.resultListener = whereIsTheEggResultListener;
	}

	public final void run()
	{
		// Clears the chips before the next round starts.
		resultListener.eggView.hideWageredChips();

		resultListener.eggView.showOverlay();
		resultListener.eggView.hideResultPart();
		resultListener.eggView.setCountPartMarginBottom(resultListener.eggView.smallMarginPx);
		// The result has been shown; the countdown now shows the waiting tips until the next start.
		resultListener.eggView.resultShown = true;

	}
}
