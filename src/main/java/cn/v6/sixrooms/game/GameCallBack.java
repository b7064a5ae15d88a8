/*
 * Listener with a single onGameOver method, passed through GameDirector.start to
 * GameAction.gameStart.
 */
package cn.v6.sixrooms.game;

public interface GameCallBack {
	public void onGameOver();
}
