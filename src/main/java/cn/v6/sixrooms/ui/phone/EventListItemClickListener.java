/*
 * Handles taps in the event list. A non-APK URL opens in EventActivity. An APK URL carries query
 * parameters, and a package name after '#'. If that package is installed, it is launched directly;
 * for type 1, game parameters are first fetched with the stored encpass and the user id. If it is
 * not installed, the URL without its query is opened in a viewer.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.bean.EventBean;
import cn.v6.sixrooms.bean.GameCenterBean;
import cn.v6.sixrooms.engine.GameParamsEngine;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;
import cn.v6.sixrooms.v6library.utils.PackageInfoUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

final class EventListItemClickListener implements AdapterView.OnItemClickListener {
	final EventListActivity activity;

	EventListItemClickListener(EventListActivity event) {
		activity = event;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// Fast repeated taps are dropped before any work is done.
		if (!FastDoubleClickUtil.isFastDoubleClick()) {
			// 计算选中的索引
			int evesize = activity.events.size();
			// Header rows are subtracted from the position. Header and footer rows are ignored.
			int index = position - activity.listView.getHeaderViewsCount();
			if (index < 0 || index >= evesize) {
				return;
			}
			EventBean event = activity.events.get(index);
			// An entry is unclickable while its game parameter request is running, so the tap only
			// shows a notice that it is opening.
			if (!event.isClickable()) {
				activity.showToast("正在打开...");
				return;
			}
			String eveurl = event.getUrl();
			if (eveurl.contains(".apk")) {
				String[] unitarr = eveurl.split("#");// 以"#"为标示分割
				String[] querarr = unitarr[0].split("\\?");
				String type = null;
				String classname = null;
				String gid = null; // 游戏id
				String[] params = new String[] {};
				if(querarr.length > 1){
					params = querarr[1].split("\\&");
				}
				// Unknown parameters are ignored, and when a name repeats, its last value is kept.
				for (int i = 0; i < params.length; i++) {
					if (params[i].startsWith("type=")) {
						type= params[i].replace("type=", "").trim();
					} else if (params[i].startsWith("classname=")) {
						classname = params[i].replace("classname=", "").trim();
					}else if(params[i].startsWith("gid=")){
						gid= params[i].replace("gid=", "").trim();
					}
				}

				String pn = unitarr[1];
				Intent intent;
				Uri uri;
				if (PackageInfoUtils.isAppInstalled(activity, pn)) {
					// Any type other than "1", including no type at all, just launches the
					// installed package.
					if(!"1".equals(type)){
						intent = activity.getPackageManager()
								.getLaunchIntentForPackage(pn);
						intent.setFlags(1048576);
						activity.startActivity(intent);
					}else{
						String encpass = Provider
								.readEncpass(PhoneApplication.mContext);
						UserBean ub = UserInfoUtils.getUserBean();
						// Both a user bean and a stored encpass are needed; if either is missing,
						// the login dialog is shown.
						if (null != ub && null != encpass) {
							String rid = "";
							if (null != ub && !TextUtils.isEmpty(ub.getId())) {
								rid = ub.getId();
							}
							if (rid == null) {
								activity.showLoginDialog();
							} else {
								String[] parm = { encpass, rid,gid };
								GameCenterBean gamecenter = new GameCenterBean();
								gamecenter.setPackageName(pn);
								gamecenter.setClassName(classname);
								// A new engine is created for each request so the callback refers
								// to this event.
								activity.gameParamsEngine = new GameParamsEngine(new EventListGameParamsCallback(this, event));
								activity.gameParamsEngine.getGameParams(gamecenter,parm);
								// The entry stays disabled until EventListGameParamsCallback
								// enables it again, on success or on failure.
								event.setClickable(false);
							}
						} else {
							activity.showLoginDialog();
						}
					}
				} else {
					// When the package is not installed, the URL without its query and package
					// parts is opened with ACTION_VIEW.
					intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);
					uri = Uri.parse(querarr[0]);
					intent.setData(uri);
					activity.startActivity(intent);
				}
			} else {
				// Any other URL is loaded in EventActivity, with IS_NEED_SEND set to true.
				Intent intent = new Intent(activity, EventActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("eventurl", eveurl);
				bundle.putBoolean("IS_NEED_SEND", true);
				intent.putExtras(bundle);
				activity.startActivity(intent);
			}
		}
	}
}
