package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 修改昵称
 */
public class NameModifyEngine {

	protected static final String TAG = "NameModifyEngine";

	CallBack callback;

	public NameModifyEngine(CallBack callback) {
		this.callback = callback;
	}

	public interface CallBack {
		void result(String content, String name);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	public void modifyNewName(String name, String logiuid, String encpass) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// The server names this field alias.
		params.add(new BasicNameValuePair("alias", name));
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("encpass", encpass));
		// name also goes to the handler, so result can return the name that was requested.
		new NetworkService().sendAsyncRequest(new NameModifyHandler(this, name), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-modifyAlias.php"), params);
	}
}
