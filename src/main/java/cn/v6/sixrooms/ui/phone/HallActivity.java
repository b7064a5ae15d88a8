/*
 * Hosts the main hall screen. A bottom tab bar drives switchTab, which creates the live,
 * attention, find and personal fragments on first use and shows one of them while hiding the rest
 * in a shared container. onCreate also registers a connectivity receiver and a login/logout
 * observer, checks for updates, binds the IM service and starts the alert service. It also reads
 * the last known location to request the phone-only gift privilege once per user. The tab index
 * lives in currentIndex, is saved across recreation and replayed in onStart. onDestroy releases
 * the receiver, observers, service binding, IM socket and location updates taken earlier.
 */
package cn.v6.sixrooms.ui.phone;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.Toast;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.ConfigureInfoBean;
import cn.v6.sixrooms.db.IM.IMUnreadDbTool;
import cn.v6.sixrooms.engine.GetInfoEngine;
import cn.v6.sixrooms.engine.MobileStarsStatusEngine;
import cn.v6.sixrooms.service.AlertService;
import cn.v6.sixrooms.service.IMService;
import cn.v6.sixrooms.socket.IM.IMListener;
import cn.v6.sixrooms.socket.IM.IMMsgSocket;
import cn.v6.sixrooms.ui.fragment.FindFragment;
import cn.v6.sixrooms.ui.fragment.LiveHallFragment;
import cn.v6.sixrooms.ui.fragment.LiveHallFragment.OnMoreClickStatistics;
import cn.v6.sixrooms.ui.fragment.MyPersonalFragment;
import cn.v6.sixrooms.ui.view.RadioLinearLayout;
import cn.v6.sixrooms.utils.ConfigUpdataDispatcher;
import cn.v6.sixrooms.v6library.Manage;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.engine.AppUpdateEngine;
import cn.v6.sixrooms.v6library.engine.UserInfoEngine;
import cn.v6.sixrooms.v6library.event.EventManager;
import cn.v6.sixrooms.v6library.event.EventObserver;
import cn.v6.sixrooms.v6library.event.LoginEvent;
import cn.v6.sixrooms.v6library.event.LogoutEvent;
import cn.v6.sixrooms.v6library.net.NetworkState;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.routers.NoAnnotationException;
import cn.v6.sixrooms.v6library.routers.Routers;
import cn.v6.sixrooms.v6library.statistic.StatisticManager;
import cn.v6.sixrooms.v6library.utils.ActivityManagerUtils;
import cn.v6.sixrooms.v6library.utils.AppInfoUtils;
import cn.v6.sixrooms.v6library.utils.AppSclickManager;
import cn.v6.sixrooms.v6library.utils.AppSclickManager.Area;
import cn.v6.sixrooms.v6library.utils.AppSclickManager.Mod;
import cn.v6.sixrooms.v6library.utils.AppSclickManager.Page;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.GlobleValue;
import cn.v6.sixrooms.v6library.utils.LocationUtil;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.NetWorkUtil;
import cn.v6.sixrooms.v6library.utils.SharedPreferencesUtils;
import cn.v6.sixrooms.v6library.utils.UpdateManager;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.GiftWebview;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

/**
 * 大厅主界面
 *
 */
public class HallActivity extends BaseFragmentActivity implements OnMoreClickStatistics {

	/**
	 * Tab index passed to setIgnorChecked on the tab bar. Index 2 is also the button in switchTab
	 * that opens the user's own live room instead of showing a fragment.
	 */
	public static final int BACK_FROM_PERSONAL = 2;
	private RadioLinearLayout tabLayout;

	/**
	 * Receives LoginEvent and LogoutEvent. It is attached in onCreate and detached in onDestroy,
	 * so the same instance must be used for both.
	 */
	private EventObserver eventObserver;
	/** 标记Activity是否处于属于运行状态，是否可见；不见则不做状态刷新 */
	boolean activityResumed = false;

	private Dialog tipLoginDialog;
	private DisplayMetrics displayMetrics = new DisplayMetrics();

	/** 大厅的“直播”tab */
	public LiveHallFragment liveFragment;

	/** 大厅的发现tab */
	FindFragment findFragment;

	/** 大厅的“我的”tab */
	MyPersonalFragment personalFragment;
	/**
	 * Fragment of the attention tab (index 1), loaded by class name through Routers; it stays null
	 * until that tab is first opened.
	 */
	Fragment currentFragment;
	/** 关注页fragment的tag */
	private String fragmentTag;

	/** 当前显示的fragment的index */
	int currentIndex = 0;

	boolean needRefresh = false;

	/**
	 * Every fragment created so far, used by showFragment to hide all but the one shown. After a
	 * restore it may hold null entries, which showFragment skips.
	 */
	private ArrayList<Fragment> fragments;

	/** 标记重建Activity时恢复index */
	private boolean hasSavedIndex = false;
	/**
	 * Read from the saved state in onCreate and replayed by onStart. onStop also copies
	 * currentIndex here.
	 */
	private int savedIndex = 0;

	/** IMService */
	private Intent imServiceIntent;
	/**
	 * Checked in onDestroy so unbindService is called only while a binding is recorded.
	 */
	boolean serviceBound = false;
	IMService imService;

	/** 提示退出操作Toast */
	private Toast exitToast;
	/** 标记下次按返回键时是否只提示而不退出 */
	boolean exitPending = true;

	static final String TAG = HallActivity.class.getSimpleName();

	private NetworkReceiver networkReceiver;
	public DialogUtils dialogUtils;

	public boolean latestVersion;
	UserInfoEngine userInfoEngine;

	boolean networkLost = false;
	boolean networkRestored = true;

	/**
	 * Passed to bindService in onCreate and to unbindService in onDestroy.
	 */
	private ServiceConnection imServiceConnection = new ImServiceConnection(this);

	/**
	 * Filled from the last known GPS or network fix in requestLastLocation and sent as strings,
	 * longitude first, to requestMobileGiftPrivilege.
	 */
	double latitude, longitude;
	/**
	 * Registered for one-second updates only when an enabled provider has no cached fix; removed
	 * in onDestroy.
	 */
	LocationListener locationListener = new HallLocationListener(this);

	// 配置信息（含gps开关）
	ConfigureInfoBean configureInfo;
	/**
	 * Set by requestLastLocation; onDestroy null-checks it before removing updates.
	 */
	LocationManager locationManager;
	// 请求获取手机专属礼物所需的用户id
	String userId = "";
	// 手机专属明星礼物
	private MobileStarsStatusEngine mobileStarsEngine;
	// 标记是否已经请求过手机专属礼物
	private boolean mobileGiftRequested = false;

	int pageResId = R.id.rb_hall;

	/**
	 * Runs the location task and the back-press reset; onDestroy clears every pending callback on
	 * it.
	 */
	Handler handler = new HallHandler(this);
	public String mLocationPid = "";
	public int mLocationListIndex = 0;

	/**
	 * NotificationManager引用
	 */
	NotificationManager notificationManager;

	/**
	 * Set on the IM socket by connectImSocket and removed from it in onDestroy.
	 */
	private IMListener imListener = new HallImListener(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Fills displayMetrics with the default display size. The title feature below is requested
		// before setContentView, as Android requires.
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogUtils = new DialogUtils(this);
		GlobleValue.status = true;

		// 检查保存的index
		if (savedInstanceState != null) {
			// Defaults to 0, the live tab, when the key is missing.
			savedIndex = savedInstanceState.getInt("currIndex", 0);
			hasSavedIndex = true;
			fragmentTag = savedInstanceState.getString("fragmentTag");
		}

		DisplayMetrics dm = getResources().getDisplayMetrics();
		GlobleValue.density = dm.density;
		LogUtils.i(TAG, "scale:" + GlobleValue.density);

		setContentView(R.layout.activity_hall);

		IntentFilter mFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
		networkReceiver = new NetworkReceiver(HallActivity.this);
		// Unregistered in onDestroy; without that the receiver would outlive the activity.
		registerReceiver(networkReceiver, mFilter);

		eventObserver = new EventReceiver(this);
		EventManager.getDefault().attach(eventObserver, LoginEvent.class);
		EventManager.getDefault().attach(eventObserver, LogoutEvent.class);

		activityResumed = true;

		// 检查更新
		UpdateManager updateManager = UpdateManager.getUpdateManager();
		AppUpdateEngine engine = new AppUpdateEngine(new AppUpdateCallback(this, updateManager));
		// Asks for an update check; the callback is given the activity and the UpdateManager to
		// act on the result.
		engine.update("open", "3");

		// 首次启动时删除之前下载的安装包
		boolean isFirst = (Boolean) SharedPreferencesUtils.get(HallActivity.this, "startApp", Context.MODE_PRIVATE, "isFirst", true);
		if (isFirst) {
			String downPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/show/down/show.apk";
			File f = new File(downPath);
			if (f.exists()) {
				f.delete();
			}
			SharedPreferencesUtils.put(HallActivity.this, "startApp", Context.MODE_PRIVATE, "isFirst", false);
		}

		fragments = new ArrayList<Fragment>();

		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction ft = fragmentManager.beginTransaction();
		// On a fresh start only the live fragment is added. After recreation the fragment manager
		// already holds the earlier fragments, so they are looked up by their class-name tags
		// instead of being added again.
		if (savedInstanceState == null) {
			liveFragment = LiveHallFragment.newInstance();

			ft.add(R.id.frame_container, liveFragment, liveFragment.getClass().getSimpleName());
		} else {
			liveFragment = (LiveHallFragment) fragmentManager.findFragmentByTag("LiveHallFragment");
			// fragmentTag is restored from the bundle above; if the attention tab was never opened
			// it is null, this lookup finds nothing and currentFragment stays null until then.
			currentFragment = fragmentManager.findFragmentByTag(fragmentTag);

			findFragment = (FindFragment) fragmentManager.findFragmentByTag(FindFragment.class.getSimpleName());
			personalFragment = (MyPersonalFragment) fragmentManager.findFragmentByTag(MyPersonalFragment.class
					.getSimpleName());

			// currentFragment and findFragment are added even when null; showFragment skips null
			// entries.
			fragments.add(currentFragment);
			fragments.add(findFragment);
			if (personalFragment != null) {
				fragments.add(personalFragment);
			}
		}

		// liveFragment is added in both branches so it is hidden along with the rest when another
		// tab is shown.
		fragments.add(liveFragment);

		// On restore this transaction is empty.
		ft.commit();

		tabLayout = (RadioLinearLayout) findViewById(R.id.tabs);
		tabLayout.setIgnorChecked(BACK_FROM_PERSONAL);
		tabLayout.setOnCheckedChangeListener(new HallCheckedChangeListener(this));

		// 点击更多的统计
		liveFragment.setOnMoreClickStatistics(this);

		// getUserInfo is called here and again from NetworkReceiver whenever a connection comes
		// up.
		userInfoEngine = new UserInfoEngine(new UserInfoCallbackEngineHolder(HallActivity.this));

		// User info is fetched only when the network is up and a stored encpass is not empty.
		if (NetworkState.checkNet(this)) {
			String encpass = Provider.readEncpass(PhoneApplication.mContext);
			if (!TextUtils.isEmpty(encpass)) {
				userInfoEngine.getUserInfo(encpass, "");
			}
		}

		// 获得系统通知管理器引用
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		// 启动并绑定IMService
		if (!ActivityManagerUtils.isServiceWorked(IMService.class.getName())) {
			// imServiceIntent is set only when the service was not already running. That is why
			// onDestroy stops the service only when this activity started it.
			LogUtils.i(TAG, "后台无IMService,新启动service");
			imServiceIntent = new Intent(this, IMService.class);
			bindService(imServiceIntent, imServiceConnection, Context.BIND_AUTO_CREATE);
		}

		// 启动提醒后台服务
		if (!ActivityManagerUtils.isServiceWorked(AlertService.class.getName())) {
			LogUtils.i(TAG, "后台无AlertService,新启动service");
			startService(new Intent(this, AlertService.class));
		}

		// 定位
		requestLastLocation();
		
		// 读取从Service传递过来的Intent
		Intent intent = getIntent();
		Bundle data = intent.getBundleExtra("data");
		if (data != null) {
			// Only the "alert_play" tag is handled. Its yes/no dialog listener gets the room id
			// and uid to enter the room.
			String tag = data.getString("tag");
			String rid = data.getString("rid");
			String uid = data.getString("uid");
			if ("alert_play".equals(tag)) {
				String ruid = data.getString("uid");
				String tip = data.getString("tip");
				LogUtils.i(TAG, "从服务跳转过来 tag:" + tag + "   rid:" + rid + "  uid:" + ruid);
				Dialog createConfirmDialog;
				if(dialogUtils == null){
					dialogUtils = new DialogUtils(this);
				}
				createConfirmDialog = dialogUtils.createConfirmDialog(0, getString(R.string.notification_dialog_title), tip, getString(R.string.yes), getString(R.string.no), new HallRoomEnterDialogListener(this, rid, uid));

				createConfirmDialog.show();
			}
		
		}
		// 更新配置
		ConfigUpdataDispatcher.updateConfig();
		// configureInfo, read by case 2 of switchTab, stays null until set. Until then the stored
		// "gps_configer" preference is used.
		GetInfoEngine getInfoEngine = new GetInfoEngine(new ConfigCallback(this));
		getInfoEngine.getInfo();
		
		// 未开启定位时，每个版本只提示一次
		if (!LocationUtil.isOpenLocation()) {
			// The stored app code marks the version already prompted. For example, stored 0 and
			// current 120 shows the dialog and stores 120, so the same version never prompts
			// again.
			int appCode = (Integer) SharedPreferencesUtils.getOnDefault(this, 0, "tip_location_version", 0);
			if (appCode != AppInfoUtils.getAppCode()) {
				if(dialogUtils == null){
					dialogUtils = new DialogUtils(this);
				}
				Dialog createConfirmDialog = dialogUtils.createConfirmDialog(1, getResources().getString(R.string.dialog_default_title), getResources().getString(R.string.location_status), getResources().getString(R.string.cancel), getResources().getString(R.string.govern), new LocationSettingsListener(this));
				if (!createConfirmDialog.isShowing()) {
					createConfirmDialog.show();
				}
				SharedPreferencesUtils.putOnDefault(this, 0,  "tip_location_version", AppInfoUtils.getAppCode());
			}
		}

	}

	private void requestLastLocation() {
		// Resetting the flag lets a changed user (see onLogin) trigger another privilege request.
		mobileGiftRequested = false;
		mobileStarsEngine = new MobileStarsStatusEngine(new MobileStarsCallback(this));
		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		try {
			// GPS is tried first, then network. A cached fix from either sends the request and
			// returns at once. An enabled provider with no cached fix gets one-second,
			// zero-distance updates, and the next provider is tried.
			if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
				Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
				if (location != null) {
					latitude = location.getLatitude();
					longitude = location.getLongitude();
					requestMobileGiftPrivilege(longitude + "", latitude + "");
					LogUtils.e(TAG, "LastKnownLocation : " + "Lat: " + location.getLatitude() + " Lng: " + location.getLongitude() + "gps");
					return;
				} else {
					locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, locationListener);
				}
			}
			if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
				Location loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
				if (loc != null) {
					latitude = loc.getLatitude();
					longitude = loc.getLongitude();
					requestMobileGiftPrivilege(longitude + "", latitude + "");
					LogUtils.e(TAG, "LastKnownLocation : " + "Lat: " + loc.getLatitude() + " Lng: " + loc.getLongitude() + "gps");
					return;
				} else {
					locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, locationListener);
				}
			}
		} catch (Exception e) {
			// A SecurityException from a missing location permission lands here, among others, and
			// falls through to the delayed task.
			e.printStackTrace();
		}
		// 未直接取得上次位置时，交给延时任务继续处理
		handler.postDelayed(new HallRefreshRunnable(this), 0);
	}

	void requestMobileGiftPrivilege(String lng, String lat) {
		LogUtils.d(TAG, "getMobileGiftPrivilege----lng-" + lng);
		// Sends at most one request until mobileGiftRequested is reset, so a cached fix and a
		// later listener fix do not both send it. The user id stored in userId is what onLogin
		// compares to detect a user change.
		if (!(mobileGiftRequested)) {
			LogUtils.i(TAG, "发送：lng/lat = " + lng + "," + lat);
			userId = Provider.readId(this);
			// 发送是否有手机专属明星礼物请求
			mobileStarsEngine.getMobileGiftPrivilege(userId, Provider.readEncpass(PhoneApplication.mContext), lng, lat);
			mobileGiftRequested = true;
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// After recreation hasSavedIndex stays true, so every onStart reapplies savedIndex, which
		// onStop refreshes from currentIndex.
		if (hasSavedIndex) {
			switchTab(savedIndex);
		}
	}

	/**
	 * 选中tab，已是当前tab时不再切换
	 */
	boolean onTabChecked(int index) {
		// Reselecting the current tab does nothing and reports success to the tab listener.
		if (currentIndex == index) {
			return true;
		}
		return switchTab(index);
	}

	/**
	 * Indexes 0, 1, 3 and 4 show their fragment, creating it and adding it to fragments on first
	 * use, then log a click statistic. Index 2 checks login, SDK level and location settings
	 * before opening the user's live room. It returns false when login is missing or the SDK is
	 * too old, and true otherwise.
	 */
	private boolean switchTab(int index) {
		boolean result = true;
		switch (index) {
		case 0:
			if (liveFragment == null) {
				liveFragment = LiveHallFragment.newInstance();
				fragments.add(liveFragment);
			}
			showFragment(liveFragment);
			AppSclickManager.getInstance().send(Page.INDEX, Area.BOTTOM, Mod.INDEX);
			break;
		case 1:
			if (currentFragment == null) {
				try {
					// If any caught exception occurs, currentFragment stays null, so nothing new
					// is shown and no statistic is sent.
					currentFragment = Routers.getModuleFragment("cn.v6.sixrooms.ui.fragment.MyAttentionFragment");
					// The tag is saved in onSaveInstanceState so onCreate can find this fragment
					// again after recreation.
					fragmentTag = currentFragment.getClass().getSimpleName();
					fragments.add(currentFragment);
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (NoAnnotationException e) {
				}
			}
			if (currentFragment != null) {
				showFragment(currentFragment);
				AppSclickManager.getInstance().send(Page.INDEX, Area.BOTTOM, Mod.BOTTOM_FOLLOW);
			}
			break;
		case 2:// 直播按钮
		{
			if (UserInfoUtils.getUserBean() == null) {
				tipLogin();
				return false;
			} else {
				// Below Android 4.3 (API 18) a message dialog is shown and the room is not opened.
				if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2){
					DialogUtils dialogUtils = new DialogUtils(this);
					Dialog createDiaglog = dialogUtils.createDiaglog("系统版本过低，暂不支持开启直播。");
					createDiaglog.show();
					return false;
				}
				String isclose_local = "";
				// A gps value of "0" skips the location check. The preference default "1" requires
				// it when no configuration has arrived.
				if(configureInfo == null){
					isclose_local =  (String) SharedPreferencesUtils.getOnDefault(PhoneApplication.mContext, 0, "gps_configer", "1");
				}else{
					isclose_local = configureInfo.getGps();
				}

				if ("0".equals(isclose_local)){
					openLiveRoom();
				}else{
					// 判断是否开启定位
					boolean openLocation = LocationUtil.isOpenLocation();
					if (openLocation) {
						openLiveRoom();
					} else {
						if(dialogUtils == null){
							dialogUtils = new DialogUtils(this);
						}
						// The dialog listener receives the gps value along with the activity to
						// handle the user's choice.
						Dialog createConfirmDialog = dialogUtils.createConfirmDialog(1, getResources().getString(R.string.dialog_default_title), getResources().getString(R.string.location_status_setting), getResources().getString(R.string.cancel), getResources().getString(R.string.govern), new LocationDialogListener(this, isclose_local));
						if (!createConfirmDialog.isShowing()) {
							createConfirmDialog.show();
						}
						
					}
				}
				
			}
		}
			break;
		case 3:
			if (findFragment == null) {
				findFragment = new FindFragment();
				fragments.add(findFragment);
			}
			showFragment(findFragment);
			AppSclickManager.getInstance().send(Page.INDEX, Area.BOTTOM, Mod.TOP);
			break;
		case 4:
			if (personalFragment == null) {
				personalFragment = new MyPersonalFragment();
				fragments.add(personalFragment);
			}
			showFragment(personalFragment);
			AppSclickManager.getInstance().send(Page.INDEX, Area.BOTTOM, Mod.TOP);
			break;
		default:
			break;
		}
		// currentIndex is not updated for case 2, which opens a room instead of switching content.
		if (index != currentIndex && index != 2) {
			currentIndex = index;
		}
		return result;
	}

	/**
	 * 进入直播间
	 */
	void openLiveRoom() {
		// Passes the logged-in user's own rid and id. The only caller, switchTab, reaches this
		// after checking that getUserBean is not null.
		Intent intent = new Intent();
		intent.setClass(HallActivity.this, LiveRoomActivity.class);
		intent.putExtra("rid", UserInfoUtils.getUserBean().getRid());
		intent.putExtra("ruid", UserInfoUtils.getUserBean().getId());
		startActivity(intent);
	}

	/**
	 * Hides every other non-null fragment in the list and adds the target to frame_container under
	 * its class-name tag if needed, then shows it. commitAllowingStateLoss lets this run after
	 * state was saved without throwing.
	 */
	private void showFragment(Fragment fragment) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		for (Fragment f : fragments) {
			if (f != null && !f.equals(fragment)) {
				ft.hide(f);
			}
		}
		if (!fragment.isAdded()) {
			ft.add(R.id.frame_container, fragment, fragment.getClass().getSimpleName());
		}
		ft.show(fragment);
		ft.commitAllowingStateLoss();
	}

	@Override
	protected void onResume() {
		super.onResume();
		activityResumed = true;
		
		if(!TextUtils.isEmpty(GlobleValue.RESULT_BACK_FROM_PERSONAL)){
			GlobleValue.RESULT_BACK_FROM_PERSONAL = null;
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Reconnects the IM socket each time the activity comes back after being stopped.
		connectImSocket();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Keeps savedIndex in step so the onStart replay returns to the tab last shown.
		savedIndex = currentIndex;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Read back in onCreate under the same keys.
		outState.putInt("currIndex", currentIndex);
		outState.putString("fragmentTag", fragmentTag);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stops NetworkReceiver from acting while the activity is not in front.
		activityResumed = false;
	}

	@Override
	public void onBackPressed() {
		// The first press shows a toast and posts a runnable, given the activity, for 2.5 seconds
		// later. A press while exitPending is false cancels the toast, clears the web view cache
		// and finishes. exitToast is always set by then, because only the first branch clears the
		// flag.
		if (exitPending) {
			exitPending = false;
			exitToast = Toast.makeText(HallActivity.this, "再按一次退出应用!", Toast.LENGTH_SHORT);
			exitToast.show();
			handler.postDelayed(new EnableFlagRunnable(this), 2500);
		} else {
			exitToast.cancel();
			GiftWebview.clearWebViewCache();
			finish();
		}
	}

	/**
	 * 带提示的退出
	 */
	public void showExit() {
		Dialog createConfirmDialog = dialogUtils.createConfirmDialog(0, getResources().getString(R.string.is_finish), new FinishDialogListener(this));
		createConfirmDialog.show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases what onCreate and the login path set up: the receiver, both event
		// subscriptions, the IM binding, and the service (only if started here). It also releases
		// the socket listener and socket, pending handler tasks and location updates.
		if (networkReceiver != null) {
			unregisterReceiver(networkReceiver);
			networkReceiver = null;
		}
		EventManager.getDefault().detach(eventObserver, LoginEvent.class);
		EventManager.getDefault().detach(eventObserver, LogoutEvent.class);

		if (serviceBound) {
			unbindService(imServiceConnection);
			serviceBound = false;
		}
		if (imServiceIntent != null) {
			stopService(imServiceIntent);
		}
		// Null-checked because the socket is created only when a user was logged in.
		if (IMMsgSocket.getInstanceForStop() != null) {
			IMMsgSocket.getInstanceForStop().removeImListener(imListener);
			IMMsgSocket.getInstanceForStop().stopIMSocket();
		}

		Manage.getInstance().exit();
		handler.removeCallbacksAndMessages(null);
		if(locationManager != null){
			locationManager.removeUpdates(locationListener);
		}
	}

	// 点击更多统计
	@Override
	public void OnClick(int statisticId) {
		// Forwards the id from LiveHallFragment's more-click callback to the statistics manager.
		StatisticManager.getInstance().moreClickStatistics(statisticId);
	}

	public void tipLogin() {
		// The dialog is built once and reused; isShowing prevents a second show while it is up.
		if (tipLoginDialog == null) {
			if(dialogUtils == null){
				dialogUtils = new DialogUtils(this);
			}
			tipLoginDialog = dialogUtils.createConfirmDialog(1, getResources().getString(R.string.dialog_default_title), getResources().getString(R.string.tip_login), getResources().getString(R.string.not_login), getResources().getString(R.string.login), new LoginRouteDialogListener(this));
		}
		if (!tipLoginDialog.isShowing()) {
			tipLoginDialog.show();
		}
	}

	void connectImSocket() {
		// Needs a logged-in user. createInstance gets the user id and encpass, and an
		// IllegalArgumentException from it is only logged.
		if (UserInfoUtils.getUserBean() != null) {
			try {
				IMMsgSocket.createInstance(UserInfoUtils.getUserBean().getId(), Provider.readEncpass(PhoneApplication.mContext))
						.setImListener(imListener);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 登录后创建IM连接，用户变化时重新定位
	 */
	void onLogin() {
		String encpass = Provider.readEncpass(PhoneApplication.mContext);
		// Needs both a user and a non-empty encpass; an IllegalArgumentException from
		// createInstance is ignored.
		if (UserInfoUtils.getUserBean() != null && !TextUtils.isEmpty(encpass)) {
			try {
				IMMsgSocket.createInstance(UserInfoUtils.getUserBean().getId(), encpass);
			} catch (IllegalArgumentException e) {
			}
		}
		// userId holds the id last used for the gift request and starts as "". Any login with a
		// different id therefore resets the flag and repeats location and the request.
		if (!Provider.readId(this).equals(userId)) {
			requestLastLocation();
		}
	}

	/**
	 * 注销后清除IM未读数据和通知
	 */
	void onLogout() {
		LogUtils.i(TAG, "用户注销");
		// Removes every unread IM row and cancels the notification with id 0.
		IMUnreadDbTool.deleteAll(this);
		notificationManager.cancel(0);
	}

	/**
	 * Acts on connectivity broadcasts only while the activity is resumed. A connected network
	 * refetches user info when a stored encpass is not empty.
	 */
	public static class NetworkReceiver extends BroadcastReceiver {

		final HallActivity activity;

		public NetworkReceiver(HallActivity activity) {
			super();
			this.activity = activity;
		}

		@Override
		public void onReceive(Context context, Intent intent) {

			if (activity.activityResumed) {
				if(activity.dialogUtils == null){
					activity.dialogUtils = new DialogUtils(context);
				}
				ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo info = manager.getActiveNetworkInfo();
				// getActiveNetworkInfo returns null when no network is active, which is treated as
				// disconnected.
				if (info != null && info.isConnected()) {
					if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
						// 3g网络已连接
					} else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
						// wifi网络已连接
					}

					// 更新用户信息
					String encpass = Provider.readEncpass(PhoneApplication.mContext);
					if (NetworkState.checkNet(activity) && !TextUtils.isEmpty(encpass)) {
						activity.userInfoEngine.getUserInfo(encpass, "");
					}
					activity.networkRestored = false;
				} else {
					activity.liveFragment.isAdded();
					activity.networkLost = false;
				}

				NetWorkUtil.isFastMobileNetwork(context);

			}
		}
	}
}
