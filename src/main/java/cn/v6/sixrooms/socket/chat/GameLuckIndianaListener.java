/*
 * Callback contract for one game round: a start bean when it opens, a string-keyed map of
 * bought-number beans, and a result bean when it ends.
 */
package cn.v6.sixrooms.socket.chat;

import cn.v6.sixrooms.bean.GameLuckIndianaBuyNumBean;
import cn.v6.sixrooms.bean.GameLuckIndianaInitBean;
import cn.v6.sixrooms.bean.GameLuckIndianaResultBean;

import java.util.Map;

public interface GameLuckIndianaListener {
	void onNotifyGameStart(GameLuckIndianaInitBean gameStartBean);
	void onNotifyGameBuyNum(Map<String, GameLuckIndianaBuyNumBean> numMap);
	void onNotifyGameEnd(GameLuckIndianaResultBean gameResultBean);
}
