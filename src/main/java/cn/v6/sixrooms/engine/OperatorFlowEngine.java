package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.bean.OperatorFlowBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 运营商流量包信息
 */
public class OperatorFlowEngine {

	protected static final String TAG = "OperatorFlowEngine";

	CallBack callBack;

	public OperatorFlowEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void result(OperatorFlowBean bean);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	/**
	 * Needs only the login pair. The reply goes to OperatorFlowHandler, which holds this engine
	 * and its callBack.
	 */
	public void getOperatorFlow(String logiuid, String encpass) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("encpass", encpass));
		new NetworkService().sendAsyncRequest(new OperatorFlowHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-operatorFlow.php"), params);
	}
}
