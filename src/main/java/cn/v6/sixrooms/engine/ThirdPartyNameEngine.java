/*
 * Fetches the list of third-party names from the coop login URL and returns it as strings through
 * CallBack via ThirdPartyNameCallback.
 */
package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import java.util.List;

public class ThirdPartyNameEngine {
	protected static final String TAG = "ThirdPartyNameEngine";
	private String url = UrlStrs.URL_COOP_LOGIN;
	ThirdPartyNameEngine.CallBack callBack;

	public ThirdPartyNameEngine(ThirdPartyNameEngine.CallBack callBack) {
		super();
		this.callBack = callBack;
	}

	public void getThirdPartyNameList() {
		NetworkService networkService = new NetworkService();
		ThirdPartyNameCallback thirdPartyNameCallback = new ThirdPartyNameCallback(
				this);
		// Sent with an empty body string; each call uses a new NetworkService.
		networkService.sendAsyncRequest(thirdPartyNameCallback, url, "");
	}

	public interface CallBack {
		public void error(int errorTip);

		public void result(List<String> result);
	}
}
