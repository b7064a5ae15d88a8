/*
 * Hosts the IM home screen, where three bottom tabs (messages, friends, search) switch between
 * fragments kept in one container, with a sliding menu behind it. onCreate builds or recovers the
 * fragments and wires up the tabs. A tab click goes through selectTab to switchToTab, which
 * creates the tab's fragment on first use, disables that tab's label and calls showFragment to
 * hide every other fragment in the list. The selected index lives in currentIndex;
 * onSaveInstanceState and onStop save it, and onStart applies it again after a restore. Unread
 * records and the notification are cleared when the screen is created and each time the message
 * tab is shown.
 */
package cn.v6.sixrooms.ui.IM;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.db.IM.IMUnreadDbTool;
import cn.v6.sixrooms.manager.IM.IMMessageLastManager;
import cn.v6.sixrooms.manager.IM.IMRequestManager;
import cn.v6.sixrooms.ui.IM.MessageFragment.LoadingDialogListener;
import cn.v6.sixrooms.ui.phone.ConfirmActivity;
import cn.v6.sixrooms.v6library.Manage;
import cn.v6.sixrooms.v6library.utils.AppSclickManager;
import cn.v6.sixrooms.v6library.utils.AppSclickManager.Area;
import cn.v6.sixrooms.v6library.utils.AppSclickManager.Mod;
import cn.v6.sixrooms.v6library.utils.AppSclickManager.Page;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.GlobleValue;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import com.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;

@SuppressLint("HandlerLeak")
public class IMHomeActivity extends IMSlidingActivity implements OnClickListener, LoadingDialogListener {

	private static final String logTag = IMHomeActivity.class.getSimpleName();

	/**
	 * Same value switchToTab uses for the message tab, which is also where currentIndex starts.
	 */
	public static final int MESSAGE_INDEX = 0;
	public static final int BACK_FROM_PERSONAL = 2;
	private RelativeLayout messageTabLayout, friendTabLayout, searchTabLayout;

	private TextView messageTabText, friendTabText, searchTabText;
	// 显示信息提示
	private View messageTipView;

	// 显示请求提示
	private View requestTipView;

	/**
	 * Every fragment placed in contextLayout; showFragment hides each entry other than the target,
	 * so a fragment missing from this list would stay visible. After a restore it can hold null
	 * for a tab that was never opened.
	 */
	private ArrayList<Fragment> fragments;

	private MessageFragment messageFragment;
	private IMFriendFragment friendFragment;

	private IMSearchFragment searchFragment;

	/**
	 * 0 is messages, 1 is friends and 2 is search; it starts at 0 because onCreate shows
	 * messageFragment first.
	 */
	private int currentIndex = 0;
	/**
	 * Set only on restore and never cleared, so every onStart shows savedIndex again, and onStop
	 * keeps savedIndex equal to currentIndex.
	 */
	private boolean restoreIndexPending = false;
	private int savedIndex = 0;

	private RelativeLayout loadingLayout;
	public DialogUtils dialogUtils;
	private NetworkReceiver networkReceiver;

	private Handler handler = new HomeHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		dialogUtils = new DialogUtils(this);
		GlobleValue.status = true;
		// The tab cannot be switched here because the fragments are only recovered further down;
		// onStart applies the saved index.
		if (savedInstanceState != null) {
			savedIndex = savedInstanceState.getInt("currIndex", 0);
			// 只有要恢复Fragment的时候再调用switchToTab
			restoreIndexPending = true;
		}
		DisplayMetrics dm = getResources().getDisplayMetrics();
		GlobleValue.density = dm.density;
		LogUtils.i(logTag, "scale:" + GlobleValue.density);
		setContentView(R.layout.activity_main);
		RelativeLayout main_layout = (RelativeLayout) findViewById(R.id.main_layout);
		int w = getWindowManager().getDefaultDisplay().getWidth();
		// Slides the content in from the right edge: x starts at the screen width and reaches 0
		// after 250 ms.
		TranslateAnimation animation = new TranslateAnimation(w, 0, 0, 0);
		animation.setDuration(250);
		animation.setInterpolator(new AccelerateInterpolator());
		main_layout.startAnimation(animation);
		// 设置侧拉View
		SlidingMenu slidingMenu = getSlidingMenu();
		setBehindContentView(R.layout.activity_menu);
		slidingMenu.setShadowWidth(20);
		slidingMenu.setMode(SlidingMenu.LEFT);
		// Swiping over the content does not open the menu; onKeyUp opens it on the back key
		// instead.
		slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
		slidingMenu.setOnOpenedListener(new HomeOnOpenedListener(this));
		IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
		networkReceiver = new NetworkReceiver(this);
		registerReceiver(networkReceiver, filter);

		fragments = new ArrayList<Fragment>();

		FragmentManager fm = this.getSupportFragmentManager();
		FragmentTransaction tx = fm.beginTransaction();
		// On a fresh start the friend fragment is added hidden and the message fragment is shown,
		// matching currentIndex 0; the search fragment is left for switchToTab to create.
		if (savedInstanceState == null) {

			friendFragment = IMFriendFragment.newInstance();
			tx.add(R.id.contextLayout, friendFragment, friendFragment.getClass().getSimpleName());
			tx.hide(friendFragment);
			fragments.add(friendFragment);

			messageFragment = MessageFragment.newInstance();
			tx.add(R.id.contextLayout, messageFragment, messageFragment.getClass().getSimpleName());
			fragments.add(messageFragment);

		} else {
			// The fragment manager recreates fragments that were added, so they are found by the
			// simple-class-name tags used when adding them; a tab never opened yields null, which
			// showFragment skips.
			messageFragment = (MessageFragment) fm.findFragmentByTag("MessageFragment");
			friendFragment = (IMFriendFragment) fm.findFragmentByTag("IMFriendFragment");
			searchFragment = (IMSearchFragment) fm.findFragmentByTag("IMSearchFragment");
			fragments.add(messageFragment);
			fragments.add(friendFragment);
			fragments.add(searchFragment);
		}

		tx.commit();

		messageTabLayout = (RelativeLayout) findViewById(R.id.messateRelativeLayout);
		messageTabLayout.setOnClickListener(this);
		messageTabText = (TextView) findViewById(R.id.messateTextView);
		friendTabLayout = (RelativeLayout) findViewById(R.id.firendRelativeLayout);
		friendTabLayout.setOnClickListener(this);
		friendTabText = (TextView) findViewById(R.id.firendTextView);
		searchTabLayout = (RelativeLayout) findViewById(R.id.groupRelativeLayout);
		searchTabLayout.setOnClickListener(this);
		searchTabText = (TextView) findViewById(R.id.groupTextView);
		messageTipView = findViewById(R.id.messageTipView);
		requestTipView = findViewById(R.id.requestTipView);
		loadingLayout = (RelativeLayout) findViewById(R.id.loadingDialog);
		clearUnreadNotify();
		Manage.getInstance().finishActivities(ConfirmActivity.class);

		// When opened with a data bundle tagged im_apply, the screen also starts the
		// pending-request list on top of itself.
		Bundle bundle = getIntent().getBundleExtra("data");
		if (bundle != null) {

			if ("im_apply".equals(bundle.getString("tag"))) {
				Intent intent = new Intent(IMHomeActivity.this, IMUndisposedRequestActivity.class);
				startActivity(intent);
			}
		}

	}

	/**
	 * 清除未读消息记录和通知栏的消息通知
	 */
	void clearUnreadNotify() {
		// Only notification id 0 is cancelled; other ids stay in the bar.
		IMUnreadDbTool.deleteAll(this);
		((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(0);
	}

	public void tipMessage() {
		// The message dot shows while any new message is counted and hides at zero; tipRequest
		// does the same for friend requests.
		if (IMMessageLastManager.getInstance().getNewMsgCount() > 0) {
			messageTipView.setVisibility(View.VISIBLE);
		} else {
			messageTipView.setVisibility(View.GONE);
		}
	}

	public void tipRequest() {
		if (IMRequestManager.getInstance().getRequestNum() > 0) {
			requestTipView.setVisibility(View.VISIBLE);
		} else {
			requestTipView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.messateRelativeLayout:
			// selectTab returns true without doing any work when this tab is already selected.
			if (selectTab(0) == false)
				return;
			break;
		case R.id.firendRelativeLayout:
			if (selectTab(1) == false)
				return;
			break;
		case R.id.groupRelativeLayout:
			if (selectTab(2) == false)
				return;
			break;
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (restoreIndexPending) {
			// Runs after the transaction in onCreate has been committed, so the recovered
			// fragments can be hidden and shown.
			switchToTab(savedIndex);
		}
	}

	public void setMessageFragment() {
		selectTab(0);
	}

	public int getCurrentFragmentIndex() {
		return currentIndex;
	}

	private boolean selectTab(int index) {
		// Skips switchToTab, and with it the click report and the clearing of notifications, when
		// the tab is already current.
		if (currentIndex == index)
			return true;
		return switchToTab(index);
	}

	private void setTabEnabled(boolean enableTab1, boolean enableTab2, boolean enableTab4) {
		// switchToTab passes false only for the label of the tab being selected.
		messageTabText.setEnabled(enableTab1);
		friendTabText.setEnabled(enableTab2);
		searchTabText.setEnabled(enableTab4);
	}

	/**
	 * 切换到指定下标的页面，并记录当前下标
	 * 
	 * @param index
	 * @return
	 */
	private boolean switchToTab(int index) {
		// Creates the tab's fragment on first use and adds it to fragments before showing it; each
		// case also reports the tab click through AppSclickManager. The result is always true.
		switch (index) {
		case 0:
			if (messageFragment == null) {
				messageFragment = MessageFragment.newInstance();
				fragments.add(messageFragment);
			}
			setTabEnabled(false, true, true);
			showFragment(messageFragment);
			// Showing the message tab counts as reading it, so unread records and the notification
			// are cleared again.
			clearUnreadNotify();
			AppSclickManager.getInstance().send(Page.INDEX, Area.BOTTOM, Mod.INDEX);
			break;
		case 1:
			if (friendFragment == null) {
				friendFragment = IMFriendFragment.newInstance();
				fragments.add(friendFragment);
			}
			setTabEnabled(true, false, true);
			showFragment(friendFragment);
			AppSclickManager.getInstance().send(Page.INDEX, Area.BOTTOM, Mod.BOTTOM_FOLLOW);
			break;
		case 2:
			if (searchFragment == null) {
				searchFragment = IMSearchFragment.newInstance();
				fragments.add(searchFragment);
			}
			setTabEnabled(true, true, false);
			showFragment(searchFragment);
			AppSclickManager.getInstance().send(Page.INDEX, Area.BOTTOM, Mod.TOP);
			break;
		}
		if (index != currentIndex) {
			currentIndex = index;
		}

		return true;
	}

	private void showFragment(android.support.v4.app.Fragment fragment) {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction tx = fm.beginTransaction();
		// 需先遍历 把不用显示的都隐藏
		for (android.support.v4.app.Fragment fg : fragments) {
			// Hides every other listed fragment in the same transaction, so only the target is
			// visible after commit; nulls left by a partial restore are skipped.
			if (fg != null && !fg.equals(fragment)) {
				tx.hide(fg);
			}
		}
		// Fragments created in switchToTab are not yet added; they get the same class-name tag
		// that onCreate uses for lookup after a restore.
		if (!fragment.isAdded()) {
			tx.add(R.id.contextLayout, fragment, fragment.getClass().getSimpleName());
		}
		tx.show(fragment);
		tx.commit();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Passes the restart on to the friend and message fragments; the search fragment gets
		// none.
		if (friendFragment != null) {
			friendFragment.onRestart();
		}
		if (messageFragment != null) {
			messageFragment.onRestart();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// 记录当前位置
		savedIndex = currentIndex;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// onCreate reads this back under the same key, defaulting to 0.
		outState.putInt("currIndex", currentIndex);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Log.i(logTag, " onPause");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 重写返回键事件
	 */
	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onDismissDialog() {
		// Queues message 0 on HomeHandler instead of acting on the dismissal directly.
		handler.sendEmptyMessage(0);
	}

	/**
	 * 消除加载框
	 */
	public void dismissloadingDialog() {
		loadingLayout.setVisibility(View.GONE);
	}

	/**
	 * 显示离开对话框
	 */
	public void showExit() {
		// Confirm dialog with id 0 and the login-cancel text; HomeExitDialogListener receives the
		// user's choice.
		dialogUtils.createConfirmDialog(0, getResources().getString(R.string.login_cancel_login),
				new HomeExitDialogListener(this)).show();
	}

	/**
	 * 监听返回键
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The back key-up opens the sliding menu and is consumed here, so the screen is not left.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			getSlidingMenu().showMenu();
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.i(logTag, "onDestroy");
		// Pairs with the registerReceiver call in onCreate.
		if (networkReceiver != null) {
			unregisterReceiver(networkReceiver);
		}
		// The hide list is saved only while UserInfoUtils holds a user bean.
		if (UserInfoUtils.getUserBean() != null) {
			IMMessageLastManager.getInstance().saveHideList();
		}

	}

	/**
	 * Registered for connectivity broadcasts in onCreate and unregistered in onDestroy; keeps a
	 * reference to the activity it was created for.
	 */
	public static class NetworkReceiver extends BroadcastReceiver {

		final IMHomeActivity activity;

		public NetworkReceiver(IMHomeActivity act) {
			activity = act;
		}

		@Override
		public void onReceive(Context context, Intent intent) {

		}

	}

	boolean active = true;

	private boolean pending = false;
	private boolean ready = true;

}
