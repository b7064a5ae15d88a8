/*
 * Callback contract for a game round: a start bean, an award string and an end bean.
 */
package cn.v6.sixrooms.socket.chat;

import cn.v6.sixrooms.bean.GamePlaneEndBean;
import cn.v6.sixrooms.bean.GamePlaneStartBean;

public interface GamePlaneListener {
	void onNotifyGameStart(GamePlaneStartBean gamePlaneStartBean);
	void onNotifySapphireAward(String award);
	void onNotifyGameEnd(GamePlaneEndBean gamePlaneEndBean);
}
