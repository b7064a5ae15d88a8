/*
 * Wraps the static GameWhereIsTheEggSurfaceView.loadFrames call for this surface view so it can be
 * run as a Runnable.
 */
package cn.v6.sixrooms.ui.phone.game;

final class GameWhereIsTheEggRunnable implements Runnable
{
	final GameWhereIsTheEggSurfaceView eggSurface;

	GameWhereIsTheEggRunnable(final GameWhereIsTheEggSurfaceView whereIsTheEggSurfaceView)
	{
		this.eggSurface = whereIsTheEggSurfaceView;
	}

	public final void run()
	{
		GameWhereIsTheEggSurfaceView.loadFrames(eggSurface);
	}
}
