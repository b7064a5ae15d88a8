/*
 * Launches a game for a tapped event list entry once its parameters arrive, or shows the failure
 * as a toast. Either way, the entry becomes clickable again.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import cn.v6.sixrooms.bean.EventBean;
import cn.v6.sixrooms.bean.GameCenterBean;
import cn.v6.sixrooms.engine.GameParamsEngine.CallBack;

final class EventListGameParamsCallback implements CallBack {
	final EventListItemClickListener outer;
	
	final EventBean bean;
	
	EventListGameParamsCallback(EventListItemClickListener click, EventBean event) {
		this.outer = click;
		this.bean = event;
	}

	@Override
	public final void onGetParams(GameCenterBean gameCenterBean, String gamekey, String btype) {
		// This undoes the setClickable(false) in EventListItemClickListener, which blocks repeat
		// taps while the request is running.
		bean.setClickable(true);
		String action = gameCenterBean.getAction();
		Intent intent = new Intent();
		// A non-empty action is used first; otherwise the package and class name the component to
		// start.
		if(!TextUtils.isEmpty(action)){
			intent.setAction(action);
		}else{
			ComponentName cn = new ComponentName(gameCenterBean.getPackageName(),
					gameCenterBean.getClassName());
			intent.setComponent(cn);
		}
		if(!TextUtils.isEmpty(btype)){
			intent.putExtra(gamekey, btype);
		}
		outer.activity.startActivity(intent);
	}

	@Override
	public final void onGetFail(String msg) {
		bean.setClickable(true);
		if (!outer.activity.isFinishing()) {
			outer.activity.showToast(msg);
		}
	}
}
