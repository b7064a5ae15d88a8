/*
 * Drives one round of the egg game from a counter. Each run reads lastEggPosition, posts the
 * matching message to uiHandler for GameWhereIsTheEggMessageHandler, then adds one. The counter
 * thus counts ticks since the round start, and the values 0, 3, 5, 8, 15 and 33 mark the phase
 * changes. Ticks that match no branch post nothing.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import java.util.TimerTask;

final class GameWhereIsTheEggCountdownTask extends TimerTask
{
	final GameWhereIsTheEggView eggView;

	GameWhereIsTheEggCountdownTask(GameWhereIsTheEggView gameWhereIsTheEggView)
	{
		this.eggView = gameWhereIsTheEggView;
	}

	@Override
	public final void run()
	{
		// A negative counter, before the round begins, shows the tips text for that value instead
		// of a number.
		if (eggView.lastEggPosition < 0)
		{
			Message msg = eggView.uiHandler.obtainMessage();
			msg.what = 107;
			msg.obj = eggView.getTips(eggView.lastEggPosition);
			eggView.uiHandler.sendMessage(msg);
		}
		else if (eggView.lastEggPosition == 0)
		{// 本局游戏开始
			Message msg = eggView.uiHandler.obtainMessage();
			msg.what = 100;
			// At tick 0 arg1 is 3, the ticks left before tick 3.
			msg.arg1 = 3 - eggView.lastEggPosition;
			eggView.uiHandler.sendMessage(msg);
			LogUtils.d("GameWhereIsTheEggView", "timeGameStart");
		} else if (eggView.lastEggPosition > 0 && eggView.lastEggPosition < 3) {// (0,3)
			// 显示 等待开始下方的倒计时
			Message msg = eggView.uiHandler.obtainMessage();
			msg.what = 106;
			// Ticks 1 and 2 show 2 and 1, counting down to tick 3.
			msg.arg1 = 3 - eggView.lastEggPosition;
			eggView.uiHandler.sendMessage(msg);
			LogUtils.d("GameWhereIsTheEggView", "UPDATE_COUNTDOW");
		} else if (3 == eggView.lastEggPosition)
		{// 3
			// 开翅膀
			Message msg = eggView.uiHandler.obtainMessage();
			msg.what = 101;
			// Tick 3 passes 5 - 3 = 2; tick 4 posts nothing.
			msg.arg1 = 5 - eggView.lastEggPosition;
			eggView.uiHandler.sendMessage(msg);
			LogUtils.d("GameWhereIsTheEggView", "timeOpenWings");
		}
		else if (5 == eggView.lastEggPosition)
		{// 5
			// 翻蛋
			Message msg = eggView.uiHandler.obtainMessage();
			msg.what = 102;
			// arg1 -1 is passed on as the position for playLiftChicken.
			msg.arg1 = -1;
			boolean ret = eggView.uiHandler.sendMessage(msg);
			LogUtils.d("GameWhereIsTheEggView", "timeShowWhereTheEgg: " + ret);
		}
		else if (8 == eggView.lastEggPosition)
		{// 8
			// 鸡移动
			Message msg = eggView.uiHandler.obtainMessage();
			msg.what = 103;
			eggView.uiHandler.sendMessage(msg);
			LogUtils.d("GameWhereIsTheEggView", "timeMoveChickens");
		}
		else if (15 == eggView.lastEggPosition)
		{// 15
			// 显示 下注按钮、等待选定鸡蛋
			Message msg = eggView.uiHandler.obtainMessage();
			msg.what = 104;
			// Tick 15 shows 33 - 15 = 18, and ticks 16 to 32 then count 17 down to 1 through the
			// next branch.
			msg.arg1 = 33 - eggView.lastEggPosition;
			eggView.uiHandler.sendMessage(msg);
			LogUtils.d("GameWhereIsTheEggView", "timeChooseWager");
		}
		else if (15 < eggView.lastEggPosition && eggView.lastEggPosition < 33)// (15,33)
		{
			// 显示 等待选定鸡蛋 下方的倒计时
			Message msg = eggView.uiHandler.obtainMessage();
			msg.what = 106;
			msg.arg1 = 33 - eggView.lastEggPosition;
			eggView.uiHandler.sendMessage(msg);
			LogUtils.d("GameWhereIsTheEggView", "等待用户下注倒计时: " + msg.arg1);
		} else if (33 == eggView.lastEggPosition) {// 33
			// 下注结束
			Message msg = eggView.uiHandler.obtainMessage();
			msg.what = 105;
			eggView.uiHandler.sendMessage(msg);
			LogUtils.d("GameWhereIsTheEggView", "timeChooseWager");
		}
		else if (eggView.lastEggPosition > 35 && eggView.resultShown)// (35,)
		{
			Message msg = eggView.uiHandler.obtainMessage();
			msg.what = 107;
			msg.obj = eggView.getTips(eggView.lastEggPosition);
			eggView.uiHandler.sendMessage(msg);
		}
		// The counter grows on every run, including ticks that post nothing.
		eggView.lastEggPosition++;
	}
}
