/*
 * Hot page of the hall pager: a pull-to-refresh live list whose header holds a banner and a
 * vertical marquee of events. activityCreated builds the header once and fills it from
 * LiveHallFragment's static lists when they exist; otherwise it requests the event list through
 * EventListEngine, which also runs on every refresh. Banner and marquee clicks go to listener
 * classes that are given this fragment. handleEventClick picks, per event, whether to enter a
 * room, launch or download a game, or open an event page. The banner follows this fragment's
 * pause, resume and destroy.
 */
package cn.v6.sixrooms.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.MarqueeAdapter;
import cn.v6.sixrooms.adapter.ThirdListViewAdapter;
import cn.v6.sixrooms.bean.EventBean;
import cn.v6.sixrooms.bean.GameCenterBean;
import cn.v6.sixrooms.bean.LiveItemBean;
import cn.v6.sixrooms.engine.EventListEngine;
import cn.v6.sixrooms.engine.GameParamsEngine;
import cn.v6.sixrooms.ui.phone.EventActivity;
import cn.v6.sixrooms.ui.view.VerticalMarqueeView;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.PackageInfoUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.v6library.widget.BannerLayout;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门Fragment
 *
 */

public class LiveHallPagerHotFragment extends BaseLiveHallPagerFragment {

	private VerticalMarqueeView marqueeView;
	private View headerExtraView;
	/**
	 * Starts empty and is replaced by the LiveHallFragment.beanList reference when that list
	 * exists.
	 */
	List<EventBean> eventBeans = new ArrayList<EventBean>();
	List<EventBean> liveEvents;
	private int pageIndex = 0;

	private LinearLayout headerLayout;
	private EventListEngine eventListEngine;
	private MarqueeAdapter marqueeAdapter;
	BannerLayout bannerLayout;
	/**
	 * Banner的点击Listener
	 */
	AdapterView.OnItemClickListener bannerItemClickListener = new HotListItemClickListener(this);
	/**
	 * 获取游戏启动参数的接口
	 */
	GameParamsEngine gameParamsEngine = null;

	public static LiveHallPagerHotFragment newInstance(String fragmentType) {
		LiveHallPagerHotFragment liveHallPagerHotFragment = new LiveHallPagerHotFragment();
		Bundle arguments = new Bundle();
		arguments.putString("fragmentType", fragmentType);
		liveHallPagerHotFragment.setArguments(arguments);
		return liveHallPagerHotFragment;
	}

	@Override
	public void activityCreated() {
		// The header is inflated only once, so later calls reuse the same banner, marquee and
		// adapter.
		if (headerLayout == null) {
			headerLayout = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.pull_to_refresh_header, null);
			headerExtraView = headerLayout.findViewById(R.id.v_dianbo);
			bannerLayout = (BannerLayout) headerLayout.findViewById(R.id.banner_layout);
			marqueeView = (VerticalMarqueeView) headerLayout.findViewById(R.id.vmv_marquee);

			marqueeAdapter = new MarqueeAdapter(mActivity);
			marqueeView.setAdapter(marqueeAdapter);
			marqueeView.setOnItemClickListener(new BannerItemClickListener(this));

		}
		// A null shared banner list triggers a network request. Otherwise the cached lists are
		// used directly, and an empty banner list hides the banner while the marquee is still
		// updated.
		if (LiveHallFragment.beanList == null) {
			ensurePresenter();
		} else {
			eventBeans = LiveHallFragment.beanList;
			liveEvents = LiveHallFragment.liveList;
			if (eventBeans.size() > 0) {
				bannerLayout.initBannerView(eventBeans);
				bannerLayout.setOnItemClickListener(bannerItemClickListener);
			} else {
				bannerLayout.setVisibility(View.GONE);
			}
			updateMarquee(liveEvents);
		}

		((ListView) mListView).addHeaderView(headerLayout);
	}

	@Override
	public void onDestroy() {
		bannerLayout.onDestroy();
		super.onDestroy();
	}

	/**
	 * 更新Marquee内容
	 *
	 * @param list
	 */
	final void updateMarquee(List<EventBean> list) {
		// A null or empty list hides the marquee; otherwise the adapter gets the new data and is
		// notified.
		if (list != null && list.size() > 0) {
			marqueeView.setVisibility(View.VISIBLE);
			marqueeAdapter.setData(list);
			marqueeAdapter.notifyDataSetChanged();
		} else {
			marqueeView.setVisibility(View.GONE);
		}

	}

	private void ensurePresenter() {
		// The engine is created once and reused for every later request.
		if (eventListEngine == null) {
			eventListEngine = new EventListEngine(new EventListCallback(this));
		}
		String uid = Provider.readId(mActivity);
		String encpass = Provider.readEncpass(mActivity);
		// With no stored user id, the request falls back to the visitor id with an empty encpass.
		if (TextUtils.isEmpty(uid)) {
			uid = UserInfoUtils.getVisitorId();
			encpass = "";
		}
		eventListEngine.getEventList(uid, encpass, "2.1");
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {

	}

	@Override
	public void onPause() {
		super.onPause();
		// Forwards pause and resume to the banner so it follows this fragment's lifecycle.
		bannerLayout.onPause();

	}

	@Override
	public void onResume() {
		super.onResume();
		bannerLayout.onResume();
	}

	@Override
	public BaseAdapter getLiveAdapter(Context context, List<LiveItemBean> liveList) {
		return new ThirdListViewAdapter(mActivity, liveList, LiveHallPagerHotFragment.class.getSimpleName());
	}

	@Override
	public PullToRefreshListView initPullToRefreshView() {
		mPullRefreshListView = (PullToRefreshListView) View.inflate(mActivity, R.layout.pull_to_refresh_listview, null);
		// BOTH enables pulling at both ends of the list.
		mPullRefreshListView.setMode(Mode.BOTH);
		return mPullRefreshListView;
	}

	@Override
	protected void refresh() {
		super.refresh();
		// A refresh also requests the event list again, so the banner and marquee are reloaded
		// along with the base refresh.
		ensurePresenter();
	}

	/**
	 * 处理活动条目点击: 进入房间, 启动或下载游戏, 或打开活动页面
	 *
	 * @param bean
	 */
	void handleEventClick(EventBean bean) {
		String gameId = null;
		if (bean != null) {
			// A bean marked not clickable only shows a toast; the game-params branch below sets
			// that mark.
			if (!bean.isClickable()) {
				mActivity.showToast("\u6b63\u5728\u6253\u5f00...");
			} else if ("1".equals(bean.getType())) {
				String uid = bean.getUid();
				if (!TextUtils.isEmpty(uid)) {
					enterRoom(null, uid);
				}
			} else if ("2".equals(bean.getType())) {
				String url = bean.getUrl();
				// Example: "dl.apk?type=1&classname=C&gid=7#pkg" gives downloadUrl "dl.apk",
				// launchType "1", className "C", gameId "7" and package name "pkg", which is read
				// from urlParts[1].
				if (url.contains(".apk")) {
					// 地址格式: 下载地址?参数#包名
					String[] urlParts = url.split("#");
					String[] addressParts = urlParts[0].split("\\?");
					String downloadUrl = addressParts[0];
					String[] queryParams = new String[0];
					if (addressParts.length > 1) {
						queryParams = addressParts[1].split("\\&");
					}
					String className = null;
					String launchType = null;
					for (int i = 0; i < queryParams.length; i++) {
						if (queryParams[i].startsWith("type=")) {
							launchType = queryParams[i].replace("type=", "").trim();
						} else if (queryParams[i].startsWith("classname=")) {
							className = queryParams[i].replace("classname=", "").trim();
						} else if (queryParams[i].startsWith("gid=")) {
							gameId = queryParams[i].replace("gid=", "").trim();
						}
					}
					if (PackageInfoUtils.isAppInstalled(mActivity, urlParts[1])) {
						// Any launch type other than "1", including none, starts the package's
						// launcher intent directly.
						if (!"1".equals(launchType)) {
							Intent launchIntentForPackage = mActivity.getPackageManager()
									.getLaunchIntentForPackage(urlParts[1]);
							launchIntentForPackage.setFlags(1048576);
							mActivity.startActivity(launchIntentForPackage);
						} else {
							// The three slots hold the stored encpass, the user id (or "" when the
							// id is empty) and the gid from the URL.
							String[] gameParams = new String[3];
							gameParams[0] = Provider.readEncpass(PhoneApplication.mContext);
							UserBean userBean = UserInfoUtils.getUserBean();
							// A logged-in user and a non-null encpass are both needed; otherwise
							// the login dialog is shown.
							if (userBean != null && gameParams[0] != null) {
								if (userBean != null && !TextUtils.isEmpty(userBean.getId())) {
									gameParams[1] = userBean.getId();
								} else {
									gameParams[1] = "";
								}
								if (gameParams[1] == null) {
									mActivity.showLoginDialog();
								} else {
									gameParams[2] = gameId;
									GameCenterBean gameCenterBean = new GameCenterBean();
									gameCenterBean.setPackageName(urlParts[1]);
									gameCenterBean.setClassName(className);
									// A new engine is created for each request so the callback refers
									// to this bean.
									gameParamsEngine = new GameParamsEngine(new GameParamsCallback(this, bean));
									gameParamsEngine.getGameParams(gameCenterBean, gameParams);
									// Marks the bean so that further taps go to the toast branch
									// while the request is pending.
									bean.setClickable(false);
								}
							} else {
								mActivity.showLoginDialog();
							}
						}
					} else {
						// If the package is not installed, VIEW is fired on the address before
						// '?', so the system can open it for download.
						Intent intent = new Intent();
						intent.setAction("android.intent.action.VIEW");
						intent.setData(Uri.parse(downloadUrl));
						mActivity.startActivity(intent);
					}
				} else {
					// A non-apk URL opens EventActivity with the same extras as
					// LiveHallFragment.openEventPage.
					Intent intent = new Intent(mActivity, EventActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("eventurl", url);
					bundle.putBoolean("IS_NEED_SEND", true);
					intent.putExtras(bundle);
					mActivity.startActivity(intent);
				}
			}
		}
	}

}
