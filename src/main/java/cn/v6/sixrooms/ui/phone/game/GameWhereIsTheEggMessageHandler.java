/*
 * Applies the egg game's screen steps on the handler's thread. Codes 0 to 3 come from
 * GameWhereIsTheEggResultListener and show the round's outcome, each first hiding the overlay, the
 * wager part and the countdown part. Codes 100 to 107 come from GameWhereIsTheEggCountdownTask and
 * move the screen through the start, the wings, the reveal, the chicken moves, wagering and its
 * end. Unknown codes are ignored.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

final class GameWhereIsTheEggMessageHandler extends Handler
{
	final GameWhereIsTheEggView eggView;

	/**
	 * These fields keep the last values read and are shared across messages; case 0 replaces only
	 * title and case 1 only goldMsg.
	 */
	Bundle bundle = null;
	String title = "";
	String goldMsg = "";

	GameWhereIsTheEggMessageHandler(GameWhereIsTheEggView gameWhereIsTheEggView)
	{
		eggView = gameWhereIsTheEggView;
	}

	@Override
	public final void handleMessage(Message paramMessage)
	{
		switch (paramMessage.what)
		{
			case 0:// 普通游戏结果
				eggView.hideOverlay();
				eggView.hideWageredPart();
				eggView.hideCountdownPart();
				// The texts travel in the message's data Bundle under "title" and "goldmsg"; a
				// missing key gives null.
				bundle = paramMessage.getData();
				title = bundle.getString("title");
				eggView.showResultNormal(title);
				break;
			case 1:// 中奖金蛋
				eggView.hideOverlay();
				eggView.hideWageredPart();
				eggView.hideCountdownPart();
				bundle = paramMessage.getData();
				goldMsg = bundle.getString("goldmsg");
				eggView.showResultGolden(goldMsg);
				break;
			case 2:// 既有普通游戏结果又有金蛋
				eggView.hideOverlay();
				eggView.hideWageredPart();
				eggView.hideCountdownPart();
				bundle = paramMessage.getData();
				title = bundle.getString("title");
				goldMsg = bundle.getString("goldmsg");
				eggView.showResultNormalAndGolden(title, goldMsg);
				break;
			case 3:// 已下注但未中奖
				eggView.hideOverlay();
				eggView.hideWageredPart();
				eggView.hideCountdownPart();
				eggView.showResultFailed();
				break;
			case 100:// 游戏开始通用处理
				// A start uses the small bottom margin for the countdown part, and wagering (104)
				// switches to the large one.
				eggView.setCountPartMarginBottom(eggView.smallMarginPx);
				eggView.showOverlay();
				eggView.hideBottomMenu();
				eggView.showCountdownPart();
				eggView.setCountdownTips("等待开始");
				eggView.updateCountdownText("" + paramMessage.arg1);
				break;
			case 101:// 开启翅膀
				eggView.hideCountdownPart();
				eggView.surfaceView.playOpenWings();
				break;
			case 102:// 掀起翅膀，发现鸡蛋
				LogUtils.d("GameWhereIsTheEggView", "HANDLER_GAME_LIFT_CHICKEN");
				// arg1 is the egg position; the countdown task sends -1, while the result listener
				// calls playLiftChicken directly with the winning seat.
				eggView.surfaceView.playLiftChicken(paramMessage.arg1);
				break;
			case 103:// 鸡移动
				eggView.surfaceView.playMoveChickens();
				break;
			case 104:// 选择下注
				eggView.setCountPartMarginBottom(eggView.largeMarginPx);
				eggView.hideOverlay();
				eggView.showBottomMenu();
				eggView.updateCountdownText("" + paramMessage.arg1);
				eggView.setCountdownTips("等待选定鸡蛋");
				eggView.showCountdownPart();
				break;
			case 105:// 下注结束
				eggView.showOverlay();
				eggView.hideCountdownPart();
				eggView.hideChooseWagerPart();
				eggView.hideBottomMenu();
				eggView.showWageredPart();
				break;
			case 106:// 倒计时
				eggView.updateCountdownText("" + paramMessage.arg1);
				break;
			case 107:
				String msg = (String) paramMessage.obj;
				eggView.setCountdownTips(msg);
				// Code 107 shows only the tips text and hides the number.
				eggView.hideCountdonwNum();
				eggView.showCountdownPart();
				break;
			default:
				break;
		}
	}
}
