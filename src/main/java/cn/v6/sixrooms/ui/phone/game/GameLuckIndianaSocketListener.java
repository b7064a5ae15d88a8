/*
 * Bridges socket notices for the luck game to GameLuckIndianaView's messageHandler, so
 * GameLuckIndianaHandler updates the item views on the handler's thread rather than inside this
 * callback. Start, end and purchase-count notices become messages with what 1, 2 and 3, and each
 * bean travels in message.obj.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.os.Message;

import cn.v6.sixrooms.bean.GameLuckIndianaBuyNumBean;
import cn.v6.sixrooms.bean.GameLuckIndianaInitBean;
import cn.v6.sixrooms.bean.GameLuckIndianaResultBean;
import cn.v6.sixrooms.socket.chat.GameLuckIndianaListener;

import java.util.ArrayList;
import java.util.Map;

final class GameLuckIndianaSocketListener implements GameLuckIndianaListener
{
	final GameLuckIndianaView parentView;

	GameLuckIndianaSocketListener(GameLuckIndianaView gameLuckIndianaView)
	{
		this.parentView = gameLuckIndianaView;
	}

	@Override
	public final void onNotifyGameBuyNum(Map<String, GameLuckIndianaBuyNumBean> map)
	{
		// The same list is reused and cleared on each notice; each message carries its own copy
		// of the contents.
		parentView.buyNumBeans.clear();
		for (GameLuckIndianaBuyNumBean buyNumBean : map.values())
			parentView.buyNumBeans.add(buyNumBean);
		// Message.obtain takes a message from the shared pool instead of allocating a new one.
		Message message = Message.obtain();
		message.obj = new ArrayList<GameLuckIndianaBuyNumBean>(map.values());
		// What 3 is the count update that the handler applies only to the selected page while the
		// pager is idle.
		message.what = 3;
		parentView.messageHandler.sendMessage(message);
	}

	@Override
	public final void onNotifyGameEnd(GameLuckIndianaResultBean resultBean)
	{
		Message message = Message.obtain();
		message.obj = resultBean;
		message.what = 2;
		parentView.messageHandler.sendMessage(message);
	}

	@Override
	public final void onNotifyGameStart(GameLuckIndianaInitBean initBean)
	{
		Message message = Message.obtain();
		message.obj = initBean;
		message.what = 1;
		parentView.messageHandler.sendMessage(message);
	}
}
