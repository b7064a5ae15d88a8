package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 房间的粉丝榜：type为榜单类型
 */
public class FansListEngine {

	protected static final String TAG = "FansListEngine";

	FansListEngine$CallBack callBack;

	public FansListEngine(FansListEngine$CallBack callBack) {
		this.callBack = callBack;
	}

	public void getFansList(String rid, String ruid, String type) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("rid", rid));
		params.add(new BasicNameValuePair("ruid", ruid));
		params.add(new BasicNameValuePair("type", type));
		// No login parameters are sent. The lists reach callBack through FansListHandler.
		new NetworkService().sendAsyncRequest(new FansListHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-roomFansList.php"), params);
	}
}
