/*
 * Android screen for a live room in which the local user broadcasts: it adds a publish fragment,
 * shows one full-screen room fragment, and turns chat-socket and room-info callbacks into
 * animations, dialogs and fragment updates. InroomPresenter feeds it through the Inroomable and
 * Socketable callbacks. It caches gift counts, fan titles and song lists, then replays them into
 * the room fragment on each room-type switch. Rotation is two-step: requestType asks for an
 * orientation and stores the type, and onConfigurationChanged applies it. Gifts go to one of four
 * sinks: a sticker control, a special-effect surface, an H5 web queue, or the main animation
 * surface. onDestroy undoes the observer, presenter and animation setup done in onCreate.
 */
package cn.v6.sixrooms.ui.phone;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.RoomManage;
import cn.v6.sixrooms.bean.AnchorPrompt;
import cn.v6.sixrooms.bean.AuthKeyBean;
import cn.v6.sixrooms.bean.BecomeGodBean;
import cn.v6.sixrooms.bean.BroadcastBean;
import cn.v6.sixrooms.bean.ContentErrorBean;
import cn.v6.sixrooms.bean.FlyTextBean;
import cn.v6.sixrooms.bean.Gift;
import cn.v6.sixrooms.bean.GuardStausBean;
import cn.v6.sixrooms.bean.LiveMessage;
import cn.v6.sixrooms.bean.PublicNoticeBean;
import cn.v6.sixrooms.bean.RoomUpgradeMsg;
import cn.v6.sixrooms.bean.RoominfoBean;
import cn.v6.sixrooms.bean.RoommsgBean;
import cn.v6.sixrooms.bean.SmallFlyTextBean;
import cn.v6.sixrooms.bean.SubLiveListBean;
import cn.v6.sixrooms.bean.SuperFireworksBean;
import cn.v6.sixrooms.bean.UpdateGiftNumBean;
import cn.v6.sixrooms.bean.UserInfoBean;
import cn.v6.sixrooms.bean.WelcomeBean;
import cn.v6.sixrooms.bean.WrapRoomInfo;
import cn.v6.sixrooms.constants.GiftIdStrs;
import cn.v6.sixrooms.engine.GetUserAnchorEngine;
import cn.v6.sixrooms.engine.RoomRepertoryGiftEngine;
import cn.v6.sixrooms.engine.ScanMusicEngine;
import cn.v6.sixrooms.event.QQSharedEvent;
import cn.v6.sixrooms.gift.BecomeGodSceneFactory;
import cn.v6.sixrooms.gift.ConfessionSceneFactory;
import cn.v6.sixrooms.gift.GiftPoseFactory;
import cn.v6.sixrooms.gift.GiftSceneFactory;
import cn.v6.sixrooms.gift.NotificationSceneFactory;
import cn.v6.sixrooms.gift.PoseConfig;
import cn.v6.sixrooms.gift.SmaillFlyScreenSceneFactory;
import cn.v6.sixrooms.gift.SpecialSceneFactory;
import cn.v6.sixrooms.gift.SpecialenterFactory;
import cn.v6.sixrooms.gift.StickerGiftControl;
import cn.v6.sixrooms.gift.SuperFireworksSceneFactory;
import cn.v6.sixrooms.live.IPublish;
import cn.v6.sixrooms.presenter.FollowPresenter;
import cn.v6.sixrooms.presenter.InroomPresenter;
import cn.v6.sixrooms.presenter.InroomPresenter.Inroomable;
import cn.v6.sixrooms.presenter.InroomPresenter.Socketable;
import cn.v6.sixrooms.presenter.PropListPresenter;
import cn.v6.sixrooms.presenter.RedPresenter;
import cn.v6.sixrooms.surfaceanim.AnimRenderConfig;
import cn.v6.sixrooms.surfaceanim.AnimViewControl;
import cn.v6.sixrooms.surfaceanim.animinterface.IOnAnimDrawListener;
import cn.v6.sixrooms.surfaceanim.view.AnimSurfaceView;
import cn.v6.sixrooms.surfaceanim.view.AnimSurfaceViewTouch;
import cn.v6.sixrooms.ui.fragment.FragmentPublish;
import cn.v6.sixrooms.ui.fragment.LiveRoomOfFullScreenFragment;
import cn.v6.sixrooms.ui.fragment.RoomBaseFragment;
import cn.v6.sixrooms.ui.phone.room.spirit.FlyTextSpirit;
import cn.v6.sixrooms.ui.phone.room.spirit.SpiritSurfaceView;
import cn.v6.sixrooms.utils.GiftAnimQueue;
import cn.v6.sixrooms.v6library.Manage;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.event.AppBackgroundEvent;
import cn.v6.sixrooms.v6library.event.AppForegroundEvent;
import cn.v6.sixrooms.v6library.event.BundleMobileEvent;
import cn.v6.sixrooms.v6library.event.EventManager;
import cn.v6.sixrooms.v6library.event.EventObserver;
import cn.v6.sixrooms.v6library.event.LogoutEvent;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.DisPlayUtil;
import cn.v6.sixrooms.v6library.utils.HandleErrorUtils;
import cn.v6.sixrooms.v6library.utils.ImprovedDialog;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.SharedPreferencesUtils;
import cn.v6.sixrooms.v6library.utils.ToastUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.view.interfaces.IOnBackPressedListener;
import cn.v6.sixrooms.view.interfaces.IOnKeyDownListener;
import cn.v6.sixrooms.view.interfaces.IOnRestartListener;
import cn.v6.sixrooms.view.interfaces.IRoomChatSocketHandledListener;
import cn.v6.sixrooms.view.interfaces.IRoomResetDataListener;
import cn.v6.sixrooms.view.interfaces.OnRoomActivityResultListener;
import cn.v6.sixrooms.view.interfaces.OnRoomTypeChangeListener;
import cn.v6.sixrooms.view.interfaces.RoomInputDialogListener;
import cn.v6.sixrooms.view.interfaces.RoomTypeable;
import cn.v6.sixrooms.widgets.phone.GiftWebview;
import cn.v6.sixrooms.widgets.phone.RelativeLayoutGift;
import cn.v6.sixrooms.widgets.phone.ShowGuardPopWindow;
import cn.v6.sixrooms.widgets.phone.SurfaceViewGift.InterfaceSurfaceAnimation;

import com.sensetime.stmobilebeauty.utils.STLicenseUtils;

import java.util.ArrayList;
import java.util.List;

/***
 * 直接新进入直播间页面
 * 
 */

public class LiveRoomActivity extends BaseRoomActivity implements
		DialogInterface.OnDismissListener, View.OnClickListener, Inroomable, Socketable,
		IOnAnimDrawListener, RoomTypeable {

	/**
	 * Preference key, inside the GIFT_ANIM preference file, holding whether the user has pressed
	 * the clean-animation button. initViews reads it with a default of false, and onClick writes
	 * true.
	 */
	public final static String KEY_ANIM_CLEAN = "key_anim_clean";
	/**
	 * Preference file name under which KEY_ANIM_CLEAN is stored.
	 */
	public final static String GIFT_ANIM = "gift_anim_live";

	public static final String TAG = LiveRoomActivity.class.getSimpleName();
	/**
	 * Set only once, in initViews, after the license check passes; it stays null if that check
	 * fails.
	 */
	private IPublish publish = null;

	/** 当前停留的房间 */
	RoomBaseFragment roomFragment;

	/**
	 * Every fragment added by addFullScreenFragment; onActivityResult walks it to forward request
	 * 9999 results.
	 */
	private ArrayList<RoomBaseFragment> fragmentList = new ArrayList<RoomBaseFragment>();

	/**
	 * Last fan title received; switchRoomType pushes it into the room fragment when it is not
	 * empty.
	 */
	private String fansTm = "";
	/**
	 * Last song list received; switchRoomType shows it again when it is not empty.
	 */
	private List<SubLiveListBean> songMenuList = new ArrayList<SubLiveListBean>();
	/**
	 * Room type waiting for an orientation change, or -1 when none; requestType sets it and
	 * onConfigurationChanged applies and clears it.
	 */
	private int pendingRoomType = -1;

	/**
	 * Surface for fly-text sprites; it is paused and resumed with the activity and cleared by
	 * cleanAnim and resetData.
	 */
	public SpiritSurfaceView mSpiritSurfaceView;

	/** 直播警告弹框 */
	ImprovedDialog warningDialog;
	/**
	 * Built on first use with the content passed to that call; later calls to
	 * showMessageConfirmDialog only show the existing dialog again.
	 */
	Dialog confirmDialog;

	/** 重置时恢复为2的计数 */
	int countdown = 2;

	/**
	 * Dismisses the dialog when present; a null argument is ignored.
	 */
	static void dismissDialog(Dialog dialog) {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	/**
	 * Creates the DialogUtils and a single warning dialog (request code 1001) on demand. Each call
	 * sets the new message text and then shows it, so repeated warnings reuse one dialog.
	 */
	static void showLiveWarningDialog(LiveRoomActivity activity, LiveMessage message) {
		if (activity.mDialogUtils == null) {
			activity.mDialogUtils = new DialogUtils(activity);
		}
		if (activity.warningDialog == null) {
			activity.warningDialog = (ImprovedDialog) activity.mDialogUtils.createConfirmDialog(1001,
					activity.getResources().getString(R.string.live_warning_title), message.getContent(), null,
					activity.getResources().getString(R.string.live_warning_confirm),
					new LiveRoomWarningDialogListener(activity));
		}
		// The content is set on every call because the dialog is built only the first time.
		activity.warningDialog.setImprovedContent(message.getContent());
		activity.warningDialog.show();
	}

	/**
	 * Messages are dropped when no room fragment exists yet.
	 */
	static void sendFragmentSocketMessage(LiveRoomActivity activity, Object message, int type) {
		if (activity.roomFragment != null) {
			activity.roomFragment.sendSocketMessage(message, type);
		}
	}

	/**
	 * Same lazy pattern as the warning dialog, but it uses request code 1002 and a fixed confirm
	 * button.
	 */
	static void showMessageConfirmDialog(LiveRoomActivity activity, String content) {
		if (activity.mDialogUtils == null) {
			activity.mDialogUtils = new DialogUtils(activity);
		}
		if (activity.confirmDialog == null) {
			activity.confirmDialog = activity.mDialogUtils.createConfirmDialog(1002,
					activity.getResources().getString(R.string.tip_show_tip_title), content, null,
					activity.getResources().getString(R.string.Ensure),
					new LiveRoomConfirmDialogListener(activity));
		}
		activity.confirmDialog.show();
	}

	/**
	 * Goes through updateGiftNumInFragment, so the call does nothing before a room fragment
	 * exists.
	 */
	static void updateGiftNum(LiveRoomActivity activity, UpdateGiftNumBean bean) {
		activity.updateGiftNumInFragment(bean);
	}

	/**
	 * Opens EventActivity with the URL under "eventurl" and the source tag "contract" under
	 * "eventUrlFrom".
	 */
	static void openEventPage(LiveRoomActivity activity, String url) {
		Intent intent = new Intent(activity, EventActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("eventurl", url);
		bundle.putString("eventUrlFrom", "contract");
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}

	/**
	 * Stores 2 in the countdown field and also returns 2.
	 */
	static int resetCountdown(LiveRoomActivity activity) {
		activity.countdown = 2;
		return 2;
	}

	/**
	 * Null until the first switchRoomType call creates the fragment.
	 */
	public LiveRoomOfFullScreenFragment getCurRoomFragment() {
		return fullScreenFragment;
	}

	/**
	 * Shared presenter instance; initViews registers this activity for room-info and socket
	 * callbacks, and onDestroy unregisters it.
	 */
	private InroomPresenter inroomPresenter;

	/**
	 * Order matters here: the window feature must be requested before setContentView, and the view
	 * lookups in initResource and initViews need the inflated layout. initResource also runs
	 * before initViews so that giftLayout is already a type-change listener when the first
	 * switchRoomType(4) notifies listeners.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RoomManage.getInstance().addActivity(this);
		loadScanMusic();

		// 关闭本身系统的工具栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Android rejects window-feature requests made after content is set, so this must follow
		// requestWindowFeature.
		setContentView(R.layout.activity_room);
		initObserver();
		// 初始化弹出框
		mDialogUtils = new DialogUtils(this);
		initResource();
		initViews();
	}

	private EventObserver logoutObserver;
	private EventObserver bundleMobileObserver;
	private EventObserver appForegroundObserver;
	private EventObserver appBackgroundObserver;

	/** 注册监听类 */
	private void initObserver() {
		// Each observer holds a reference to this activity. The four attach calls below use the
		// field values as they stand, and onDestroy detaches those same fields from the same event
		// classes.
		logoutObserver = new LiveRoomLogoutObserver(this);
		bundleMobileObserver = new LiveRoomBundleMobileObserver(this);
		appForegroundObserver = new LiveRoomForegroundEventObserver(this);
		appForegroundObserver = new LiveRoomForegroundEventWatcher(this);
		appBackgroundObserver = new LiveRoomScanMusicDestroyObserver(this);
		EventManager.getDefault().attach(logoutObserver, LogoutEvent.class);
		EventManager.getDefault().attach(bundleMobileObserver,
				BundleMobileEvent.class);
		EventManager.getDefault().attach(appForegroundObserver,
				AppForegroundEvent.class);
		EventManager.getDefault().attach(appBackgroundObserver,
				AppBackgroundEvent.class);
	}

	/**
	 * Loads both window drawables before setWindow(TRANSPARENT), because that case installs
	 * windowBackground. It also decides, from a stored flag, whether gifts are animated by an H5
	 * web view queue or by the native surfaces.
	 */
	private void initResource() {
		if (windowBackground == null) {
			windowBackground = getResources().getDrawable(
					R.drawable.livelistbg3);
		}
		if (defaultBackground == null) {
			defaultBackground = getResources().getDrawable(
					R.drawable.livelistnull);
		}
		setWindow(WindowColor.TRANSPARENT);
		if (mSpiritSurfaceView == null) {
			mSpiritSurfaceView = (SpiritSurfaceView) findViewById(R.id.spiritSurfaceView_roomactivity);
		}
		// The "h5key" value defaults to "1", so H5 gifts are on unless a different value has been
		// stored.
		String useThirdGift = (String) SharedPreferencesUtils.get(
				"h5gift", 0, "h5key", "1");
		if (useThirdGift.equals("1")) {
			useH5Gift = true;
		} else {
			useH5Gift = false;
		}
		if (useH5Gift) {
			// Only the H5 path creates the queue and the web view; in native mode both stay null,
			// and every other use checks for null first.
			giftAnimQueue = new GiftAnimQueue(new LiveRoomGiftAnimCallback(this));
		}

		giftLayout = (RelativeLayoutGift) findViewById(R.id.live_room_gift_layout);

		giftLayout.setRoomTypeable(this);
		// Registering the gift layout means every switchRoomType call tells it the new room type.
		typeChangeListeners.add(giftLayout);
		if (useH5Gift) {
			giftWebview = (GiftWebview) findViewById(R.id.webview_room);
			giftWebview.setCallback(new LiveRoomGiftWebviewCallback(this));
		}
	}

	GiftAnimQueue giftAnimQueue;
	GiftWebview giftWebview;
	/**
	 * Fixed for the activity's lifetime; putGiftAnim picks its path from it.
	 */
	private boolean useH5Gift;
	/** 当前房间id **/
	String roomId;
	/**
	 * Taken from the "ruid" extra; setWrapRoomInfo fills it with the room info id when it is
	 * empty.
	 */
	private String roomUid;

	/**
	 * Loaded once in initResource; onDestroy clears its callback.
	 */
	private Drawable windowBackground;
	private Drawable defaultBackground;

	/**
	 * Requests room info first, then checks the beauty SDK license. On success it adds the publish
	 * fragment, enters room type 4, and builds both animation surfaces. The sticker control is
	 * created only if that first switch produced a full-screen fragment.
	 */
	private void initViews() {

		inroomPresenter = InroomPresenter.getInstance();
		inroomPresenter.registerInroom(this);
		inroomPresenter.registerSocket(this);

		Intent intent = getIntent();
		roomId = intent.getStringExtra("rid");
		roomUid = intent.getStringExtra("ruid");
		// An empty user id is sent when no one is logged in.
		String userId = UserInfoUtils.getUserBean() == null ? "" : UserInfoUtils.getUserBean().getId();
		inroomPresenter.getNetRoomInfo("common", roomId,
				Provider.readEncpass(PhoneApplication.mContext), userId, roomUid);

		mLiveType = UserInfoUtils.getUserBean().getLivetype();

		// 检查授权
		if (!STLicenseUtils.checkLicense(this)) {
			// On license failure the activity finishes before any publish or animation setup, so
			// publish, animControl, specialAnimControl and cleanAnimButton remain null.
			runOnUiThread(new LiveRoomUnauthorizedToast(this));
			finish();
		} else {

			// The publish fragment joins typeChangeListeners so that room-type switches reach it
			// as well.
			if (publish == null) {
				FragmentPublish fragment = new FragmentPublish();
				FragmentManager fm = getSupportFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				ft.replace(R.id.fl_fragment_publish, fragment);
				ft.commitAllowingStateLoss();
				// 对应的观察者列表
				typeChangeListeners.add(fragment);
				publish = fragment;
			}
			// Type 4 is the initial room type: the fullscreen window flag is cleared and the
			// full-screen fragment is created and shown.
			switchRoomType(4);

			// Chooses the button icon from the stored flag, which defaults to false ("open" icon).
			animCleaned = (Boolean) SharedPreferencesUtils.get(this,
					LiveRoomActivity.GIFT_ANIM, 0,
					LiveRoomActivity.KEY_ANIM_CLEAN, false);
			cleanAnimButton = (ImageView) findViewById(R.id.clean_animation);
			if (animCleaned) {
				cleanAnimButton.setImageResource(R.drawable.anim_clean_close);
			} else {
				cleanAnimButton.setImageResource(R.drawable.anim_clean_open);
			}
			cleanAnimButton.setOnClickListener(this);

			// Two layers: animSv uses GiftSceneFactory by default for ordinary gifts, entrances
			// and notices, and speSv renders SpecialSceneFactory scenes at 30 FPS. This activity
			// listens to the draw state of speSv only.
			AnimSurfaceViewTouch sv = (AnimSurfaceViewTouch) findViewById(R.id.animSv);
			animControl = new AnimViewControl(sv, new GiftSceneFactory(),
					new LiveRoomAnimCallBack(this));
			AnimRenderConfig config = new AnimRenderConfig.Builder()
					.setFPS(30)
					.setAnimSceneFactory(new SpecialSceneFactory()).build();
			AnimSurfaceView sv1 = (AnimSurfaceView) findViewById(R.id.speSv);
			specialAnimControl = new AnimViewControl(sv1, config);
			specialAnimControl.addAnimDrawListener(this);

			// roomFragment was just set by switchRoomType(4). When the sticker control is not
			// created, gifts of type "5" fall through to the other branches of processSocketGift.
			if (roomFragment != null
					&& roomFragment instanceof LiveRoomOfFullScreenFragment) {
				LiveRoomOfFullScreenFragment fragment = (LiveRoomOfFullScreenFragment) roomFragment;
				stickerGiftControl = new StickerGiftControl(fragment);
			}
		}
		// Runs on both branches; it returns early when the button was never found.
		updateCleanButtonLayout();
	}

	/** 送礼动画控制 **/
	private AnimViewControl animControl;
	/**
	 * Special-effect surface; putGiftAnim feeds it in native mode, and its draw state drives the
	 * clean button.
	 */
	AnimViewControl specialAnimControl;
	private StickerGiftControl stickerGiftControl;
	/** 入场动画 */
	private SpecialenterFactory specialEnterFactory;
	/**
	 * Hidden after a clean; onDrawState(1) makes it visible again.
	 */
	ImageView cleanAnimButton;
	private boolean animCleaned;

	/**
	 * A clean resets the special surface and clears the H5 queue on every press. Only the first
	 * press stores the flag, hides the button and switches its icon.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.clean_animation:
			if (specialAnimControl != null) {
				specialAnimControl.resetAnimFrame();
			}
			cleanAnimationQueue();
			if (!animCleaned) {
				animCleaned = true;
				cleanAnimButton.setVisibility(View.GONE);
				SharedPreferencesUtils.put(this, LiveRoomActivity.GIFT_ANIM,
						0, LiveRoomActivity.KEY_ANIM_CLEAN, true);
				cleanAnimButton.setImageResource(R.drawable.anim_clean_close);

			}
			break;
		default:
			break;
		}
	}

	/**
	 * State 1 shows the clean button. States 2 and 3 restore it through a posted task and tell the
	 * H5 queue that the native animation has completed. Other states are ignored.
	 */
	@Override
	public void onDrawState(int state) {
		switch (state) {
		case 1:
			cleanAnimButton.setVisibility(View.VISIBLE);
			break;
		case 2:
		case 3:
			resetCleanButton();
			if (giftAnimQueue != null) {
				giftAnimQueue.completeNative();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * View.post queues the task on the UI thread's message queue, whichever thread reported the
	 * draw state.
	 */
	final void resetCleanButton() {
		cleanAnimButton.post(new LiveRoomDrawStateTask(this));
	}

	/**
	 * A hidden, non-resizing keyboard keeps the layout fixed; OnKeyBoardChange moves the animation
	 * surface instead.
	 */
	@Override
	protected void onStart() {
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
						| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
		super.onStart();

	}

	/** 用于控制横竖屏切换 */
	public void requestType(int type) {

		// Type 0 closes the room. Type 3 needs landscape and every other type needs portrait. If
		// the current orientation already fits, the switch happens now; otherwise the type is
		// stored and the orientation is requested. Example: in portrait, requestType(3) sets
		// pendingRoomType to 3 and asks for landscape, and onConfigurationChanged later calls
		// switchRoomType(3).
		if (type == 0) {
			publish.dismissPage();
			finish();
		} else {
			if (DisPlayUtil.isLandscape(this)) {
				if (type == 3) {
					switchRoomType(type);
				} else {
					pendingRoomType = type;
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				}
			} else {
				if (type == 3) {
					pendingRoomType = type;
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				} else {
					switchRoomType(type);
				}
			}
		}
	}

	RelativeLayoutGift giftLayout;

	/**
	 * Created once and reused for every room type; the pop-show listener is picked by the type
	 * active at creation time.
	 */
	private LiveRoomOfFullScreenFragment fullScreenFragment;

	/**
	 * The contains check keeps the fragment from being added to the listener list twice before the
	 * pending type is applied. The H5 animation queue is cleared on every configuration change,
	 * even one with no pending type.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		updateCleanButtonLayout();
		if (pendingRoomType != -1) {
			if (!typeChangeListeners.contains(fullScreenFragment)) {
				typeChangeListeners.add(fullScreenFragment);
			}
			switchRoomType(pendingRoomType);
			pendingRoomType = -1;

		}
		cleanAnimationQueue();
	}

	/**
	 * Only the first call has any effect. Once roomFragment is set, later calls from
	 * switchRoomType commit no transaction, so the same fragment stays shown for every room type.
	 */
	private void addFullScreenFragment(LiveRoomOfFullScreenFragment fragment) {
		if (roomFragment == null) {
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			if (roomFragment != null) {
				ft.hide(roomFragment);
			}
			if (!fragment.isAdded()) {
				ft.add(R.id.ll_fragment_container, fragment);
				fragmentList.add(fragment);
			}
			ft.show(fragment);
			ft.commitAllowingStateLoss();
			roomFragment = fragment;
		}
	}

	/**
	 * mRoomType is set first so getRoomType already reports the new type while listeners are
	 * notified. Type 3 adds the fullscreen window flag and type 4 clears it. Afterwards the cached
	 * gift counts, fan title and song list are replayed into roomFragment, which
	 * addFullScreenFragment has set for types 3 and 4.
	 */
	private void switchRoomType(int type) {
		mRoomType = type;
		switch (type) {

		case 4:
			publish.showPage();
			getWindow().clearFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			if (fullScreenFragment == null) {
				fullScreenFragment = LiveRoomOfFullScreenFragment.newInstance(
						roomId, roomUid, 4);
				addChatMsgSocketListener(fullScreenFragment);
				fullScreenFragment
						.setFullPopShowListener(new LiveRoomPortraitPopShowListener(
								this));
				fullScreenFragment.setPublish(publish);
			}
			addFullScreenFragment(fullScreenFragment);
			break;
		case 3:
			publish.showPage();
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			if (fullScreenFragment == null) {
				fullScreenFragment = LiveRoomOfFullScreenFragment.newInstance(
						roomId, roomUid, 3);
				addChatMsgSocketListener(fullScreenFragment);
				fullScreenFragment
						.setFullPopShowListener(new LiveRoomLandscapePopShowListener(
								this));
				fullScreenFragment.setPublish(publish);
			}
			addFullScreenFragment(fullScreenFragment);
			break;

		case 0:
			// Type 0 finishes the activity, but the replay and the listener calls after the switch
			// still run.
			publish.dismissPage();
			finish();
			break;

		}

		// The socket callbacks only cache these values, so each type switch is when the fragment
		// receives them.
		updateGiftNumInFragment(giftNumBean);
		if (!TextUtils.isEmpty(fansTm)) {
			roomFragment.receiveFansTm(fansTm);
		}
		if (songMenuList.size() != 0) {
			roomFragment.showSongMenuList(songMenuList);
		}
		roomFragment.clearGiftList();
		for (OnRoomTypeChangeListener listener : typeChangeListeners) {
			listener.onRoomTypeChange(type);
		}
	}

	/**
	 * Called at the start of onCreate; onDestroy later shuts down the same shared engine.
	 */
	static void loadScanMusic() {
		// 加载扫描音乐
		ScanMusicEngine.getInstances().setTag(false);
		ScanMusicEngine.getInstances().scanningDir();
	}

	RoomRepertoryGiftEngine repertoryGiftEngine;
	RoomUpgradeWindowManager upgradeWindowManager;
	ShowGuardPopWindow guardPopWindow;
	RelativeLayout guardAnimLayout;

	/**
	 * Reads roomInfo, so it must run after setWrapRoomInfo has stored it. Logged-in users fetch
	 * their repertory with room id, user id and encrypted password; logged-out users get a null
	 * gift-count bean pushed to the fragment.
	 */
	private void loadRepertoryGifts() {
		if (UserInfoUtils.getUserBean() != null) {
			repertoryGiftEngine = new RoomRepertoryGiftEngine(
					new LiveRoomRepertoryCallBack(this));
			repertoryGiftEngine.getRepertory(roomInfo.getId(),
					UserInfoUtils.getUserBean().getId(),
					Provider.readEncpass(PhoneApplication.mContext));
		} else {

			updateGiftNumInFragment((UpdateGiftNumBean) null);
		}
	}

	/**
	 * Does nothing unless a user is logged in and the presenter already holds local room info.
	 */
	static void loadPropList() {
		UserBean userBean = UserInfoUtils.getUserBean();
		WrapRoomInfo localRoomInfo = InroomPresenter.getInstance()
				.getLocalRoomInfo();
		if (userBean != null && localRoomInfo != null) {
			PropListPresenter
					.getInstance()
					.getNetData(
							userBean.getId(),
							Provider.readEncpass(PhoneApplication.mContext),
							localRoomInfo.getRoominfoBean().getId());
		}
	}

	/**
	 * Starts as an empty bean and is replaced by every processGiftNumUpdate call.
	 */
	UpdateGiftNumBean giftNumBean = new UpdateGiftNumBean();

	private void updateGiftNumInFragment(UpdateGiftNumBean bean) {
		if (roomFragment != null) {
			roomFragment.updateGiftNum(bean);
		}

	}

	/**
	 * Starts false, so red-package messages reach the gift layout.
	 */
	boolean redPackageDisabled = false;

	/**
	 * Only caches the bean; the fragment sees it on the next switchRoomType.
	 */
	@Override
	public void processGiftNumUpdate(UpdateGiftNumBean bean) {
		this.giftNumBean = bean;
	}

	/**
	 * 点歌榜
	 */

	@Override
	public void processSongMenuList(List<SubLiveListBean> livebean) {
		// Cached without being shown; the next switchRoomType displays it if it is not empty.
		songMenuList = livebean;
	}

	/**
	 * The old socket is stopped right away, and the reconnect runs later from the handler queue,
	 * which onDestroy empties.
	 */
	@Override
	public void processChatSocketReconnect() {
		stopChatMsgSocket();
		handler.post(new LiveRoomSocketReconnectTask(this));

	}

	@Override
	public void processSpeakStateChange(AuthKeyBean bean, boolean needKey) {
	}

	/**
	 * Routing: type "5" goes to the sticker control when it exists. Gifts with the cool effect, or
	 * with an id in the fireworks list, go to the special layer. Otherwise, type "1" uses a pose
	 * animation when PoseConfig has one for the gift count, and types "3" and "4" use the special
	 * layer. Those gifts also reach the main surface when the fragment allows gift display.
	 * Example: a type-"1" gift whose count has a pose plays on both layers.
	 */
	@Override
	public void processSocketGift(Gift gift) {
		if (gift != null) {
			if ((gift.getGtype().equals("5")) && stickerGiftControl != null) {
				stickerGiftControl.addGift(gift);
			} else if (gift.isShowCoolEffect()
					|| GiftIdStrs.fireworksIds.contains(gift.getId())) {
				putGiftAnim(gift, false);
			} else {
				if (gift.getGtype().equals("1")) {
					if (PoseConfig.getInstance().getPose(gift.getNum()) != null) {
						putGiftAnim(gift, true);
					}
				}
				if (gift.getGtype().equals("3")
						|| gift.getGtype().equals("4")) {
					putGiftAnim(gift, false);
				}
				// 是否设置不再让显示礼物
				if (roomFragment.getGiftVisibility()) {
					if (animControl != null) {
						animControl.addAnimScene(gift);
					}

				}

			}

		}

	}

	/**
	 * In H5 mode every gift goes to the web queue and fromNum is ignored. In native mode fromNum
	 * selects GiftPoseFactory instead of the special layer's default factory.
	 */
	private void putGiftAnim(Gift gift, boolean fromNum) {
		if (useH5Gift) {
			giftAnimQueue.putGift(gift);
		} else {
			if (fromNum) {
				specialAnimControl.addAnimScene(gift, new GiftPoseFactory());
			} else {
				specialAnimControl.addAnimScene(gift);
			}
		}
	}

	/**
	 * The entrance factory is created once and reused. An entrance animation plays only when the
	 * bean's sf field is "1" and publishing is active.
	 */
	@Override
	public void processWelcome(WelcomeBean bean) {
		super.processWelcome(bean);
		if (specialEnterFactory == null) {
			specialEnterFactory = new SpecialenterFactory();
		}
		if (animControl != null && bean != null && "1".equals(bean.getSf())
				&& publish.isPublish()) {
			animControl.addAnimScene(bean, specialEnterFactory);
		}
	}

	/**
	 * Cached even without a fragment, so the next room-type switch can deliver it.
	 */
	@Override
	public void processFansTmChange(String fansTm) {
		LiveRoomActivity.this.fansTm = fansTm;
		if (roomFragment != null
				&& roomFragment instanceof IRoomChatSocketHandledListener) {
			roomFragment.receiveFansTm(fansTm);
		}
	}

	/**
	 * Tasks posted here are removed in onDestroy.
	 */
	Handler handler = new Handler();

	@Override
	public void processSocketFlyText(FlyTextBean flyTextBean) {
		if (mSpiritSurfaceView != null) {
			// Shows the sender and the content joined by "说："; it is skipped when the sprite view
			// is missing.
			mSpiritSurfaceView.addSpirit(new FlyTextSpirit(this, flyTextBean.from
					+ "说：" + flyTextBean.content));
		}
	}

	/**
	 * This and the next five methods forward to the room fragment only when it implements
	 * RoomInputDialogListener; otherwise they do nothing, and initChatListData returns null.
	 */
	@Override
	public void chatChange() {
		if (roomFragment != null
				&& roomFragment instanceof RoomInputDialogListener) {
			roomFragment.chatChange();
		}
	}

	@Override
	public void showSpeakOverquick() {
		if (roomFragment != null
				&& roomFragment instanceof RoomInputDialogListener) {
			roomFragment.showSpeakOverquick();
		}
	}

	@Override
	public void showChatLengthy() {
		if (roomFragment != null
				&& roomFragment instanceof RoomInputDialogListener) {
			roomFragment.showChatLengthy();
		}
	}

	@Override
	public void refreshChat() {
		if (roomFragment != null
				&& roomFragment instanceof RoomInputDialogListener) {
			roomFragment.refreshChat();
		}
	}

	@Override
	public List<UserInfoBean> initChatListData() {
		if (roomFragment != null
				&& roomFragment instanceof RoomInputDialogListener) {
			return roomFragment.initChatListData();
		}
		return null;
	}

	@Override
	public void showOpenGuardPage() {
		if (roomFragment != null
				&& roomFragment instanceof RoomInputDialogListener) {
			roomFragment.showOpenGuardPage();
		}
	}

	/**
	 * Null prompts are ignored; the task runs later from the handler queue.
	 */
	@Override
	public void processAnchorPrompt(AnchorPrompt prompt) {
		if (prompt != null) {
			handler.post(new LiveRoomAnchorPromptTask(this,prompt));
		}
	}

	/**
	 * onStop closed the chat socket, so coming back reconnects it before the fragment gets its own
	 * restart callback.
	 */
	@Override
	protected void onRestart() {
		LogUtils.e(TAG, "onRestart");
		super.onRestart();
		processChatSocketReconnect();
		if (roomFragment != null
				&& roomFragment instanceof IOnRestartListener) {
			roomFragment.onRestart();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mSpiritSurfaceView != null) {
			mSpiritSurfaceView.onResume();
		}
		LogUtils.e(TAG, "onResume");
		// The room id is written on a new background thread each time the activity resumes.
		new Thread(new LiveRoomWriteRoomIdTask(this)).start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mSpiritSurfaceView != null) {
			mSpiritSurfaceView.onPause();
		}
		// The stored room id is cleared unless the activity that Manage returns for index 0 is a
		// ConfirmActivity; the clearing also runs on a new thread.
		Activity activityFromBottom = Manage.getInstance().getActivityFromBottom(0);
		boolean isExsit = false;
		if (activityFromBottom != null) {
			isExsit = activityFromBottom instanceof ConfirmActivity;
		}
		if (!isExsit) {
			LogUtils.i("RoomActivity", "roomid被清空");
			new Thread(new LiveRoomClearRoomIdTask(this)).start();
		} else {
			LogUtils.i("RoomActivity", "roomid未被清空");
		}
	}

	@Override
	protected void onStop() {
		// Closes the guard pop-up and the chat socket; onRestart reopens the socket.
		super.onStop();
		dismissGuardPopWindow();
		stopChatMsgSocket();
	}

	@Override
	public void finish() {
		// The caller receives result 1 when FollowPresenter reports a change and 0 otherwise.
		if (FollowPresenter.getInstance().getIsChange()) {
			LogUtils.d(TAG, "finish1111");
			setResult(1);
		} else {
			LogUtils.d(TAG, "finish0000");
			setResult(0);
		}
		super.finish();
	}

	/**
	 * Undoes onCreate: releases both animation surfaces, empties the handler so no queued task
	 * runs afterwards, detaches the four observers, and unregisters from the presenters. It also
	 * stops the H5 gift queue and the music engine and clears the watch id.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (animControl != null) {
			animControl.release();
		}
		if (specialAnimControl != null) {
			specialAnimControl.release();
		}

		RoomManage.getInstance().exit();
		handler.removeCallbacksAndMessages(null);
		EventManager.getDefault().detach(logoutObserver, LogoutEvent.class);
		EventManager.getDefault().detach(bundleMobileObserver,
				BundleMobileEvent.class);
		EventManager.getDefault().detach(appForegroundObserver,
				AppForegroundEvent.class);
		EventManager.getDefault().detach(appBackgroundObserver,
				AppBackgroundEvent.class);
		PhoneApplication.flag = false;
		// Clearing drawable callbacks stops the cached drawables from keeping a reference to the
		// view tree.
		windowBackground.setCallback(null);
		defaultBackground.setCallback(null);
		inroomPresenter.unregisterInroom(this);
		inroomPresenter.unregisterPlayer();
		inroomPresenter.unregisterSocket();
		inroomPresenter.onDestroy();
		FollowPresenter.getInstance().onDestroy();
		RedPresenter.getInstance().onDestroy();
		PropListPresenter.getInstance().onDestroy();
		releaseUpgradeWindow();
		if (giftAnimQueue != null) {
			giftAnimQueue.onDesdory();
		}

		if (giftWebview != null) {
			giftWebview.uploadService();
		}
		ScanMusicEngine.getInstances().onDestroy();
		StatisticValue.getInstance().clearWatchid();
	}

	/**
	 * Takes a View so it can serve as a click handler; it only finishes.
	 */
	public void back(View view) {
		finish();
	}

	/**
	 * Switches to another room without recreating the activity. It updates the ids, clears
	 * sprites, pop-ups and both animation surfaces, asks for the new room info with the new uid,
	 * closes the current socket, lets the fragment reset, and stores the new room id.
	 */
	public void resetData(String rid, String ruid) {

		this.roomId = rid;
		this.roomUid = ruid;

		mSpiritSurfaceView.clearSapirit();
		dismissGuardPopWindow();
		releaseUpgradeWindow();
		giftLayout.closeAllAnimation();
		if (animControl != null) {
			animControl.resetAnimFrame();
		}
		if (specialAnimControl != null) {
			specialAnimControl.resetAnimFrame();
		}
		String userId = UserInfoUtils.getUserBean() == null ? "" : UserInfoUtils.getUserBean().getId();
		inroomPresenter.getNetRoomInfo("common", rid,
				Provider.readEncpass(PhoneApplication.mContext), userId, roomUid);

		stopChatMsgSocket();
		if (roomFragment != null
				&& roomFragment instanceof IRoomResetDataListener) {
			roomFragment.resetData(rid, ruid);
		}
		Provider.writeRoomId(this, rid);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);


		// Request 10103 is rebroadcast as a QQSharedEvent tagged "QQShared" for whichever observer
		// handles sharing.
		if (requestCode == 10103) {
			QQSharedEvent qqSharedEvent = new QQSharedEvent();
			qqSharedEvent.setRequestCode(requestCode);
			qqSharedEvent.setResultCode(resultCode);
			qqSharedEvent.setData(data);
			EventManager.getDefault().nodifyObservers(qqSharedEvent, "QQShared");
		}
		LogUtils.d(TAG, "onActivityResult");
		// A 1001 result counts as failed unless the extra "issucceed" is true. The dialog text
		// comes from the message stored by handleErrorMessage for code 406.
		if (requestCode == 1001 && (data == null || !data.getBooleanExtra("issucceed", false))) {
			// 若是绑定失败，则弹出相应的弹出框
			HandleErrorUtils.showNotBoundMobileDialog(mNotBundlePhoneMessage, this);
		}
		// 获取房间资料
		if (requestCode == 9999) {
			// Request 9999 reloads room info with the "priv" type, reloads gifts and props, and
			// then forwards the result to the fragments.
			String userId = UserInfoUtils.getUserBean() == null ? "" : UserInfoUtils.getUserBean().getId();
			inroomPresenter.getNetRoomInfo("priv", roomId,
					Provider.readEncpass(PhoneApplication.mContext), userId, roomUid);
			// 重新获得礼物和道具
			loadRepertoryGifts();
			loadPropList();
			// The socket is rebuilt only for a logged-in user with loaded room info, and it uses
			// the user id rather than a visitor id.
			if (UserInfoUtils.getUserBean() != null && InroomPresenter.getInstance().getLocalRoomInfo() != null) {
					String id = UserInfoUtils.getUserBean().getId();
					stopChatMsgSocket();

					if (roomInfo != null) {
						createChatMsgSocket(
							id,
							Provider.readEncpass(PhoneApplication.mContext),
							roomInfo.getId());
					}
			}
			for (RoomBaseFragment roomBaseFragment : fragmentList) {
				if (roomBaseFragment instanceof OnRoomActivityResultListener) {
					roomBaseFragment.onRooomActivityResult(requestCode,
							resultCode, data);
				}
			}
		}
	}

	@Override
	public void setWindow(WindowColor color) {
		super.setWindow(color);
		switch (color) {
		case TRANSPARENT:
			// TRANSPARENT installs the cached list background. WHITE forces full window opacity
			// before setting the main background.
			getWindow().setBackgroundDrawable(windowBackground);
			break;
		case WHITE:
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			lp.alpha = 1f;
			getWindow().setAttributes(lp);
			getWindow().setBackgroundDrawableResource(R.drawable.bg_main);
			break;
		default:
			break;
		}
	}

	@Override
	public void error(int flag) {
		// Any reported room error shows a toast and closes the room.
		showErrorToast(flag);
		finish();
	}

	@Override
	public void handlerError(String code, String message) {
		showToast(message);
	}

	@Override
	public void onBackPressed() {
		// The fragment handles back when it implements IOnBackPressedListener; only otherwise does
		// back close the activity.
		if (roomFragment != null
				&& roomFragment instanceof IOnBackPressedListener) {
			roomFragment.onBackPressed();
		} else {
			finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (roomFragment != null
				&& roomFragment instanceof IOnKeyDownListener) {
			// A key is consumed when the fragment returns true; otherwise normal activity handling
			// applies.
			if (roomFragment.onKeyDown(keyCode, event)) {
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Null until setWrapRoomInfo runs; loadRepertoryGifts and the 9999 socket rebuild depend on
	 * it.
	 */
	RoominfoBean roomInfo;
	/**
	 * Filled by handleErrorMessage for code 406 and shown after a failed phone binding.
	 */
	protected String mNotBundlePhoneMessage;

	@Override
	public void setWrapRoomInfo(WrapRoomInfo wrapRoomInfo) {
		// roomInfo must be stored before loadRepertoryGifts, which reads its id. The room info id
		// becomes roomUid only when no uid came with the intent. After this, gift, prop and
		// anchor-state requests start.
		roomInfo = wrapRoomInfo.getRoominfoBean();
		pubchat = wrapRoomInfo.getRoomParamInfoBean().getPubchat();
		String id = roomInfo.getId();
		if (TextUtils.isEmpty(roomUid)) {
			roomUid = id;
		}
		mBasePublicChatItem = wrapRoomInfo.getPublicRoommsgBeans();
		mBasePrivateChatItem = wrapRoomInfo.getPrivateRoommsgBeans();
		loadRepertoryGifts();
		loadPropList();
		new GetUserAnchorEngine(new LiveRoomUserAnchorCallBack(this))
				.getAnchorStateOfLive(UserInfoUtils.getLoginUID(),
						Provider.readEncpass(PhoneApplication.mContext));
	}

	@Override
	public void setPriv(String isUserSafe) {
		// Assumes the presenter already holds local room info.
		InroomPresenter.getInstance().getLocalRoomInfo()
				.setIsUserSafe(isUserSafe);
	}

	@Override
	public void createSocket(WrapRoomInfo wrapRoomInfo) {
		// A null room info shows a toast and creates no socket. Logged-in users connect with their
		// id and encrypted password; visitors use a visitor id and an empty password. Any old
		// socket is stopped first.
		if (wrapRoomInfo == null) {
			ToastUtils.showToast("房间初始化失败");
			return;
		}
		String id = "";
		String encpass = "";
		if (UserInfoUtils.getUserBean() != null) {
			id = UserInfoUtils.getUserBean().getId();
			encpass = Provider
					.readEncpass(PhoneApplication.mContext);
		} else {
			id = UserInfoUtils.getVisitorId();
		}
		stopChatMsgSocket();
		createChatMsgSocket(id, encpass, wrapRoomInfo.getRoominfoBean().getId());

	}

	@Override
	public void processSocketRed(RoommsgBean bean, boolean isHistory) {
		// Red packets are dropped while disabled or when the gift layout has no surface animation.
		if (redPackageDisabled) {
			return;
		}

		InterfaceSurfaceAnimation interfaceSurfaceAnimation = giftLayout
				.getInterfaceSurfaceAnimation();
		if (interfaceSurfaceAnimation != null) {
			interfaceSurfaceAnimation.addRedPackage();
		}

	}

	@Override
	public int getRoomType() {
		return mRoomType;
	}

	@Override
	public void showLiveWarningMessage(LiveMessage warningMessage) {
		super.showLiveWarningMessage(warningMessage);
		// The base class handles the message first, and the dialog or UI work runs later from the
		// handler queue.
		handler.post(new LiveRoomMessageTask(this,warningMessage));
	}

	@Override
	public void processUpgradeMessage(RoomUpgradeMsg roomUpgradeMsg) {
		super.processUpgradeMessage(roomUpgradeMsg);
		handler.post(new LiveRoomUpgradeMsgTask(this,roomUpgradeMsg));

	}

	@Override
	public void showOpenGuardianAnimation(GuardStausBean bean) {
		// The guard container is looked up once, before the first guard animation task is posted.
		if (guardAnimLayout == null) {
			guardAnimLayout = (RelativeLayout) findViewById(R.id.ll_guardian_container);
		}
		handler.post(new LiveRoomGuardTask(this,bean));
	}

	/**
	 * Only a window that is still showing is destroyed and dropped; a hidden one keeps its
	 * reference.
	 */
	private void dismissGuardPopWindow() {
		if (guardPopWindow != null) {
			if (guardPopWindow.isShowing()) {
				guardPopWindow.onDesdory();
				guardPopWindow = null;
			}
		}
	}

	private void releaseUpgradeWindow() {
		if (upgradeWindowManager != null) {
			upgradeWindowManager.release();
			upgradeWindowManager = null;
		}
	}

	/**
	 * These room-admin actions let the base class act first and then send the command through the
	 * chat socket for the current roomId.
	 */
	@Override
	public void stopMessage(String touid) {
		super.stopMessage(touid);
		chatMsgSocket.stopMessage(touid, roomId);
	}

	@Override
	public void recoverMessage(String touid) {
		super.recoverMessage(touid);
		chatMsgSocket.recoverMessage(touid, roomId);
	}

	@Override
	public void kickRoom(String touid) {
		super.kickRoom(touid);
		chatMsgSocket.kickRoom(touid, roomId);
	}

	@Override
	public void addManager(String touid) {
		super.addManager(touid);
		chatMsgSocket.addManager(touid, roomId);
	}

	@Override
	public void revokeManager(String touid) {
		super.revokeManager(touid);
		chatMsgSocket.revokeManager(touid, roomId);
	}

	@Override
	public void revokeAdmin(String touid) {
		super.revokeAdmin(touid);
		chatMsgSocket.revokeAdmin(touid, roomId);
	}

	@Override
	public void addAdmin(String touid) {
		super.addAdmin(touid);
		chatMsgSocket.addAdmin(touid, roomId);
	}

	/**
	 * Returns null if the license check failed.
	 */
	public IPublish getIPublish() {
		return publish;
	}

	/**
	 * 显示或隐藏礼物动画层
	 * 
	 * @param isShow
	 */
	public void showWraper(boolean isShow) {
		// INVISIBLE keeps the layers' layout space, unlike GONE.
		if (isShow) {
			giftLayout.setVisibility(View.VISIBLE);
			mSpiritSurfaceView.setVisibility(View.VISIBLE);

		} else {
			giftLayout.setVisibility(View.INVISIBLE);
			mSpiritSurfaceView.setVisibility(View.INVISIBLE);

		}
	}

	@Override
	public void onDismiss(DialogInterface arg0) {
		// Runs for any dialog that uses this activity as its dismiss listener; it does nothing
		// unless the room fragment is the full-screen one.
		if (roomFragment instanceof LiveRoomOfFullScreenFragment) {
			((LiveRoomOfFullScreenFragment) roomFragment)
					.showChangeOrientation();
			((LiveRoomOfFullScreenFragment) roomFragment).showRedAnim();
		}
	}

	@Override
	public void processSocketListenerSet() {
		// Installs five socket listeners, each holding this activity.
		setCommonEventListener(new LiveRoomCommonEventListener(this));
		setHeadLineListener(new LiveRoomHeadLineListener(this));
		setSuperGMsgListener(new LiveRoomSuperGMsgListener(this));
		setMiniGameListener(new LiveRoomMiniGameListener(this));
		setMiniGameLiveListener(new LiveRoomMiniGameLiveListener(this));
	}

	/** 清除头部效果 **/
	public void cleanAnim() {
		// Unlike the clean button, this leaves the H5 queue and the stored clean flag untouched
		// and also clears the main surface and the sprites.
		if (specialAnimControl != null) {
			specialAnimControl.resetAnimFrame();
		}
		if (animControl != null) {
			animControl.resetAnimFrame();
		}
		if (mSpiritSurfaceView != null) {
			mSpiritSurfaceView.clearSapirit();
		}
	}

	/**
	 * 设置清除按钮
	 */
	private void updateCleanButtonLayout() {
		// The button is null before initViews or after a failed license check;
		// onConfigurationChanged can still call this method.
		if (cleanAnimButton == null) {
			return;
		}
		int x;
		int y;
		RelativeLayout.LayoutParams params;

		// A new right-aligned LayoutParams is built each time, with margins taken from the
		// dimension resources for the current orientation.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			params = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			x = getResources().getDimensionPixelSize(
					R.dimen.clean_anim_margin_right_landscape);
			y = getResources().getDimensionPixelSize(
					R.dimen.clean_anim_margin_top_landscape);
			params.rightMargin = x;
			params.topMargin = y;
			cleanAnimButton.setLayoutParams(params);
		} else {

			params = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			x = getResources().getDimensionPixelSize(
					R.dimen.clean_anim_margin_right_portrait);
			y = getResources().getDimensionPixelSize(
					R.dimen.clean_anim_margin_top_portrait);
			params.rightMargin = x;
			params.topMargin = y;
			cleanAnimButton.setLayoutParams(params);
		}
	}

	@Override
	public void OnKeyBoardChange(boolean isShow, int height) {
		super.OnKeyBoardChange(isShow, height);
		// 实现部分动画在键盘上的需求
		if (isShow) {

			// The main surface is raised by the full keyboard height in quiet chat, or otherwise
			// by the height minus the px90 dimension. Example: if px90 resolved to 90 px, a 600 px
			// keyboard would give an offset of -510. Hiding the keyboard sets the offset back to
			// 0.
			if (isChatQuietly) {
				animControl.setOffset(0, -height);
			} else {
				animControl.setOffset(0, -height
						+ getResources()
								.getDimensionPixelSize(R.dimen.px90));
			}
		} else {
			animControl.setOffset(0, 0);
		}
	}

	@Override
	public void showPrivateChatView(UserInfoBean bean) {
		super.showPrivateChatView(bean);
		// Forwarded after the base class has handled it; it is skipped when no fragment exists.
		if (roomFragment != null) {
			roomFragment.showPrivateChatView(bean);
		}
	}

	@Override
	public void handleErrorResult(String code, String result, Activity activity) {
		// Errors arriving after the activity began finishing are ignored.
		if (activity.isFinishing()) {
			return;
		}
		if (JsonParseUtils.isJson(result)) {
			ContentErrorBean bean = JsonParseUtils.json2Obj(result, ContentErrorBean.class);
			String url = bean.getUrl();
			String contents = bean.getContents();
			// A JSON body with a URL opens a dialog: codes 408, 409 and anything else besides 410
			// get the two-button dialog, and 410 gets a confirm dialog whose click listener
			// receives the URL. A JSON body without a URL passes its contents to the base handler.
			if (!TextUtils.isEmpty(url)) {
				if (mDialogUtils == null) {
					mDialogUtils = new DialogUtils(this);
				}
				if ("408".equals(code) || "409".equals(code)) {
					showErrorDialog(contents, url);
				} else if ("410".equals(code)) {
					Dialog msgConfirm = mDialogUtils.createConfirmDialogs(1001,
							getString(R.string.alert),
							contents,
							getString(R.string.cancel),
							new LiveRoomContentErrorClickListener(this,url));
					msgConfirm.show();
				} else {
					showErrorDialog(contents, url);
				}
			} else {
				super.handleErrorResult(code, contents, activity);
			}
		} else if (JsonParseUtils.isJsonArray(result)) {
			// A JSON array body becomes an empty message, and any other body is passed through
			// unchanged.
			handleErrorMessage(code, "", activity);
		} else {
			handleErrorMessage(code, result, activity);
		}
	}

	private void handleErrorMessage(String code, String phoneMessage, Activity activity) {
		// Code 406 stores the message so a later failed binding in onActivityResult can show it.
		if ("406".equals(code)){
			mNotBundlePhoneMessage = phoneMessage;
		}
		super.handleErrorResult(code, phoneMessage, activity);
	}

	private void showErrorDialog(String contents, String url) {
		// Uses request code 1000; the listener receives the URL for the continue button.
		ImprovedDialog leftMessageConfirm = mDialogUtils.createLeftMessageWithTwoButtons(1000, getString(R.string.alert),
				contents, getString(R.string.continueConfirm), getString(R.string.cancel),
				new LiveRoomLeftMessageClickListener(this,url));
		leftMessageConfirm.show();
	}

	@Override
	public void showPublicChatView(UserInfoBean bean) {
		super.showPublicChatView(bean);
		if (roomFragment != null) {
			roomFragment.showPublicChatView(bean);
		}
	}

	@Override
	protected void updateFreeVoteNum(String num) {
		// The cast holds because roomFragment is only ever assigned the full-screen fragment.
		if (roomFragment != null) {
			((LiveRoomOfFullScreenFragment) roomFragment)
					.updateFreeVoteNum(num);
		}
	}

	/**
	 * Each scene factory below is created on first use and then reused; all of them draw on the
	 * main surface, not the special one.
	 */
	private BecomeGodSceneFactory becomeGodScene;

	@Override
	public void processBecomeGod(BecomeGodBean becomeGodBean) {
		if (becomeGodScene == null) {
			becomeGodScene = new BecomeGodSceneFactory();
		}
		animControl.addAnimScene(becomeGodBean, becomeGodScene);

	}

	private SmaillFlyScreenSceneFactory smallFlyScene;

	@Override
	public void processSocketSmallFlyText(SmallFlyTextBean mBarrageBean) {
		if (smallFlyScene == null) {
			smallFlyScene = new SmaillFlyScreenSceneFactory();
		}
		// Small fly texts go to the same main surface as ordinary gifts, so keyboard offsets move
		// them too.
		animControl.addAnimScene(mBarrageBean, smallFlyScene);
	}
	private SuperFireworksSceneFactory superFireworksScene; 
	@Override
	public void processSuperFireworks(SuperFireworksBean superFireworksBean) {
		if (superFireworksScene == null) {
			superFireworksScene = new SuperFireworksSceneFactory();
		}
		animControl.addAnimScene(superFireworksBean,superFireworksScene);
	}
	private ConfessionSceneFactory confessionScene;
	@Override
	public void processPublicNotice(PublicNoticeBean publicNoticeBean) {
		if (confessionScene == null) {
			confessionScene = new ConfessionSceneFactory();
		}
		animControl.addAnimScene(publicNoticeBean,confessionScene);

	}
	private NotificationSceneFactory notificationScene;
	@Override
	public void processBroadcast(BroadcastBean broadcastBean) {
		if (notificationScene == null) {
			notificationScene = new NotificationSceneFactory();
		}
		animControl.addAnimScene(broadcastBean, notificationScene);
	}

	/**
	 * In native mode both are null and this does nothing.
	 */
	public void cleanAnimationQueue() {
		if (giftAnimQueue != null) {
			giftAnimQueue.clean();
		}
		if (giftWebview != null) {
			giftWebview.cleanLoadGiftAnimation();
		}
	}

	/**
	 * Only the vertical offset changes; x is always 0.
	 */
	public void setGiftOffset(int offset) {
		if (animControl != null) {
			animControl.setOffset(0, offset);
		}
	}
}
