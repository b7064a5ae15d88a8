/*
 * Listener with one method, called when a game run is over.
 */
package cn.v6.sixrooms.game.takeyoufly;

public interface TYFGameCallBack {
	public void onGameOver();
}
