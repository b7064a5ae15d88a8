package cn.v6.sixrooms.service;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import java.util.TimerTask;

/**
 * 定时上传本设备最近一次的位置（GPS 优先，其次网络定位）；没有位置或没有定位权限时跳过
 */
final class LocationUploadTask extends TimerTask {
	final AlertService service;

	LocationUploadTask(AlertService service) {
		this.service = service;
	}

	@Override
	public void run() {
		Location location = null;
		try {
			LocationManager locationManager = (LocationManager) service.getSystemService(Context.LOCATION_SERVICE);
			location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			if (location == null) {
				location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			}
		} catch (SecurityException | IllegalArgumentException e) {
			LogUtils.e(AlertService.TAG, "无法读取位置: " + e.getMessage());
		}
		if (location != null) {
			service.locationUploadEngine.uploadLocation(service.uuid, Provider.readId(service),
					String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()));
		}
	}
}
