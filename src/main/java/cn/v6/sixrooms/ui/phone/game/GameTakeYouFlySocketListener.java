/*
 * Forwards plane game socket notices to GameTakeYouFly's handler as messages: what 3 for a start,
 * 4 for an end and 7 for a sapphire award text.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.os.Message;

import cn.v6.sixrooms.bean.GamePlaneEndBean;
import cn.v6.sixrooms.bean.GamePlaneStartBean;
import cn.v6.sixrooms.socket.chat.GamePlaneListener;
import cn.v6.sixrooms.v6library.utils.LogUtils;

final class GameTakeYouFlySocketListener implements GamePlaneListener
{
	final GameTakeYouFly parentFly;

	GameTakeYouFlySocketListener(final GameTakeYouFly gameTakeYouFly)
	{
		this.parentFly = gameTakeYouFly;
	}

	@Override
	public void onNotifyGameEnd(GamePlaneEndBean obj)
	{
		LogUtils.i("socket", "receiveEndMsg");
		// gameState is written here before the message is queued; any value other than 0 makes
		// GameTakeYouFlyTimeCallback skip starting a flight.
		parentFly.gameState = 2;
		parentFly.isSameGame(obj.getGid());

		Message msg = new Message();
		msg.obj = obj;
		msg.what = 4;
		parentFly.handler.sendMessage(msg);
	}

	@Override
	public void onNotifyGameStart(GamePlaneStartBean obj)
	{
		parentFly.gameState = 1;
		Message msg = new Message();
		msg.obj = obj;
		msg.what = 3;
		parentFly.handler.sendMessage(msg);
	}

	@Override
	public void onNotifySapphireAward(String msgInfo)
	{
		Message msg = new Message();
		msg.obj = msgInfo;
		msg.what = 7;
		parentFly.handler.sendMessage(msg);
	}
}
