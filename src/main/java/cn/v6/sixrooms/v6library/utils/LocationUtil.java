package cn.v6.sixrooms.v6library.utils;

import android.content.Context;
import android.location.LocationManager;

import cn.v6.sixrooms.v6library.ContextHolder;

/**
 * 定位服务状态
 */
public class LocationUtil {

	/**
	 * @return true when GPS or network location is switched on
	 */
	public static boolean isOpenLocation() {
		// Uses the application context from ContextHolder, so no Activity is needed.
		LocationManager manager = (LocationManager) ContextHolder.getContext().getSystemService(Context.LOCATION_SERVICE);
		if (manager == null) {
			return false;
		}
		// Either provider being on is enough.
		return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
				|| manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
	}
}
