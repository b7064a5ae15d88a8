package cn.v6.sixrooms.engine;

import android.os.Looper;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 定时上传设备位置（经纬度），结果只记日志
 */
public class LocationUploadEngine {

	public void uploadLocation(String uuid, String logiuid, String lng, String lat) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("uuid", uuid));
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("lng", lng));
		params.add(new BasicNameValuePair("lat", lat));
		// The handler is bound to the main looper, so this may be called from a thread without a
		// looper.
		new NetworkService().sendAsyncRequest(new LocationUploadHandler(this, Looper.getMainLooper()), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-uploadLocation.php"), params);
	}
}
