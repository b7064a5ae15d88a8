/*
 * Parses one page of a live room list response off the UI thread and reports the outcome through
 * the engine's handler. run decodes the JSON, records page name and recid statistics, and tells
 * the callback when the list has reached its end. It then parses rooms, live counts and
 * recommended follows. For a later page it prepends the list the engine stored in allDatas; for
 * the first page it caches a LocalLiveBean through callback.putLocalData. The merged list is
 * stored back into allDatas, then a success, failure or error runnable is posted to
 * engine.handler, so listeners run on that handler's looper.
 */
package cn.v6.sixrooms.engine;

import android.text.TextUtils;

import cn.v6.sixrooms.bean.LocalLiveBean;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

final class LiveInfoTask implements Runnable {
	final AllLiveEngine engine;
	/**
	 * Raw response body, parsed once in run.
	 */
	final String json;
	/**
	 * Key for engine.allDatas; an empty value is read as roomList for parsing and statistics only.
	 */
	final String type;
	final String page;
	final AllLiveEngine.OnLiveInfoCallBack callback;
	LiveInfoTask(AllLiveEngine engine, String json, String type, String page,
			AllLiveEngine.OnLiveInfoCallBack callback) {
		this.engine = engine;
		this.json = json;
		this.type = type;
		this.page = page;
		this.callback = callback;
	}
	@SuppressWarnings("unchecked")
	@Override
	public final void run() {
		try {
			JSONObject jsonObject = new JSONObject(json);
			final String flag = jsonObject.getString("flag");
			final String content = jsonObject.getString("content");
			// Example: type "" makes mType "roomList", so the room array is read from contentObj
			// key roomList.
			String mType = type;
			if ("".equals(mType))
				mType = "roomList";

			// Only flag 001 counts as success; any other flag posts a FailureRunnable carrying the
			// raw content string.
			if ("001".equals(flag)) {
				// 成功
				final JSONObject contentObj = jsonObject
						.getJSONObject("content");

				LogUtils.e("test", "content -> " + content);

				// 设置当前分类页面的pagename
				if (contentObj.has("pagename")) {
					String pagename = contentObj
							.getString("pagename");

					if (!TextUtils.isEmpty(pagename)) {
						StatisticValue.getInstance().setHomeTypePage(mType, pagename);

						LogUtils.e(AllLiveEngine.TAG, "type -> " + mType
								+ "  p -> " + page + "  pagename -> " + pagename);
					}
				}
				// Defaults to empty, so parseList always gets a non-null recid even when the
				// response has none.
				String recid = "";
				// 设置当前分页的recid
				if (contentObj.has("recid")) {
					recid = contentObj
							.getString("recid");
					LogUtils.e(AllLiveEngine.TAG, "type -> " + mType
							+ "  p -> " + page + "  recid -> " + recid);

					if (!TextUtils.isEmpty(recid)) {
						StatisticValue.getInstance().setTypeRecid(mType, page, recid);
					}
				}

				// 不论是否刷新, 首先判断是否为最后一个页面
				if ("roomList".equals(mType)
						&& "[]".equals(contentObj.getString(mType))) {
					// An empty roomList array marks the end before any parsing, through the
					// no-argument setViewAtLast.
					callback.setViewAtLast();
				}

				List lstLiveBeans = AllLiveEngine.parseList(
						contentObj, mType, recid);

				// 判断是否是最后一页
				if ("roomList".equals(mType)
						&& (lstLiveBeans.size() == 0 || lstLiveBeans.size() < Integer
								.parseInt("20") /* 小于20等同于最后一页 */)) {
					// Fewer than 20 parsed rooms also counts as the last page: 13 rooms triggers
					// setViewAtLast(false), exactly 20 does not.
					callback.setViewAtLast(false);
				}

				// 解析"主播群"
				final ArrayList lstLiveCounts = engine
						.pareseLiveCount(contentObj);
				// 解析"推荐关注列表"
				final ArrayList lstRecFollows = AllLiveEngine
						.parseList(contentObj, "recFollow", recid);

				// 根据分页和是否已经刷新, 缓存对应的第一页数据
				if (!TextUtils.isEmpty(page) && !("1".equals(page))) {
					// 不为第一页, 将之前的加载的数据包含进来
					lstLiveBeans.addAll(0, (List) engine.allDatas
							.get(type));
				} else {
					// First-page data is cached locally except for followList.
					if (!TextUtils.isEmpty(json)
							&& !("followList"
									.equals(mType))) {
						LocalLiveBean localLiveBean = new LocalLiveBean();
						localLiveBean.setAllDatas(lstLiveBeans);
						localLiveBean.setParseLiveCount(lstLiveCounts);
						localLiveBean.setRecFollow(lstRecFollows);
						callback.putLocalData(mType, localLiveBean);
					}
				}

				// The stored list becomes the base that the next page is prepended with.
				engine.allDatas.put(type, lstLiveBeans);

				// 通知外部回调接口
				engine.handler.post(
						new SuccessRunnable(this, lstLiveBeans, lstRecFollows, lstLiveCounts));
			} else {
				// 失败
				engine.handler.post(new FailureRunnable(this, flag, content));
			}
		} catch (final Exception e) {
			e.printStackTrace();
			// Any exception, such as a missing key, ends in ErrorCallbackRunnable with no data.
			engine.handler.post(new ErrorCallbackRunnable(this));
		}
	}
}
