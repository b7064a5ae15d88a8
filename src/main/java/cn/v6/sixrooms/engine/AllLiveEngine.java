package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Looper;

import cn.v6.sixrooms.bean.LiveItemBean;
import cn.v6.sixrooms.bean.LiveTypeBean;
import cn.v6.sixrooms.bean.LocalLiveBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 大厅直播列表：按类型分页请求，缓存每个类型已加载的列表和各类型的主播数
 */
public class AllLiveEngine {

	public static final String TAG = "AllLiveEngine";

	private static final String PADAPI = "coop-mobile-getLiveList.php";

	/**
	 * Lazily created and shared by all callers, so the caches below are shared too.
	 */
	private static AllLiveEngine instance;

	/** 类型 -> 已加载的直播列表 */
	final Map<String, List<LiveItemBean>> allDatas = new HashMap<String, List<LiveItemBean>>();

	/** 类型 -> 该类型的主播总数 */
	private final Map<String, String> typeCounts = new HashMap<String, String>();

	/** 解析结果在此handler的线程上回调 */
	final Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * A single thread, so parse jobs run one at a time in the order they were submitted.
	 */
	private final ExecutorService parser = Executors.newSingleThreadExecutor();

	/**
	 * Synchronized so that two threads cannot each create an instance.
	 */
	public static synchronized AllLiveEngine getInstance() {
		if (instance == null) {
			instance = new AllLiveEngine();
		}
		return instance;
	}

	public interface OnLiveInfoCallBack {
		void success(List<LiveItemBean> datas, List<LiveItemBean> recFollows, String type,
				ArrayList<LiveTypeBean> liveCounts);

		void failed(int what);

		void handlerResultInfo(String flag, String content);

		void setViewAtLast();

		void setViewAtLast(boolean hasNext);

		void putLocalData(String type, LocalLiveBean localLiveBean);
	}

	/**
	 * Returns the live map itself, so changes made by callers change the cache.
	 */
	public Map<String, List<LiveItemBean>> getAllDatas() {
		return allDatas;
	}

	public Map<String, String> getTypeCounts() {
		return typeCounts;
	}

	/**
	 * 请求某类型的一页直播列表；type为空时为全部房间，"followList"为关注列表
	 */
	public void getLiveInfoByPage(String uid, String encpass, boolean needRefresh, String type,
			String page, OnLiveInfoCallBack callBack) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// A null uid or encpass is sent as an empty string, so the parameter is always present.
		params.add(new BasicNameValuePair("logiuid", uid == null ? "" : uid));
		params.add(new BasicNameValuePair("encpass", encpass == null ? "" : encpass));
		params.add(new BasicNameValuePair("type", type));
		params.add(new BasicNameValuePair("p", page));
		// The page size is fixed at 20 items.
		params.add(new BasicNameValuePair("size", "20"));
		params.add(new BasicNameValuePair("av", "1.3"));
		String url = UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, PADAPI);
		// 页码作为消息标记随结果返回
		new NetworkService().sendAsyncRequest(new AllLiveInfoHandler(this, needRefresh, type, callBack), url,
				params, page);
	}

	/**
	 * 收到请求结果：失败时回调1006，否则在后台线程解析
	 */
	void requestLiveInfo(String type, OnLiveInfoCallBack callBack, String result, String page) {
		// A null result and "fail" are both treated as a failed request. The failure is posted to
		// the main-looper handler, so the callback runs on the main thread.
		if (result == null || "fail".equals(result)) {
			handler.post(new AllLiveFailRunnable(this, callBack));
		} else {
			parser.execute(new LiveInfoTask(this, result, type, page, callBack));
		}
	}

	/**
	 * 解析content中名为key的直播数组，每项带上本页的recid；没有该数组时为空列表
	 */
	static ArrayList<LiveItemBean> parseList(JSONObject content, String key, String recid) throws JSONException {
		ArrayList<LiveItemBean> list = new ArrayList<LiveItemBean>();
		JSONArray array = content.optJSONArray(key);
		if (array == null) {
			return list;
		}
		Gson gson = new Gson();
		for (int i = 0; i < array.length(); i++) {
			// getJSONObject throws if an element is not an object, which aborts the whole list.
			LiveItemBean bean = gson.fromJson(array.getJSONObject(i).toString(), LiveItemBean.class);
			// Every item on the page is tagged with the same recid.
			bean.setRecid(recid);
			list.add(bean);
		}
		return list;
	}

	/**
	 * 解析"主播群"：各类型的主播数，同时记下每个类型的总数供分页使用
	 */
	ArrayList<LiveTypeBean> pareseLiveCount(JSONObject content) throws JSONException {
		ArrayList<LiveTypeBean> list = new ArrayList<LiveTypeBean>();
		JSONArray array = content.optJSONArray("liveCount");
		if (array == null) {
			return list;
		}
		for (int i = 0; i < array.length(); i++) {
			JSONObject obj = array.getJSONObject(i);
			String type = obj.getString("type");
			String num = obj.getString("num");
			// If a type appears twice, the later count overwrites the earlier one.
			typeCounts.put(type, num);
			list.add(new LiveTypeBean(0, type, num, type, obj.optString("typename")));
		}
		return list;
	}
}
