/*
 * Receives the launch parameters for a game opened from the event web page. It then starts the
 * game, or shows the failure message while the activity is still running.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import cn.v6.sixrooms.bean.GameCenterBean;
import cn.v6.sixrooms.engine.GameParamsEngine.CallBack;
import cn.v6.sixrooms.v6library.utils.ToastUtils;

final class EventGameParamsCallback implements CallBack {
	final String key;

	final EventWebClientBase outer;
	
	EventGameParamsCallback(EventWebClientBase out, String keystr) {
		outer = out;
		key = keystr;
	}
	
	@Override
	public final void onGetParams(GameCenterBean gameCenterBean, String gamekey, String btype) {
		// Both callbacks store 1 for this key in gameClickStates, so the state is set however the
		// request ends.
		outer.activity.gameClickStates.put(key, 1);
		String action = gameCenterBean.getAction();
		Intent intent = new Intent();
		// A non-empty action is used first; otherwise the intent targets the explicit package and
		// class from the bean.
		if(!TextUtils.isEmpty(action)){
			intent.setAction(action);
		}else{
			ComponentName cn = new ComponentName(gameCenterBean.getPackageName(),
					gameCenterBean.getClassName());
			intent.setComponent(cn);
		}
		// The btype extra is added, under the key name the engine supplied, only when btype is
		// non-empty.
		if(!TextUtils.isEmpty(btype)){
			intent.putExtra(gamekey, btype);
		}
		outer.activity.startActivity(intent);
	}

	@Override
	public final void onGetFail(String msg) {
		outer.activity.gameClickStates.put(key,1);
		// 保证程序没有退出后，才弹出提示框
		if (!outer.activity.isFinishing()) {
			ToastUtils.showToast(msg);
		}
	}
}
