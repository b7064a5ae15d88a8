package cn.v6.sixrooms.ui.phone;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.bean.GameCenterBean;
import cn.v6.sixrooms.engine.GameParamsEngine;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.PackageInfoUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

/**
 * 活动网页的链接：游戏链接（url?type=&classname=&gid=#包名）启动或下载游戏，其他链接在本页打开
 */
class EventWebClientBase extends WebViewClient {
	final EventActivity activity;

	EventWebClientBase(EventActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Only URLs holding both ".apk" and "#" count as game links; every URL is handled here,
		// since true is always returned.
		if (url.contains(".apk") && url.contains("#")) {
			openGame(url);
		} else {
			view.loadUrl(url);
		}
		return true;
	}

	private void openGame(String url) {
		String[] unitarr = url.split("#");
		String[] querarr = unitarr[0].split("\\?");
		String pn = unitarr[1];
		String type = null;
		String classname = null;
		String gid = null;
		if (querarr.length > 1) {
			for (String param : querarr[1].split("&")) {
				if (param.startsWith("type=")) {
					// Prefix lengths: "type=" is 5, "classname=" is 10, "gid=" is 4.
					type = param.substring(5).trim();
				} else if (param.startsWith("classname=")) {
					classname = param.substring(10).trim();
				} else if (param.startsWith("gid=")) {
					gid = param.substring(4).trim();
				}
			}
		}
		if (!PackageInfoUtils.isAppInstalled(activity, pn)) {
			// Not installed: the URL without query or fragment opens in a viewer so the APK can be
			// downloaded.
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(querarr[0])));
		} else if (!"1".equals(type)) {
			Intent intent = activity.getPackageManager().getLaunchIntentForPackage(pn);
			if (intent != null) {
				activity.startActivity(intent);
			}
		} else {
			// 类型 1 的游戏要先向服务器取启动参数；取参数期间不再重复请求
			Integer state = activity.gameClickStates.get(pn);
			if (state != null && state == 0) {
				return;
			}
			UserBean user = UserInfoUtils.getUserBean();
			String encpass = Provider.readEncpass(PhoneApplication.mContext);
			// Type 1 needs a logged-in user and stored encpass, because both go into the request.
			if (user == null || TextUtils.isEmpty(encpass)) {
				activity.showLoginDialog();
				return;
			}
			GameCenterBean game = new GameCenterBean();
			game.setPackageName(pn);
			game.setClassName(classname);
			// Marked 0 before the request is sent, so taps made while it runs return early.
			activity.gameClickStates.put(pn, 0);
			new GameParamsEngine(new EventGameParamsCallback(this, pn)).getGameParams(game,
					new String[] { encpass, user.getId(), gid });
		}
	}
}
