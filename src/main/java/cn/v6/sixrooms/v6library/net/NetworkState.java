package cn.v6.sixrooms.v6library.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态检查
 */
public class NetworkState {

	/**
	 * @return 当前有可用的网络连接时为true
	 */
	public static boolean checkNet(Context context) {
		// A null context or a missing ConnectivityManager counts as offline.
		if (context == null) {
			return false;
		}
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager == null) {
			return false;
		}
		NetworkInfo info = manager.getActiveNetworkInfo();
		// isConnected is false for a network that is still connecting or is disconnecting.
		return info != null && info.isConnected();
	}
}
