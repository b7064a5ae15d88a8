package cn.v6.sixrooms.ui.phone.game;

import android.text.TextUtils;
import android.widget.Toast;

import cn.v6.sixrooms.bean.ErrorBean;
import cn.v6.sixrooms.engine.GamePlaneUserEngine;

/**
 * 丘比特：下注回调。失败时撤回该位置的选中
 */
final class UserEngineCallback implements GamePlaneUserEngine.CallBack {
	final GameCupid cupid;

	UserEngineCallback(GameCupid cupid) {
		this.cupid = cupid;
	}

	@Override
	public void result(ErrorBean bean, String tag) {
		// Any success reply marks the bet placed; the bean's contents are not read.
		cupid.markBetPlaced();
	}

	@Override
	public void handleErrorInfo(String flag, String content, String tag) {
		removeSelect(tag);
		Toast.makeText(cupid.activity, content, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void error(int errorCode, String tag) {
		removeSelect(tag);
		cupid.activity.showErrorToast(errorCode);
	}

	private void removeSelect(String tag) {
		// tag 为下注的位置
		if (!TextUtils.isEmpty(tag)) {
			// An empty tag leaves the selection alone; a non-numeric one throws
			// NumberFormatException.
			cupid.surfaceView.removeSelect(Integer.parseInt(tag));
			cupid.surfaceView.refreshBg();
		}
	}
}
