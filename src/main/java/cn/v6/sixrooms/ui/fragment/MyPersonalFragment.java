/*
 * Builds the "me" screen, showing the logged-in user's avatar, alias, room id, coin, wealth,
 * follow and fan counts, or placeholders when no user is logged in. onCreateView binds every view;
 * onActivityCreated sets the title bar, opens the IM socket for a logged-in user and attaches a
 * click listener to each row. onResume, and onHiddenChanged when shown, call refreshUserInfo: the
 * first pass after login renders the locally stored UserBean, and later passes ask UserInfoEngine
 * for fresh data. The hasLoadedUserInfo flag set there also decides whether
 * startActivityIfLoggedIn opens a page or routes to login. A single observer listens for login and
 * user-info change events from onStart until onDestroy.
 */
package cn.v6.sixrooms.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.engine.GetUserAnchorEngine;
import cn.v6.sixrooms.event.ChangeUserInfoEvent;
import cn.v6.sixrooms.socket.IM.IMListener;
import cn.v6.sixrooms.socket.IM.IMMsgSocket;
import cn.v6.sixrooms.ui.phone.SettingActivity;
import cn.v6.sixrooms.v6library.base.BaseFragment;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.engine.UserInfoEngine;
import cn.v6.sixrooms.v6library.event.EventManager;
import cn.v6.sixrooms.v6library.event.EventObserver;
import cn.v6.sixrooms.v6library.event.LoginEvent;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.routers.Routers;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 我
 *
 */

public class MyPersonalFragment extends BaseFragment {
	/**
	 * Drives the red dot: updateBadge shows badgeIcon when this is true, and removeTowUpdate
	 * clears it.
	 */
	boolean hasBadge;
	// 头像
	ImageView avatarImage;
	// 别名
	TextView aliasText;
	// 6币
	TextView coinText;
	// 财富
	TextView wealthText;
	// 关注数量
	TextView followCountText;
	// 粉丝数量
	TextView fansCountText;

	private View rootView;
	Activity activity;
	// 红点
	private ImageView badgeIcon;
	private UserInfoEngine userInfoEngine;
	private RelativeLayout rl_top_root;
	private RelativeLayout rl_coin_root;
	private RelativeLayout rl_six_wealth_root;
	private EventObserver userEventObserver;
	/**
	 * Becomes true on the first refreshUserInfo pass while logged in and false on any pass while
	 * logged out; startActivityIfLoggedIn uses it as its login check.
	 */
	boolean hasLoadedUserInfo;
	private RelativeLayout levelLayout;
	private RelativeLayout vipLayout;
	/**
	 * Created lazily by checkAnchorState and reused on later calls.
	 */
	GetUserAnchorEngine anchorEngine;
	boolean isVipVisible = false;
	// ID号
	private TextView ridText;
	// 点击注册/登陆的文字部分
	private TextView loginHintText;
	private RelativeLayout accountLayout;
	private RelativeLayout profileLayout;
	private RelativeLayout helpLayout;
	//滚动超过屏幕item不显示在container视图
	private ScrollView scrollView;
	// im
	private IMListener imListener = new ImActionListener(this);
	private RelativeLayout shareLayout;
	// 私信
	private RelativeLayout messageLayout;
	private RelativeLayout walletLayout;
	// 关注父布局
	private RelativeLayout followLayout;
	// 粉丝父布局
	private RelativeLayout fansLayout;

	// 未登录时跳转登录页，已登录时打开目标页
	static void startActivityIfLoggedIn(MyPersonalFragment fragment, Class<? extends Activity> activityClass, boolean hasAnimation) {
		// The check uses hasLoadedUserInfo, not the live login state, so until refreshUserInfo has
		// run while logged in, a tap leads to the login page.
		if (!fragment.hasLoadedUserInfo) {
			fragment.routeToLogin();
		} else {
			fragment.startTargetActivity(activityClass, hasAnimation);
		}
	}

	// 查询主播状态
	static void checkAnchorState(MyPersonalFragment fragment) {
		// The host activity is cast to BaseFragmentActivity; any other host throws
		// ClassCastException here.
		BaseFragmentActivity baseActivity = (BaseFragmentActivity) fragment.activity;
		if (fragment.anchorEngine == null) {
			// The engine and its WithdrawalCallback are bound once to this fragment and its
			// activity; later checks reuse them.
			fragment.anchorEngine = new GetUserAnchorEngine(new WithdrawalCallback(fragment, baseActivity));
		}
		fragment.anchorEngine.getAnchorState(Provider.readEncpass(PhoneApplication.mContext));
	}

	// 打开设置页
	static void openSettings(MyPersonalFragment fragment) {
		// Request code 1 matches the case in onActivityResult that scrolls the page back to the
		// top.
		fragment.startActivityForResult(new Intent(fragment.activity, SettingActivity.class), 1);
		fragment.activity.overridePendingTransition(R.anim.activity_in, 0);
	}

	private void hideBadge() {
		badgeIcon.setVisibility(View.GONE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = getActivity();
		// Created in onCreate so that onStart and onDestroy attach and detach the same observer.
		userEventObserver = new UserInfoEventObserver(this);
	}

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_my_personal, container, false);
		avatarImage = (ImageView) rootView.findViewById(R.id.iv_avatar);
		loginHintText = (TextView) rootView.findViewById(R.id.id_tv_mysetting_nologin);
		aliasText = (TextView) rootView.findViewById(R.id.id_mysetting_name);
		ridText = (TextView) rootView.findViewById(R.id.id_mysetting_roomid);
		followCountText = (TextView) rootView.findViewById(R.id.tv_fx_attentionNum);
		fansCountText = (TextView) rootView.findViewById(R.id.tv_fx_personal);
		followLayout = (RelativeLayout) rootView.findViewById(R.id.id_follow_layout);
		fansLayout = (RelativeLayout) rootView.findViewById(R.id.id_fans_layout);
		messageLayout = (RelativeLayout) rootView.findViewById(R.id.id_chat_layout);
		badgeIcon = (ImageView) rootView.findViewById(R.id.dot_im_mypersonal);
		rl_top_root = (RelativeLayout) rootView.findViewById(R.id.id_user_info_layout);
		profileLayout = (RelativeLayout) rootView.findViewById(R.id.id_remind_layout);
		levelLayout = (RelativeLayout) rootView.findViewById(R.id.ll_historical_view);
		walletLayout = (RelativeLayout) rootView.findViewById(R.id.ll_receive_gifts);
		rl_coin_root = (RelativeLayout) rootView.findViewById(R.id.ll_coin6);
		coinText = (TextView) rootView.findViewById(R.id.current_coin6);
		rl_six_wealth_root = (RelativeLayout) rootView.findViewById(R.id.ll_bean6);
		wealthText = (TextView) rootView.findViewById(R.id.current_bean6);
		helpLayout = (RelativeLayout) rootView.findViewById(R.id.ll_withdrawals);
		accountLayout = (RelativeLayout) rootView.findViewById(R.id.ll_manage);
		vipLayout = (RelativeLayout) rootView.findViewById(R.id.ll_bill);
		shareLayout = (RelativeLayout) rootView.findViewById(R.id.id_setting_layout);
		scrollView = (ScrollView) rootView.findViewById(R.id.scrollview);
		return rootView;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		//顶部标题栏
		initDefaultTitleBar(null, getResources().getDrawable(R.drawable.rooms_fourth_hallright_search_selector), null, null, "我", new PersonalSearchClickListener(this), null);
		//建立长连接
		connectIm();
		profileLayout.setOnClickListener(new LiveNoticeClickListener(this));
		levelLayout.setOnClickListener(new HistoryClickListener(this));
		walletLayout.setOnClickListener(new GainGiftClickListener(this));
		rl_coin_root.setOnClickListener(new CoinClickListener(this));
		rl_six_wealth_root.setOnClickListener(new WealthClickListener(this));
		helpLayout.setOnClickListener(new HelpClickListener(this));
		accountLayout.setOnClickListener(new AccountClickListener(this));
		vipLayout.setOnClickListener(new BillClickListener(this));
		rl_top_root.setOnClickListener(new ProfileClickListener(this));
		followLayout.setOnClickListener(new FollowClickListener(this));
		fansLayout.setOnClickListener(new FansClickListener(this));
		messageLayout.setOnClickListener(new ImHomeClickListener(this));
		shareLayout.setOnClickListener(new ShareClickListener(this));

	}

	@Override
	public void onStart() {
		super.onStart();
		// One observer receives both LoginEvent and ChangeUserInfoEvent.
		EventManager.getDefault().attach(userEventObserver, LoginEvent.class);
		EventManager.getDefault().attach(userEventObserver, ChangeUserInfoEvent.class);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// getInstanceForStop is null-checked before the listener is removed, so a socket that was
		// never created is skipped.
		if (IMMsgSocket.getInstanceForStop() != null)
			IMMsgSocket.getInstanceForStop().removeImListener(imListener);
		EventManager.getDefault().detach(userEventObserver, LoginEvent.class);
		EventManager.getDefault().detach(userEventObserver, ChangeUserInfoEvent.class);
	}

	final void connectIm() {
		if (UserInfoUtils.isLogin()) {
			String uid = UserInfoUtils.getLoginUID();
			String encpass = Provider.readEncpass(PhoneApplication.mContext);
			// The socket is created only when both the uid and the stored encpass are non-empty.
			if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(encpass)) {
				try {
					// An IllegalArgumentException from createInstance is only printed, and no IM
					// listener is registered.
					IMMsgSocket.createInstance(uid, encpass).setImListener(imListener);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		refreshUserInfo();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		// Only becoming visible triggers a refresh; hiding does nothing.
		if (!hidden) {
			refreshUserInfo();
		}
	}

	final void refreshUserInfo() {
		if (UserInfoUtils.isLogin()) {// logged in state
			// First pass after login renders the stored bean at once without a request; every
			// later pass asks the server. For example, login then resume shows local data, and the
			// next resume sends getUserInfo.
			if (!hasLoadedUserInfo) {
				hasLoadedUserInfo = true;
				showUserInfo();
			} else {
				if (userInfoEngine == null) {
					// Engine and callback are made once and reused for every refresh.
					userInfoEngine = new UserInfoEngine(new MyPersonalUserInfoCallback(this));
				}
				userInfoEngine.getUserInfo(Provider.readEncpass(PhoneApplication.mContext), UserInfoUtils.getLoginUID());
			}
		} else {// logged out state
			// Reset so the next login starts again with a local render, and so
			// startActivityIfLoggedIn routes to login meanwhile.
			hasLoadedUserInfo = false;
			showLoggedOutState();
		}
	}

	final void showUserInfo() {
		UserBean bean = UserInfoUtils.getLoginUserBean();
		// If no bean is stored, the logged-out view is shown even though isLogin returned true.
		if (bean != null) {// ensure the user bean is valid
			updateBadge();
			loginHintText.setVisibility(View.GONE);
			coinText.setText(bean.getCoin6());
			wealthText.setText(bean.getWealth());
			followCountText.setText(bean.getFollownum());
			fansCountText.setText(bean.getFansnum());
			aliasText.setText(bean.getAlias());
			ridText.setText(bean.getRid());
			// The avatar is loaded through ImageLoader with the shared round-bitmap cache options.
			ImageLoader.getInstance().displayImage(bean.getPicuser(), avatarImage,
					ImageLoaderUtil.ROUND_CACHE_BITMAP_OPTIONS);
		} else {
			showLoggedOutState();
		}
	}

	final void updateBadge() {
		if (hasBadge) {
			badgeIcon.setVisibility(View.VISIBLE);
		} else {
			hideBadge();
		}
	}

	// 去掉更新红点
	final void removeTowUpdate() {
		// Clearing the flag as well as hiding the dot stops the next updateBadge from showing it
		// again.
		hasBadge = false;
		hideBadge();
	}

	private void showLoggedOutState() {
		// not login
		loginHintText.setVisibility(View.VISIBLE);
		aliasText.setText("");
		ridText.setText("");
		coinText.setText("");
		wealthText.setText("");
		// Counts show "-" rather than an empty string so the count fields are not blank.
		followCountText.setText("-");
		fansCountText.setText("-");
		avatarImage.setImageResource(R.drawable.default_avatar);
		hideBadge();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result with null data returns here, so settings must return an Intent for the scroll
		// reset to run.
		if (data == null) {
			return;
		}
		switch (requestCode) {
		case 1:
			// Returning from settings (request code 1) scrolls the page back to the top.
			scrollView.scrollTo(0, 0);
			break;
		default:
			break;
		}
	}

	/**
	 * 跳转到目标Activity
	 * @param activityClass 目标Activity Class
	 * @param hasAnimation 是否需要动画
	 */
	final void startTargetActivity(Class<? extends Activity> activityClass, boolean hasAnimation){
		// A null class does nothing: no activity is started and no transition is applied.
		if (activityClass != null) {
			startActivity(new Intent(activity,activityClass));
			if (hasAnimation) {
				activity.overridePendingTransition(R.anim.activity_in,0);
			}
		}
	}


	/**
	 * 路由到登录页面
	 */
	final void routeToLogin(){
		// Opens the login screen by its action string with no extras, then applies the same
		// slide-in transition as other pages.
		Routers.routeActivity(activity, "cn.v6.live.android.intent.action.login", null);
		activity.overridePendingTransition(R.anim.activity_in,0);
	}
}
