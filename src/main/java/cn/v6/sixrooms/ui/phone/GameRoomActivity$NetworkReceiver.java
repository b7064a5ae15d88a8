/*
 * Watches connectivity broadcasts for the game room while it is in the foreground. It classifies
 * the active network as Wi-Fi, mobile or none, and shows a toast when the network is lost. Two
 * GlobleValue flags decide when to warn that mobile data is in use.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6library.utils.GlobleValue;
import cn.v6.sixrooms.v6library.utils.NetWorkUtil;
import cn.v6.sixrooms.v6library.utils.ToastUtils;

/**
 * 网络变化广播
 *
 */
public class GameRoomActivity$NetworkReceiver extends BroadcastReceiver {
	final GameRoomActivity activity;

	public GameRoomActivity$NetworkReceiver(GameRoomActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// 页面不在前台时不处理
		if (!activity.resumed) {
			return;
		}
		ConnectivityManager cwjManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cwjManager.getActiveNetworkInfo();
		boolean isWifi;
		boolean isMobile;
		// With no active network, or one that is not connected, both flags end up false, so
		// control reaches the final else branch and sets networkRoomChange.
		if (info != null && info.isConnected()) {
			isWifi = info.getType() == ConnectivityManager.TYPE_WIFI;
			isMobile = info.getType() == ConnectivityManager.TYPE_MOBILE;
		} else {
			ToastUtils.showToast(activity.getString(R.string.neterror));
			isMobile = false;
			isWifi = false;
		}
		NetWorkUtil.isFastMobileNetwork(context);
		// Any non-mobile result sets networkRoomChange, so the next mobile event always toasts and
		// clears it. Otherwise the toast shows only while networkRoomHint is false, and this class
		// never sets that flag back to false.
		if (!isWifi && isMobile) {
			if (GlobleValue.networkRoomChange) {
				ToastUtils.showToast(activity.getString(R.string.is_using_4g));
				GlobleValue.networkRoomChange = false;
			} else {
				if (!GlobleValue.networkRoomHint) {
					ToastUtils.showToast(activity.getString(R.string.is_using_4g));
					GlobleValue.networkRoomHint = true;
				}
			}
		} else {
			GlobleValue.networkRoomChange = true;
		}
	}
}
