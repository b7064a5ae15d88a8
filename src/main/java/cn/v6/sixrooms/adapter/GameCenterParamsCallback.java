package cn.v6.sixrooms.adapter;

import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import cn.v6.sixrooms.bean.GameCenterBean;
import cn.v6.sixrooms.engine.GameParamsEngine;

/**
 * 游戏中心取得登录参数后打开游戏应用：有 action 时按 action 打开，否则按包名和类名。
 */
final class GameCenterParamsCallback implements GameParamsEngine.CallBack {
	final GameCenterAdapter adapter;

	GameCenterParamsCallback(GameCenterAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onGetParams(GameCenterBean gameCenterBean, String gamekey, String btype) {
		Intent intent = new Intent();
		// An action wins over the explicit component; package and class name are then not used.
		if (!TextUtils.isEmpty(gameCenterBean.getAction())) {
			intent.setAction(gameCenterBean.getAction());
		} else {
			intent.setComponent(new ComponentName(gameCenterBean.getPackageName(), gameCenterBean.getClassName()));
		}
		if (!TextUtils.isEmpty(btype)) {
			// The login value goes under the key the server named. An empty btype adds no extra.
			intent.putExtra(gamekey, btype);
		}
		adapter.activity.startActivity(intent);
	}

	@Override
	public final void onGetFail(String msg) {
		// No toast once the activity is finishing, since the result can arrive after it closes.
		if (!adapter.activity.isFinishing()) {
			adapter.activity.showToast(msg);
		}
	}
}
