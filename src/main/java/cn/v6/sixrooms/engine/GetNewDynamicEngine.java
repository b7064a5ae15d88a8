package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import cn.v6.sixrooms.bean.NewDynamicInfoBean;

/**
 * 取比lastid新的动态数（评论、消息、新粉丝）
 */
public class GetNewDynamicEngine {

	protected static final String TAG = "GetNewDynamicEngine";

	GetNewDynamicEngine.CallBack callback;

	public GetNewDynamicEngine(GetNewDynamicEngine.CallBack callback) {
		this.callback = callback;
	}

	public void getNewDynamicInfo(String logiuid, String encpass, String lastid) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("encpass", encpass));
		params.add(new BasicNameValuePair("lastid", lastid));
		new NetworkService().sendAsyncRequest(new NewDynamicHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "message-newDynamic.php"), params);
	}

	/**
	 * 新动态提醒的结果
	 */
	public interface CallBack {
		void result(NewDynamicInfoBean bean);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}
}
