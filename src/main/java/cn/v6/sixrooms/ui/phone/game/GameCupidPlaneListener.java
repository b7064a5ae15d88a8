/*
 * Carries plane-game socket events over to GameCupid's handler. Each callback wraps its payload (a
 * string or a start or end bean) in a new Message with its own what code and sends it, so the
 * screen updates run on the handler's thread. The start and end callbacks also write
 * cupid.gameState (1 and 2) before sending.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.os.Message;

import cn.v6.sixrooms.bean.GamePlaneEndBean;
import cn.v6.sixrooms.bean.GamePlaneStartBean;
import cn.v6.sixrooms.socket.chat.GamePlaneListener;
import cn.v6.sixrooms.v6library.utils.LogUtils;

final class GameCupidPlaneListener implements GamePlaneListener {

	final GameCupid cupid;

	GameCupidPlaneListener(GameCupid cupid) {
		this.cupid = cupid;
	}

	@Override
	public final void onNotifySapphireAward(String str) {
		// A new Message is built for every call; what 7 is the code the handler uses to tell this
		// award string apart from the start (3) and end (4) payloads.
		Message msg = new Message();
		msg.obj = str;
		msg.what = 7;
		cupid.handler.sendMessage(msg);
	}

	@Override
	public final void onNotifyGameStart(GamePlaneStartBean plane) {
		// gameState changes before the message is sent, so anything reading it sees 1 even before
		// the handler processes code 3.
		cupid.gameState = 1;
		Message msg = new Message();
		msg.obj = plane;
		msg.what = 3;
		cupid.handler.sendMessage(msg);
	}

	@Override
	public final void onNotifyGameEnd(GamePlaneEndBean plane) {
		LogUtils.i("socket", "receiveEndMsg");
		cupid.gameState = 2;
		// Betting stops before the end message is queued.
		cupid.endBetting();
		Message msg = new Message();
		msg.obj = plane;
		msg.what = 4;
		cupid.handler.sendMessage(msg);
	}

}
