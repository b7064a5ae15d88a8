package cn.v6.sixrooms.ui.phone;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.RoomManage;
import cn.v6.sixrooms.bean.ErrorBean;
import cn.v6.sixrooms.bean.Gift;
import cn.v6.sixrooms.bean.RoominfoBean;
import cn.v6.sixrooms.bean.UserInfoBean;
import cn.v6.sixrooms.bean.WelcomeBean;
import cn.v6.sixrooms.bean.WrapRoomInfo;
import cn.v6.sixrooms.gift.GiftSceneFactory;
import cn.v6.sixrooms.gift.SpecialenterFactory;
import cn.v6.sixrooms.pojo.HistroyWatch;
import cn.v6.sixrooms.presenter.InroomPresenter;
import cn.v6.sixrooms.presenter.LaunchNotificationPresenter;
import cn.v6.sixrooms.surfaceanim.AnimViewControl;
import cn.v6.sixrooms.surfaceanim.view.AnimSurfaceViewTouch;
import cn.v6.sixrooms.ui.fragment.CommonRoomFragment;
import cn.v6.sixrooms.ui.fragment.FragmentPlayer;
import cn.v6.sixrooms.ui.fragment.RoomBaseFragment;
import cn.v6.sixrooms.utils.phone.HistoryDbTool;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.event.EventManager;
import cn.v6.sixrooms.v6library.event.EventObserver;
import cn.v6.sixrooms.v6library.event.ShareSuccessEvent;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.ImprovedProgressDialog;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.view.interfaces.IRoomPlayerViewStateListener;
import cn.v6.sixrooms.view.interfaces.OnRoomTypeChangeListener;
import cn.v6.sixrooms.widgets.phone.RelativeLayoutGift;

/**
 * 观看直播的房间：上方播放主播的视频流，下方是房间界面（{@link CommonRoomFragment}），
 * 聊天 socket 的消息交给房间界面，礼物和入场动画画在动画层上。
 * 启动参数：rid、ruid，可带 hall_flv、hall_secflv（两路清晰度的流名）。
 */
public class RoomActivity extends BaseRoomActivity implements InroomPresenter.Inroomable,
		InroomPresenter.Socketable {

	/** 显示提示的时长 */
	private static final long TIP_DURATION = 3000L;

	String roomId;
	String roomUid;
	/** 正在看的房间 */
	RoominfoBean currentRoom;
	/** 流名与清晰度 */
	LiveInfo liveInfo;

	RoomBaseFragment roomFragment;
	private FragmentPlayer player;
	private final List<IRoomPlayerViewStateListener> playerViewStateListeners = new ArrayList<IRoomPlayerViewStateListener>();

	/** 礼物动画层 */
	RelativeLayoutGift surfaceAnim;
	/** 全屏弹窗显示时不放礼物动画 */
	boolean fullPopShowing;
	private AnimViewControl animControl;
	private SpecialenterFactory specialEnterFactory;

	/** 视频上方的提示 */
	TextView tipView;
	/** 切换清晰度时显示 */
	View definitionChangingView;
	/** 动画避开的聊天区高度 */
	int chatHeightPortrait;
	int chatHeightLandscape;

	/** 分享成功后等待上报的分享类型 */
	String shareType;
	boolean shareWaiting;
	private EventObserver shareObserver;

	private Dialog enterRoomDialog;
	private Dialog notificationDialog;
	private ImprovedProgressDialog proDialog;
	private final Handler handler = new Handler();

	/**
	 * 房间的两路流：当前在放的一路和可以切换到的一路
	 */
	static final class LiveInfo {
		private final String[] flvs;
		private int status;

		LiveInfo(String flv, String secFlv) {
			flvs = TextUtils.isEmpty(secFlv) ? new String[] { flv } : new String[] { flv, secFlv };
		}

		/** 当前在放第几路 */
		int getFlvStatus() {
			return status;
		}

		String getCurrentFlv() {
			return flvs[status];
		}

		String getNextFlv() {
			return flvs[(status + 1) % flvs.length];
		}

		boolean isChangeable() {
			return flvs.length > 1;
		}

		void setCurrentFlv(String flv) {
			for (int i = 0; i < flvs.length; i++) {
				if (flvs[i].equals(flv)) {
					status = i;
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RoomManage.getInstance().addActivity(this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_room);
		mDialogUtils = new DialogUtils(this);

		Intent intent = getIntent();
		roomId = intent.getStringExtra("rid");
		roomUid = intent.getStringExtra("ruid");
		String flv = intent.getStringExtra("hall_flv");
		// 没有带流名时按主播的 uid 取流
		liveInfo = new LiveInfo(TextUtils.isEmpty(flv) ? roomUid : flv, intent.getStringExtra("hall_secflv"));
		chatHeightPortrait = getResources().getDimensionPixelSize(R.dimen.roomgame_chat_view_height);
		chatHeightLandscape = chatHeightPortrait;

		initViews();
		shareObserver = new ShareSuccessObserver(this);
		EventManager.getDefault().attach(shareObserver, ShareSuccessEvent.class);

		InroomPresenter presenter = InroomPresenter.getInstance();
		presenter.registerInroom(this);
		presenter.registerSocket(this);
		proDialog = new ImprovedProgressDialog(this, getString(R.string.roomInfo_loading));
		proDialog.show();
		requestRoomInfo();
	}

	private void initViews() {
		surfaceAnim = (RelativeLayoutGift) findViewById(R.id.live_room_gift_layout);
		AnimSurfaceViewTouch animView = (AnimSurfaceViewTouch) findViewById(R.id.animSv);
		animView.setAnimCallback(new AnimRoomCallback(this));
		animControl = new AnimViewControl(animView, new GiftSceneFactory(), new RoomParamProvider(this));

		FrameLayout playerFrame = (FrameLayout) findViewById(R.id.fl_fragment_publish);
		tipView = new TextView(this);
		tipView.setVisibility(View.GONE);
		playerFrame.addView(tipView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
		TextView changing = new TextView(this);
		changing.setText(R.string.loading_loading);
		changing.setVisibility(View.GONE);
		playerFrame.addView(changing, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		definitionChangingView = changing;

		player = new FragmentPlayer();
		CommonRoomFragment fragment = CommonRoomFragment.newInstance(roomId, roomUid);
		addChatMsgSocketListener(fragment);
		roomFragment = fragment;
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(R.id.fl_fragment_publish, player);
		ft.replace(R.id.ll_fragment_container, fragment);
		ft.commitAllowingStateLoss();
	}

	private void requestRoomInfo() {
		String userId = UserInfoUtils.getUserBean() == null ? "" : UserInfoUtils.getUserBean().getId();
		InroomPresenter.getInstance().getNetRoomInfo("common", roomId,
				Provider.readEncpass(PhoneApplication.mContext), userId, roomUid);
	}

	/* ********* 房间信息（InroomPresenter） ********* */

	@Override
	public void setWrapRoomInfo(WrapRoomInfo wrapRoomInfo) {
		currentRoom = wrapRoomInfo.getRoominfoBean();
		if (TextUtils.isEmpty(roomUid)) {
			roomUid = currentRoom.getId();
		}
		// 记入观看历史
		HistroyWatch watch = new HistroyWatch();
		watch.setRid(currentRoom.getRid());
		watch.setUid(currentRoom.getId());
		watch.setAlias(currentRoom.getAlias());
		watch.setPic(currentRoom.getUoption() == null ? null : currentRoom.getUoption().getPicuser());
		watch.setTime(System.currentTimeMillis());
		HistoryDbTool.insert(this, watch);
		pubchat = wrapRoomInfo.getRoomParamInfoBean().getPubchat();
		mBasePublicChatItem = wrapRoomInfo.getPublicRoommsgBeans();
		mBasePrivateChatItem = wrapRoomInfo.getPrivateRoommsgBeans();
		hintProDialog();
	}

	@Override
	public void setPriv(String isUserSafe) {
		WrapRoomInfo info = InroomPresenter.getInstance().getLocalRoomInfo();
		if (info != null) {
			info.setIsUserSafe(isUserSafe);
		}
	}

	@Override
	public void handlerError(String code, String message) {
		hintProDialog();
		handleErrorResult(code, message, this);
	}

	@Override
	public void error(int errorCode) {
		hintProDialog();
		showErrorToast(errorCode);
		finish();
	}

	/**
	 * 登录用户用自己的 id 和 encpass 连接，游客用游客 id
	 */
	@Override
	public void createSocket(WrapRoomInfo wrapRoomInfo) {
		String id;
		String encpass = "";
		if (UserInfoUtils.getUserBean() != null) {
			id = UserInfoUtils.getUserBean().getId();
			encpass = Provider.readEncpass(PhoneApplication.mContext);
		} else {
			id = UserInfoUtils.getVisitorId();
		}
		stopChatMsgSocket();
		createChatMsgSocket(id, encpass, wrapRoomInfo.getRoominfoBean().getId());
	}

	/* ********* 播放 ********* */

	/**
	 * 房间界面建好后开始播放
	 */
	public void onFragmentCreate() {
		play(liveInfo.getCurrentFlv());
	}

	private void play(String flv) {
		if (TextUtils.isEmpty(flv)) {
			return;
		}
		for (IRoomPlayerViewStateListener listener : playerViewStateListeners) {
			listener.playerviewLoading();
		}
		player.play("rtmp://" + UrlStrs.DOMAIN_lOGIN + "/live/" + flv);
	}

	/** 切换到另一路流 */
	void setFlvLine(String flv) {
		liveInfo.setCurrentFlv(flv);
		definitionChangingView.setVisibility(View.VISIBLE);
		showTip(getString(R.string.loading_loading));
		play(flv);
	}

	private void showTip(String tip) {
		tipView.setText(tip);
		tipView.setVisibility(View.VISIBLE);
		handler.removeCallbacksAndMessages(null);
		handler.postDelayed(new HideViewTask(this), TIP_DURATION);
	}

	/** 播放器开始出画面 */
	public void playerviewPlaying() {
		definitionChangingView.setVisibility(View.GONE);
		for (IRoomPlayerViewStateListener listener : playerViewStateListeners) {
			listener.playerviewPlaying();
		}
	}

	public void addPlayerViewStateListener(IRoomPlayerViewStateListener listener) {
		if (!playerViewStateListeners.contains(listener)) {
			playerViewStateListeners.add(listener);
		}
	}

	public void removePlayerViewStateListener(IRoomPlayerViewStateListener listener) {
		playerViewStateListeners.remove(listener);
	}

	/* ********* 房间切换 ********* */

	/**
	 * 问用户是否进入房间 rid（主播 ruid）
	 */
	void showEnterRoomDialog(String rid, String ruid) {
		dismissDialogs();
		enterRoomDialog = mDialogUtils.createConfirmDialog(1003, getString(R.string.alert),
				"确定进入该房间？", getString(R.string.cancel),
				getString(R.string.confirm), new RoomEnterDialogListener(this, rid, ruid));
		enterRoomDialog.show();
	}

	/** 进入用户 uid 的房间 */
	public void showEnterRoomDialog(String uid) {
		showEnterRoomDialog("", uid);
	}

	void dismissDialogs() {
		if (enterRoomDialog != null && enterRoomDialog.isShowing()) {
			enterRoomDialog.dismiss();
		}
		if (notificationDialog != null && notificationDialog.isShowing()) {
			notificationDialog.dismiss();
		}
		hintProDialog();
	}

	/**
	 * 在本页换到另一个房间：停掉播放、动画和聊天，重新取房间信息，房间界面换成新房间
	 */
	public void resetData(String rid, String ruid) {
		roomId = rid;
		roomUid = ruid;
		currentRoom = null;
		liveInfo = new LiveInfo(ruid, null);
		stopChatMsgSocket();
		player.release();
		surfaceAnim.closeAllAnimation();
		animControl.resetAnimFrame();
		requestRoomInfo();
		if (roomFragment != null) {
			roomFragment.resetData(rid, ruid);
		}
		Provider.writeRoomId(this, rid);
	}

	/* ********* 房间界面的操作 ********* */

	/**
	 * 0 关闭房间；2 横屏全屏看；其他竖屏
	 */
	public void requestType(int type) {
		if (type == 0) {
			finish();
			return;
		}
		mRoomType = type;
		setRequestedOrientation(type == 2 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
				: ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		for (OnRoomTypeChangeListener listener : typeChangeListeners) {
			listener.onRoomTypeChange(type);
		}
	}

	/**
	 * 开播提醒的确认框：确定后订阅（subscribe 为 true）或取消订阅主播的开播提醒
	 */
	public void shownNotificationDialog(String title, String message, String leftBtn, String rightBtn,
			boolean subscribe) {
		dismissDialogs();
		notificationDialog = mDialogUtils.createConfirmDialog(1004, title, message, leftBtn, rightBtn,
				new RoomNotificationDialogListener(this, subscribe));
		notificationDialog.show();
	}

	/** 改订阅状态，结果回来时房间界面刷新并关闭加载框 */
	void changeNotification(boolean subscribe) {
		proDialog.show();
		LaunchNotificationPresenter.getInstance().changeNotificationStatus(subscribe, roomUid);
	}

	/** 抢沙发 */
	public void sendKickSofa(String site) {
		if (chatMsgSocket != null) {
			chatMsgSocket.sendKickSofa(site);
		}
	}

	/** 关闭进房时的加载框 */
	public void hintProDialog() {
		if (proDialog != null && proDialog.isShowing()) {
			proDialog.dismiss();
		}
	}

	/** 点房间的活动浮标：打开该活动页 */
	public void doClickCommonEventFloat() {
		WrapRoomInfo info = InroomPresenter.getInstance().getLocalRoomInfo();
		if (info != null && info.getEventFloat() != null) {
			startEventActivity(UrlStrs.HOST + "/event/index.php?eid=" + info.getEventFloat().getEid()
					+ "&rid=" + roomId, "eventfloat");
		}
	}

	/** 分享成功后告诉房间 */
	void sendShareRequest(String type) {
		if (chatMsgSocket != null) {
			chatMsgSocket.sendShareRequest(type);
		}
	}

	/* ********* socket 消息 ********* */

	@Override
	public void processSocketGift(Gift gift) {
		if (gift != null && !fullPopShowing && roomFragment != null && roomFragment.getGiftVisibility()) {
			animControl.addAnimScene(gift);
		}
	}

	@Override
	public void processWelcome(WelcomeBean bean) {
		super.processWelcome(bean);
		if (specialEnterFactory == null) {
			specialEnterFactory = new SpecialenterFactory();
		}
		if (bean != null && "1".equals(bean.getSf()) && !fullPopShowing) {
			animControl.addAnimScene(bean, specialEnterFactory);
		}
	}

	/** 六币不足时提示充值 */
	@Override
	public void processErrorInfo(ErrorBean errorBean) {
		if ("105".equals(errorBean.getFlag())) {
			((CommonRoomFragment) roomFragment).show6CoinNotEnoughTextDialog(errorBean.getContent());
		} else {
			super.processErrorInfo(errorBean);
		}
	}

	@Override
	public void processFansTmChange(String fansTm) {
		if (roomFragment != null) {
			roomFragment.receiveFansTm(fansTm);
		}
	}

	/** 聊天断线后重连 */
	@Override
	public void processChatSocketReconnect() {
		WrapRoomInfo info = InroomPresenter.getInstance().getLocalRoomInfo();
		if (info != null && !isFinishing()) {
			createSocket(info);
		}
	}

	@Override
	public void showPublicChatView(UserInfoBean bean) {
		super.showPublicChatView(bean);
		if (roomFragment != null) {
			roomFragment.showPublicChatView(bean);
		}
	}

	@Override
	public void showPrivateChatView(UserInfoBean bean) {
		super.showPrivateChatView(bean);
		if (roomFragment != null) {
			roomFragment.showPrivateChatView(bean);
		}
	}

	/* ********* 输入框交给房间界面 ********* */

	@Override
	public void chatChange() {
		if (roomFragment != null) {
			roomFragment.chatChange();
		}
	}

	@Override
	public void showSpeakOverquick() {
		if (roomFragment != null) {
			roomFragment.showSpeakOverquick();
		}
	}

	@Override
	public void showChatLengthy() {
		if (roomFragment != null) {
			roomFragment.showChatLengthy();
		}
	}

	@Override
	public void refreshChat() {
		if (roomFragment != null) {
			roomFragment.refreshChat();
		}
	}

	@Override
	public List<UserInfoBean> initChatListData() {
		return roomFragment == null ? null : roomFragment.initChatListData();
	}

	@Override
	public void showOpenGuardPage() {
		if (roomFragment != null) {
			roomFragment.showOpenGuardPage();
		}
	}

	/* ********* 生命周期 ********* */

	@Override
	protected void onResume() {
		super.onResume();
		Provider.writeRoomId(this, roomId);
		// 其他分享方式回到房间时才上报
		if (shareWaiting) {
			sendShareRequest(shareType);
			shareWaiting = false;
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		processChatSocketReconnect();
		if (roomFragment != null) {
			roomFragment.onRestart();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		stopChatMsgSocket();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (roomFragment != null) {
			roomFragment.onRooomActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed() {
		if (roomFragment != null) {
			roomFragment.onBackPressed();
		} else {
			finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (roomFragment != null && roomFragment.onKeyDown(keyCode, event)) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		handler.removeCallbacksAndMessages(null);
		dismissDialogs();
		EventManager.getDefault().detach(shareObserver, ShareSuccessEvent.class);
		InroomPresenter presenter = InroomPresenter.getInstance();
		presenter.unregisterInroom(this);
		presenter.unregisterSocket();
		presenter.onDestroy();
		if (animControl != null) {
			animControl.release();
		}
		RoomManage.getInstance().exit();
		Provider.writeRoomId(this, "");
		PhoneApplication.flag = false;
	}
}
