package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.bean.LivelistLocationBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 按地区的直播列表：p页码，pid/cid/nid为省、市、区；tag随结果带回
 */
public class LivelistLocationEngine {

	protected static final String TAG = "LivelistLocationEngine";

	CallBack callBack;

	public LivelistLocationEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void onLivelistSuccess(LivelistLocationBean bean, String tag);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	public void getlivelistlocation(String p, String pid, String cid, String nid, String tag) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("p", p));
		params.add(new BasicNameValuePair("pid", pid));
		params.add(new BasicNameValuePair("cid", cid));
		params.add(new BasicNameValuePair("nid", nid));
		// Page size is fixed at 20.
		params.add(new BasicNameValuePair("size", "20"));
		// p is given to the handler and tag goes with the request, so a reply can be matched to
		// its page and tag.
		new NetworkService().sendAsyncRequest(new LivelistLocationHandler(this, p),
				UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-locationLiveList.php"), params, tag);
	}

}
