package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import cn.v6.sixrooms.bean.FansBean;

/**
 * 房间的粉丝榜：type为榜单类型
 */
public class FansListEngine {

	protected static final String TAG = "FansListEngine";

	FansListEngine.CallBack callBack;

	public FansListEngine(FansListEngine.CallBack callBack) {
		this.callBack = callBack;
	}

	public void getFansList(String rid, String ruid, String type) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("rid", rid));
		params.add(new BasicNameValuePair("ruid", ruid));
		params.add(new BasicNameValuePair("type", type));
		new NetworkService().sendAsyncRequest(new FansListHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-roomFansList.php"), params);
	}

	/**
	 * 房间粉丝榜的结果：有关注粉丝列表时用三个列表的方法
	 */
	public interface CallBack {
		void fansList(List<FansBean> fans, List<FansBean> followFans, List<FansBean> guardFans);

		void fansList(List<FansBean> fans, List<FansBean> guardFans);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}
}
