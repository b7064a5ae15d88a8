package cn.v6.sixrooms.v6library.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 取房间的聊天服务器和IM服务器地址
 */
public class ServerAddressEngine {

	protected static final String TAG = "ServerAddressEngine";

	ServerAddressEngine.CallBack callBack;

	public ServerAddressEngine(ServerAddressEngine.CallBack callBack) {
		this.callBack = callBack;
	}

	public void getServerAddress(String rid) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("rid", rid));
		new NetworkService().sendAsyncRequest(new ServerAddressHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-getServerAddress.php"), params);
	}

	/**
	 * 聊天与IM服务器地址（host:port），各有主用和备用列表
	 */
	public interface CallBack {
		void retChatAddress(List<String> addressList, List<String> backupList);

		void retIMAddress(List<String> addressList, List<String> backupList);

		void error(int errorCode);
	}
}
