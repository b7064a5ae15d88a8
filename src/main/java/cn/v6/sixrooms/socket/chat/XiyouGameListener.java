/*
 * Callback contract for a game round: a start bean, then a result bean.
 */
package cn.v6.sixrooms.socket.chat;

import cn.v6.sixrooms.bean.GameResultBean;
import cn.v6.sixrooms.bean.GameStartBean;

public interface XiyouGameListener {
	void onNotifyGameStart(GameStartBean gameStartBean);
	void onNotifyGameEnd(GameResultBean gameResultBean);
}
