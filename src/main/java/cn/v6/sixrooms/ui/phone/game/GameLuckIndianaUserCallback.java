/*
 * Handles the bet result for a lucky item. The item type, parsed as an int from initBean, picks
 * where the returned total goes: type 1 sets the overall total and type 2 the ruby count. The
 * user's own count and a success toast follow. Error info goes to the activity.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.widget.Toast;

import cn.v6.sixrooms.bean.GameLuckIndianaUserBean;
import cn.v6.sixrooms.engine.GameLuckIndianaUserEngine.CallBack;

final class GameLuckIndianaUserCallback implements CallBack {

	final GameLuckIndianaItemView itemView;

	GameLuckIndianaUserCallback(GameLuckIndianaItemView itemView) {
		this.itemView = itemView;
	}

	@Override
	public final void result(GameLuckIndianaUserBean user) {
		// getType must hold a numeric string; a non-numeric value makes parseInt throw
		// NumberFormatException before any label changes.
		switch (Integer.parseInt(itemView.initBean.getType())) {
			case 1:
				itemView.setAllTotalNum(user.getAtnum());
				break;
			case 2:
				itemView.setRubyNumText(user.getAtnum());
				break;
			default:
				break;
		}
		itemView.setTimesText(user.getUanum(), itemView.userNumText);
		Toast.makeText(itemView.activity, "下注成功", Toast.LENGTH_SHORT).show();
	}

	@Override
	public final void handleErrorInfo(String result, String msg) {
		itemView.activity.handleErrorResult(result, msg);
	}

	@Override
	public final void error(int id) {
	}

}
