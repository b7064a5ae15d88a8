/*
 * Callback for egg-game socket events: a round's start, with its countdown and egg flag, and its
 * finished result.
 */
package cn.v6.sixrooms.ui.phone.game;

import cn.v6.sixrooms.bean.GameWhereIsEggGameResultDataBean;

public interface GameWhereIsTheEggView$WhereIsEggSocketListener {
	public void onGameStart(int leftCountDown, int totalSeconds, int eggFlag);

	public void onGameFinish(GameWhereIsEggGameResultDataBean gameResultDataBean);

}
