package cn.v6.sixrooms.v6library.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Network state of the device.
 */
public class NetWorkUtil {
	/** 没有网络 */
	public static final int NETWORKTYPE_INVALID = 0;
	/** wap 网络 */
	public static final int NETWORKTYPE_WAP = 1;
	/** 2G 网络 */
	public static final int NETWORKTYPE_2G = 2;
	/** 3G 及以上的移动网络 */
	public static final int NETWORKTYPE_3G = 3;
	/** wifi 网络 */
	public static final int NETWORKTYPE_WIFI = 4;

	private static NetworkInfo activeNetwork(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Null when there is no connectivity service or no active network.
		return manager == null ? null : manager.getActiveNetworkInfo();
	}

	public static boolean isConnectNetWork(Context context) {
		NetworkInfo info = activeNetwork(context);
		return info != null && info.isConnected();
	}

	/**
	 * @return one of the NETWORKTYPE_ values
	 */
	public static int getNetWorkType(Context context) {
		NetworkInfo info = activeNetwork(context);
		if (info == null || !info.isConnected()) {
			return NETWORKTYPE_INVALID;
		}
		// Wi-Fi is tested first. Connected types other than Wi-Fi and mobile, such as Ethernet,
		// fall through to NETWORKTYPE_INVALID.
		if (info.getType() == ConnectivityManager.TYPE_WIFI) {
			return NETWORKTYPE_WIFI;
		}
		if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
			// A default proxy host on a mobile connection is taken as a wap access point, before
			// speed is considered.
			String proxy = android.net.Proxy.getDefaultHost();
			if (proxy != null && proxy.length() > 0) {
				return NETWORKTYPE_WAP;
			}
			return isFastMobileNetwork(context) ? NETWORKTYPE_3G : NETWORKTYPE_2G;
		}
		return NETWORKTYPE_INVALID;
	}

	/**
	 * @return true when the mobile network is 3G or faster
	 */
	public static boolean isFastMobileNetwork(Context context) {
		TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		if (telephony == null) {
			return false;
		}
		switch (telephony.getNetworkType()) {
			case TelephonyManager.NETWORK_TYPE_GPRS:
			case TelephonyManager.NETWORK_TYPE_EDGE:
			case TelephonyManager.NETWORK_TYPE_CDMA:
			case TelephonyManager.NETWORK_TYPE_1xRTT:
			case TelephonyManager.NETWORK_TYPE_IDEN:
			// An unknown type counts as slow. Every type not listed, newer ones included, counts
			// as 3G or faster.
			case TelephonyManager.NETWORK_TYPE_UNKNOWN:
				return false;
			default:
				return true;
		}
	}
}
