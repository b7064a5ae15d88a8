/*
 * Turns the egg game's finish notice into a room chat update and a personal result. It lifts the
 * chicken at the winning seat and posts the round message and one line per winner to the public
 * chat. It then checks whether the current user won a prize or a golden egg and sends the matching
 * code to GameWhereIsTheEggMessageHandler. After 3000 ms GameWhereIsTheEggNextRoundTask clears the
 * result and sets resultShown.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.GameWhereIsEggGameResultDataBean;
import cn.v6.sixrooms.bean.RoommsgBean;

import java.util.ArrayList;
import java.util.List;

final class GameWhereIsTheEggResultListener implements GameWhereIsTheEggView$WhereIsEggSocketListener
{
	final GameWhereIsTheEggView eggView;

	GameWhereIsTheEggResultListener(GameWhereIsTheEggView gameWhereIsTheEggView)
	{
		this.eggView = gameWhereIsTheEggView;
	}

	@Override
	public final void onGameFinish(GameWhereIsEggGameResultDataBean resultBean)
	{
		// seat must be an integer string, or Integer.parseInt throws.
		int position = Integer.parseInt(resultBean.getSeat());
		// 播放掀翅膀动画
		eggView.surfaceView.playLiftChicken(position);
		String title = "";
		String goldMsg = "";

		List<RoommsgBean> roomMsgBean = new ArrayList<>();
		RoommsgBean msg = new RoommsgBean();
		// Every chat line uses type "504"; the round message is wrapped in a red span.
		msg.setTypeID("504");
		msg.setContent("<span style='color:red'>" + resultBean.getMsg() + "</span>");
		roomMsgBean.add(msg);
		for (GameWhereIsEggGameResultDataBean.WinUser win : resultBean.getWinUser())
		{
			msg = new RoommsgBean();
			msg.setTypeID("504");
			msg.setContent(win.getAlias() + " 赢得 " + win.getTitle());
			roomMsgBean.add(msg);

			// 自己中奖
			if (eggView.userId.equals(win.getUid()))
			{
				// If the user matches several winner entries, title keeps the last one; gameEnded
				// is set here and never cleared in this class.
				eggView.gameEnded = true;
				title = win.getTitle();
			}
		}

		eggView.gameRoomActivity.notifyPublicDataSetChanged(roomMsgBean, false);

		for (GameWhereIsEggGameResultDataBean.GoldenMsg golden : resultBean.getGoldenMsg())
		{
			String uid = golden.getUid();
			// Only the first golden entry for the user is used.
			if (eggView.userId.equals(uid))
			{
				eggView.resultDelivered = true;
				goldMsg = golden.getMsg();
				break;
			}
		}

		Message msg2;
		Bundle bundle;
		final Handler handler = eggView.uiHandler;
		// Priority is both results (2), then prize only (0), then golden egg only (1), then
		// wagered without a win (3). If none holds, no result message is sent, but the delayed
		// reset still runs.
		if (eggView.gameEnded && eggView.resultDelivered)
		{// 既有普通游戏结果又有金蛋结果
			msg2 = handler.obtainMessage();
			bundle = new Bundle();
			bundle.putString("title", title);
			bundle.putString("goldmsg", goldMsg);
			msg2.setData(bundle);
			msg2.what = 2;
			handler.sendMessage(msg2);
		}
		else if (eggView.gameEnded)
		{// 普通游戏结果
			msg2 = handler.obtainMessage();
			bundle = new Bundle();
			bundle.putString("title", title);
			msg2.setData(bundle);
			msg2.what = 0;
			handler.sendMessage(msg2);
		}
		else if (eggView.resultDelivered)
		{// 单独金蛋
			msg2 = handler.obtainMessage();
			bundle = new Bundle();
			bundle.putString("goldmsg", goldMsg);
			msg2.setData(bundle);
			msg2.what = 1;
			handler.sendMessage(msg2);
		}
		else if (eggView.wagerLocked)
		{// 已下注但未中奖
			msg2 = handler.obtainMessage();
			msg2.what = 3;
			handler.sendMessage(msg2);
		}

		// 显示三秒钟中奖结果，然后重置界面
		handler.postDelayed(new GameWhereIsTheEggNextRoundTask(this), 3000);
	}

	@Override
	public final void onGameStart(int position, int code, int state)
	{
		// A new round resets the view through resetGame; position, code and state are not used
		// here.
		eggView.resetGame();
	}
}
