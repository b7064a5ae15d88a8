/*
 * Launch screen that sends the first start of each app version to the guide screen and otherwise
 * shows the logo while starting background requests. It compares the version code saved in shared
 * preferences with the current one. On a mismatch it forwards the incoming data bundle to
 * GuideActivity and saves the new code. Otherwise initData queues message 1001 on SplashHandler,
 * requests a visitor id if none is stored and refreshes the live list, and initUI shows the logo
 * and version. The static enterMainScreen is the step that moves on to HallActivity.
 */
package cn.v6.sixrooms.ui.phone;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.engine.VisitorIdEngine;
import cn.v6.sixrooms.presenter.AllLivePresenter;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.AppInfoUtils;
import cn.v6.sixrooms.v6library.utils.BitmapWorkerTask;
import cn.v6.sixrooms.v6library.utils.ChannelUtil;
import cn.v6.sixrooms.v6library.utils.DensityUtil;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.SharedPreferencesUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.MobclickAgent.EScenarioType;

/**
 * 启动页面
 */
public class SplashActivity extends Activity {
	private boolean navigated = false;
	/**
	 * SplashHandler is given this activity; initData queues message 1001 on it.
	 */
	private Handler handler = new SplashHandler(this);
	boolean started = false;
	private RelativeLayout rootLayout;
	private ImageView logoView;

	/**
	 * 跳转到大厅页面
	 */
	static void enterMainScreen(SplashActivity activity) {
		// Skipped while the activity is already finishing, so a repeated call does not open a
		// second hall screen.
		if (!activity.isFinishing()) {
			Intent intent = new Intent(activity, HallActivity.class);
			// Any data bundle the splash was launched with is passed on unchanged, as the guide
			// branch of onCreate also does.
			Bundle bundle = activity.getIntent().getBundleExtra("data");
			if (bundle != null) {
				intent.putExtra("data", bundle);
			}
			activity.startActivity(intent);
			activity.overridePendingTransition(android.R.anim.fade_in,
					android.R.anim.fade_out);
			activity.finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageLoaderUtil.clearMemoryCache();
		ChannelUtil.iniChannelConfig();
		// 存储的版本号
		int appVersionCode_Code = (Integer) SharedPreferencesUtils
				.getOnDefault(this, 0, "app_versioncode", 0);
		LogUtils.e("test", "存储的app版本号   " + appVersionCode_Code);
		LogUtils.e("test", "app版本号   " + AppInfoUtils.getAppCodeI());
		// 存储的版本号与当前版本号不一致
		if (appVersionCode_Code != AppInfoUtils.getAppCodeI()) {
			Intent it = new Intent(this, GuideActivity.class);
			Bundle bundle = getIntent().getBundleExtra("data");
			if (bundle != null) {
				it.putExtra("data", bundle);
			}
			startActivity(it);
			finish();
			// The current code is saved after the guide starts, so only the first launch of each
			// new version reaches the guide.
			SharedPreferencesUtils.putOnDefault(this, 0, "app_versioncode",
					AppInfoUtils.getAppCodeI());
		} else {
			initData();
			initUI();
		}
		// Analytics settings run on both branches, even when the activity is already finishing
		// toward the guide.
		MobclickAgent.setScenarioType(this,
				EScenarioType.E_UM_NORMAL);
		MobclickAgent.openActivityDurationTrack(false);
		MobclickAgent.enableEncrypt(true);
		MobclickAgent.setDebugMode(true);
	}

	/**
	 * 为了获取进页面后状态栏的高度
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Runs on every focus change, so the status bar lookup repeats each time the window
		// regains focus.
		DensityUtil.getStatusBarHeight(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(getClass().getSimpleName());
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(getClass().getSimpleName());
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		// logoView and rootLayout are both set only in initUI, so a non-null logoView means
		// rootLayout is set too. On the guide branch both stay null and nothing is freed.
		if (logoView != null) {
			Drawable drawable = logoView.getDrawable();
			if (drawable != null && drawable instanceof BitmapDrawable) {
				Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
				if (bitmap != null && !bitmap.isRecycled()) {
					bitmap.recycle();
				}
				// The isRecycled check skips a bitmap already freed; clearing the callback
				// detaches the drawable from the view before the background is dropped.
				drawable.setCallback(null);
			}
			rootLayout.setBackgroundDrawable(null);
		}
		super.onDestroy();
	}

	protected void setContentView() {
		
	}

	protected void initUI() {
		
		setContentView(R.layout.sixrooms_login_page_layout);
		rootLayout = (RelativeLayout) findViewById(R.id.root_layout);
		logoView = (ImageView) findViewById(R.id.logo_iv);

		// BitmapWorkerTask decodes the logo into logoView; onDestroy later recycles whatever
		// bitmap it finds in that view.
		BitmapWorkerTask bwt = new BitmapWorkerTask(logoView);
		bwt.execute(R.drawable.sixrooms_qidongye_logo);

		TextView tv = (TextView) findViewById(R.id.version);
		tv.setText(AppInfoUtils.getAppVersFion());
	}

	protected void initListener() {
		
	}

	protected void initData() {
		// The message is queued before the two requests below start, so its 3000 ms delay runs
		// alongside them.
		handler.sendEmptyMessageDelayed(1001, 3000);

		// 请求游客id
		VisitorIdEngine visitorIdEngine = new VisitorIdEngine(
				new SplashVisitorIdCallback(this));
		String id = UserInfoUtils.getVisitorIdWithSp();
		// A visitor id is requested only when none is stored; the result goes to
		// SplashVisitorIdCallback.
		if (TextUtils.isEmpty(id))
			visitorIdEngine.getVisitorId();

		AllLivePresenter homePagePresenter = new AllLivePresenter();
		homePagePresenter
				.setLiveViewListener(new SplashLiveListCallback(this));
		// The refresh passes the logged-in uid, the stored encpass and an empty third argument;
		// results go to SplashLiveListCallback.
		homePagePresenter.onRefresh(UserInfoUtils.getLoginUID(),
				Provider.readEncpass(PhoneApplication.mContext), "");

	}

}
