package cn.v6.sixrooms.v6library.statistic;

import android.os.HandlerThread;
import android.text.TextUtils;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

/**
 * Reports statistic events (page loads, clicks, room entries) to the server. Each event is built
 * on the statistic thread and posted; the server's answer is not needed and goes to a handler
 * that drops it.
 */
public class StatisticManager {
	private static final String PADAPI = "coop-mobile-statistic.php";
	/**
	 * volatile lets the double-checked locking in getInstance publish a fully built instance.
	 */
	private static volatile StatisticManager instance;

	private final StatisticTaskHandler taskHandler;
	private final StatisticHandler responseHandler;
	private final NetworkService networkService = new NetworkService();

	private StatisticManager() {
		// One thread builds and sends every event, so events go out in the order they were posted.
		// The thread is never quit.
		HandlerThread thread = new HandlerThread("statistic");
		thread.start();
		taskHandler = new StatisticTaskHandler(this, thread.getLooper());
		// Both handlers share the statistic thread's Looper, so replies are dropped there and not
		// on the main thread.
		responseHandler = new StatisticHandler(this, thread.getLooper());
	}

	public static StatisticManager getInstance() {
		if (instance == null) {
			synchronized (StatisticManager.class) {
				if (instance == null) {
					instance = new StatisticManager();
				}
			}
		}
		return instance;
	}

	/**
	 * Sends one event with the given fields (name, value pairs) plus the user and watch ids.
	 */
	private void send(final String event, final String... fields) {
		// uid and watchid are read on the caller's thread at call time. A later logout or
		// clearWatchid does not change an event that is already queued.
		final String uid = UserInfoUtils.getUidWithVisitorId();
		final String watchid = StatisticValue.getInstance().getWatchid();
		taskHandler.post(new Runnable() {
			@Override
			public void run() {
				List<NameValuePair> getParams = new ArrayList<NameValuePair>();
				getParams.add(new BasicNameValuePair("padapi", PADAPI));
				List<NameValuePair> params = new ArrayList<NameValuePair>();
				params.add(new BasicNameValuePair("event", event));
				params.add(new BasicNameValuePair("uid", uid == null ? "" : uid));
				params.add(new BasicNameValuePair("watchid", watchid));
				// fields are taken as name, value pairs, and a trailing name without a value is
				// ignored. For example, ("page", "a", "module") sends only page=a. A null value is
				// sent as "".
				for (int i = 0; i + 1 < fields.length; i += 2) {
					params.add(new BasicNameValuePair(fields[i], fields[i + 1] == null ? "" : fields[i + 1]));
				}
				// padapi goes into the URL built by getUrl, and the event fields go as the request
				// params.
				networkService.sendAsyncRequest(responseHandler, UrlUtils.getUrl(UrlStrs.URL_INDEX_INFO, getParams), params);
			}
		});
	}

	/**
	 * 页面加载：page 为列表的 pagename
	 */
	public void pageStatistic(String page) {
		StatisticValue value = StatisticValue.getInstance();
		// position is whatever was last given to setPageTypePosition, which is 0 until it is set.
		send(StatiscEvent.LOAD, "page", page, "pagetype", value.getPageType(),
				"position", String.valueOf(value.getPageTypePosition()));
	}

	/**
	 * 点击：page 上的 module
	 */
	public void clickStatistic(String page, String module) {
		send(StatiscEvent.CLICK, "page", page, "module", module);
	}

	/**
	 * 以 event 记的点击（如关注），带列表的 recid
	 */
	public void clickStatistic(String page, String module, String event, String recid) {
		// A null or empty event falls back to CLICK.
		send(TextUtils.isEmpty(event) ? StatiscEvent.CLICK : event, "page", page, "module", module, "recid", recid);
	}

	/**
	 * 进入房间
	 *
	 * @param url 房间地址（"/" + 主播 uid）
	 * @param position 在列表中的位置
	 */
	public void intoStatistic(String page, String module, String url, String position, String recid) {
		send(StatiscEvent.IN, "page", page, "module", module, "url", url, "position", position, "recid",
				recid, "from", StatisticValue.getInstance().getFromRoomPageModule());
	}

	/**
	 * 首页分类标签的点击
	 */
	public void homeClickStatistic(int position) {
		send(StatiscEvent.CLICK, "page", StatisticCodeTable.INDEX, "position", String.valueOf(position));
	}

	/**
	 * 首页“更多”中分类的点击
	 */
	public void moreClickStatistics(int position) {
		send(StatiscEvent.CLICK, "page", StatisticCodeTable.INDEX, "module", StatisticCodeTable.MORE,
				"position", String.valueOf(position));
	}
}
