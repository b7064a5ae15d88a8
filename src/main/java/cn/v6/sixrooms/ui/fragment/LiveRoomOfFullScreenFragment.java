package cn.v6.sixrooms.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.ShareManager;
import cn.v6.sixrooms.bean.AuthKeyBean;
import cn.v6.sixrooms.bean.ChatPermissionBean;
import cn.v6.sixrooms.bean.CommonEventStatusBean;
import cn.v6.sixrooms.bean.FlyTextBean;
import cn.v6.sixrooms.bean.Gift;
import cn.v6.sixrooms.bean.GiftListBean;
import cn.v6.sixrooms.bean.InitHeadLineBean;
import cn.v6.sixrooms.bean.LiveStateBean;
import cn.v6.sixrooms.bean.LiveinfoBean;
import cn.v6.sixrooms.bean.MiniGameBean;
import cn.v6.sixrooms.bean.NoticeTmBean;
import cn.v6.sixrooms.bean.OnHeadlineBeans;
import cn.v6.sixrooms.bean.RedBean;
import cn.v6.sixrooms.bean.RepertoryBean;
import cn.v6.sixrooms.bean.RoomButtonBean;
import cn.v6.sixrooms.bean.RoommsgBean;
import cn.v6.sixrooms.bean.SmallFlyTextBean;
import cn.v6.sixrooms.bean.SofaBean;
import cn.v6.sixrooms.bean.SubLiveListBean;
import cn.v6.sixrooms.bean.UpdateCoinWealthBean;
import cn.v6.sixrooms.bean.UpdateGiftNumBean;
import cn.v6.sixrooms.bean.UserInfoBean;
import cn.v6.sixrooms.bean.WrapRoomInfo;
import cn.v6.sixrooms.bean.WrapUserInfo;
import cn.v6.sixrooms.dialog.CallServiceDialog;
import cn.v6.sixrooms.engine.CommonEventStatusEngine;
import cn.v6.sixrooms.engine.LiveRoomEngine;
import cn.v6.sixrooms.event.GiftBoxEvent;
import cn.v6.sixrooms.event.MusicEvent;
import cn.v6.sixrooms.listener.OnScrollToBottomListener;
import cn.v6.sixrooms.live.AudioCodecable;
import cn.v6.sixrooms.live.CallBackPublish;
import cn.v6.sixrooms.live.IPublish;
import cn.v6.sixrooms.opengl.CallbackCatchPhoto;
import cn.v6.sixrooms.presenter.FansPresenter;
import cn.v6.sixrooms.presenter.FollowPresenter;
import cn.v6.sixrooms.presenter.InroomPresenter;
import cn.v6.sixrooms.presenter.RedPresenter;
import cn.v6.sixrooms.ui.dialogfragment.BeautyDialogFragment;
import cn.v6.sixrooms.ui.phone.LiveRoomActivity;
import cn.v6.sixrooms.ui.phone.SendFeedbackActivity;
import cn.v6.sixrooms.ui.phone.input.RoomInputDialog;
import cn.v6.sixrooms.ui.view.LiveRoomStartSplashView;
import cn.v6.sixrooms.v6library.event.EventManager;
import cn.v6.sixrooms.v6library.event.EventObserver;
import cn.v6.sixrooms.v6library.event.LivingShareEvent;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.DensityUtil;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.ToastUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.view.interfaces.FollowViewable;
import cn.v6.sixrooms.view.interfaces.OnRoomTypeChangeListener;
import cn.v6.sixrooms.view.interfaces.RedViewable;
import cn.v6.sixrooms.widgets.phone.ChatPage;
import cn.v6.sixrooms.widgets.phone.CommonEventDialog;
import cn.v6.sixrooms.widgets.phone.GiftBoxDialog;
import cn.v6.sixrooms.widgets.phone.HeadLineDialog;
import cn.v6.sixrooms.widgets.phone.LivePosterPage;
import cn.v6.sixrooms.widgets.phone.LiveSongDialog;
import cn.v6.sixrooms.widgets.phone.MiniGameDialog;
import cn.v6.sixrooms.widgets.phone.MoreDialog;
import cn.v6.sixrooms.widgets.phone.MorePop;
import cn.v6.sixrooms.widgets.phone.SofaView;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播开播的全屏页（3横屏，4竖屏）：开播前是开播引导页，开播后显示主播信息、公聊、红包、
 * 底部按钮，并把推流、分享、海报、礼物、点歌、头条等操作交给各自的监听类。
 */
public class LiveRoomOfFullScreenFragment extends FullScreenRoomFragment implements OnRoomTypeChangeListener,
		InroomPresenter.Inroomable, FollowViewable, RedViewable, CallBackPublish, CallbackCatchPhoto,
		OnScrollToBottomListener, View.OnClickListener, AdapterView.OnItemClickListener {

	public static final String TAG = LiveRoomOfFullScreenFragment.class.getSimpleName();

	// 底部按钮的序号
	private static final int BUTTON_CHAT = 0;
	private static final int BUTTON_BEAUTY = 1;
	private static final int BUTTON_SHARE = 2;
	private static final int BUTTON_MORE = 3;

	// 同一个房间activity，监听类按两个名字读取
	LiveRoomActivity mActivity;
	LiveRoomActivity activity;

	// 推流控制，监听类按两个名字读取
	IPublish mPublisher;
	IPublish liveController;

	// 推流的音频：耳机与混音开关、伴奏
	AudioCodecable player;
	AudioCodecable mMusicPlayer;

	ShareManager mShareManager;

	// 房间信息，监听类按两个名字读取
	WrapRoomInfo wrapRoomInfo;
	WrapRoomInfo mWrapRoomInfo;

	String roomId;
	String roomUid;

	final FullScreenMessageHandler handler = new FullScreenMessageHandler(this);

	View baseView;
	LinearLayout bottomwraper;
	FrameLayout HorizontalPublicChatView;
	View mLivePublicChatPage;
	ChatPage mPublicChatPage;
	final ArrayList<RoommsgBean> publicMsgList = new ArrayList<RoommsgBean>();
	TextView mJoinSender;
	View setBtnStatus;
	LinearLayout mInfoWraper;
	private TextView aliasText;
	FrameLayout mFirstFansFrame;
	ImageView iv_wealthofthird;
	// 关注按钮；混音开启时按已关注的样式显示
	TextView followButton;
	TextView BJRecode;
	ImageView mRedIcon;
	TextView mRedNumber;
	TextView mKeyBoardSeek;
	TextView mLiveHoursView;
	TextView mSurpriseView;
	private ImageView orientationButton;
	private ImageView eventButton;
	private GridView buttonGrid;
	private LiveRoomStartSplashView splashView;

	boolean isSubDialogShowing;
	boolean isVideoFull;
	boolean isStreaming;
	boolean isMixing;
	boolean isFollowed;
	boolean mSkipChatListUpdate;
	boolean isSeekBarClosed;
	boolean isInputOpened;
	int headsetState = -1;
	int mDropDownOffset;
	float buttonHorizontalPadding = 12.0f;

	LiveSongDialog liveSongDialog;
	HeadLineDialog headLineDialog;
	InitHeadLineBean headLineInfo;
	MiniGameDialog miniGameDialog;
	MiniGameBean miniGameInfo;
	CallServiceDialog callServiceDialog;
	MorePop mMorePopup;
	private MoreDialog moreDialog;
	private CommonEventDialog commonEventDialog;
	private RoomInputDialog roomInputDialog;

	// 礼物盒，监听类按两个名字读取
	GiftBoxDialog mGiftBoxDialog;
	GiftBoxDialog giftBoxDialog;
	ArrayList<RepertoryBean> giftNumBeans = new ArrayList<RepertoryBean>();

	// 海报页，监听类按两个名字读取
	LivePosterPage mPosterPage;
	LivePosterPage publishInfo;
	private Bitmap posterBitmap;
	private LiveRoomEngine liveRoomEngine;

	CommonEventStatusBean mCommonEventStatusBean;
	LiveinfoBean mLiveInfo;
	NoticeTmBean LiveHours;
	FlyTextBean surprise;
	// 沙发：sofaManager与sofaView是同一个视图
	SofaView sofaView;
	SofaView sofaManager;

	// 底部按钮，弹出菜单时被点的按钮暂时隐藏
	List<RoomButtonBean> roomButtonBeans = new ArrayList<RoomButtonBean>();
	List<RoomButtonBean> roomButtons = roomButtonBeans;
	RoomButtonAdapter roomButtonAdapter;

	private HeadsetPlugReceiver headsetReceiver;
	private EventObserver giftBoxObserver;
	private EventObserver musicObserver;
	private EventObserver publishStartObserver;
	private Dialog exitDialog;
	private Dialog loginDialog;

	public static LiveRoomOfFullScreenFragment newInstance(String roomId, String roomUid, int roomType) {
		LiveRoomOfFullScreenFragment fragment = new LiveRoomOfFullScreenFragment();
		Bundle bundle = new Bundle();
		bundle.putString("rid", roomId);
		bundle.putString("ruid", roomUid);
		bundle.putInt("roomType", roomType);
		fragment.setArguments(bundle);
		return fragment;
	}

	// 以下静态方法供同包的监听类调用

	/**
	 * 弹出的对话框关闭：通知房间activity浮层已关，并恢复红包动画
	 */
	static void onDialogDismissed(LiveRoomOfFullScreenFragment fragment) {
		if (fragment.fullPopShowListener != null) {
			fragment.fullPopShowListener.isShow(false);
		}
		fragment.showRedAnim();
	}

	static void showSuggestion(LiveRoomOfFullScreenFragment fragment) {
		fragment.startActivity(new Intent(fragment.activity, SendFeedbackActivity.class));
	}

	static void setMuteSound(LiveRoomOfFullScreenFragment fragment, boolean muteSound) {
		fragment.mPublisher.setMute(muteSound);
		if (fragment.mMorePopup != null) {
			fragment.mMorePopup.setMuteSound(muteSound);
		}
	}

	static void showTips(String tips) {
		ToastUtils.showToast(tips);
	}

	public void setPublish(IPublish publish) {
		mPublisher = publish;
		liveController = publish;
		publish.addPublishCallBack(this);
		publish.setCallbackCatchPhoto(this);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host must be a LiveRoomActivity.
		this.activity = (LiveRoomActivity) activity;
		mActivity = this.activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null) {
			roomId = args.getString("rid");
			roomUid = args.getString("ruid");
			mRoomType = args.getInt("roomType", 4);
		}
		isVideoFull = mRoomType == 3;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		RelativeLayout root = new RelativeLayout(activity);

		// 顶部：主播信息、第一粉丝、关注、红包
		LinearLayout top = new LinearLayout(activity);
		top.setId(View.generateViewId());
		top.setGravity(Gravity.CENTER_VERTICAL);
		mInfoWraper = new LinearLayout(activity);
		mInfoWraper.setGravity(Gravity.CENTER_VERTICAL);
		aliasText = newText();
		mInfoWraper.addView(aliasText);
		followButton = newText();
		followButton.setText("关注");
		BJRecode = followButton;
		mInfoWraper.addView(followButton);
		top.addView(mInfoWraper);
		mFirstFansFrame = new FrameLayout(activity);
		iv_wealthofthird = new ImageView(activity);
		mFirstFansFrame.addView(iv_wealthofthird);
		top.addView(mFirstFansFrame);
		mRedIcon = new ImageView(activity);
		top.addView(mRedIcon);
		mRedNumber = newText();
		mRedNumber.setText("0");
		top.addView(mRedNumber);
		setBtnStatus = new LinearLayout(activity);
		orientationButton = new ImageView(activity);
		orientationButton.setImageResource(R.drawable.close_arrow_icon);
		((LinearLayout) setBtnStatus).addView(orientationButton);
		eventButton = new ImageView(activity);
		eventButton.setVisibility(View.GONE);
		((LinearLayout) setBtnStatus).addView(eventButton);
		top.addView(setBtnStatus);
		root.addView(top, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		// 顶部下方：直播时长、惊喜、伴奏音量提示
		LinearLayout status = new LinearLayout(activity);
		status.setOrientation(LinearLayout.VERTICAL);
		mLiveHoursView = newText();
		mLiveHoursView.setVisibility(View.GONE);
		status.addView(mLiveHoursView);
		mSurpriseView = newText();
		mSurpriseView.setVisibility(View.GONE);
		status.addView(mSurpriseView);
		mKeyBoardSeek = newText();
		mKeyBoardSeek.setText("伴奏");
		mKeyBoardSeek.setVisibility(View.GONE);
		status.addView(mKeyBoardSeek);
		sofaView = new SofaView(activity);
		sofaManager = sofaView;
		status.addView(sofaView);
		RelativeLayout.LayoutParams statusParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		statusParams.addRule(RelativeLayout.BELOW, top.getId());
		root.addView(status, statusParams);

		// 底部：欢迎语、公聊、底部按钮
		LinearLayout bottom = new LinearLayout(activity);
		bottom.setOrientation(LinearLayout.VERTICAL);
		baseView = bottom;
		mJoinSender = newText();
		bottom.addView(mJoinSender);
		HorizontalPublicChatView = new FrameLayout(activity);
		mLivePublicChatPage = HorizontalPublicChatView;
		bottom.addView(HorizontalPublicChatView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				DensityUtil.dip2px(160.0f)));
		bottomwraper = new LinearLayout(activity);
		buttonGrid = new GridView(activity);
		bottomwraper.addView(buttonGrid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		bottom.addView(bottomwraper);
		root.addView(bottom);

		// 开播引导页盖在最上面，开播后隐藏
		splashView = new LiveRoomStartSplashView(activity);
		root.addView(splashView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		return root;
	}

	private TextView newText() {
		TextView textView = new TextView(activity);
		textView.setTextColor(Color.WHITE);
		int padding = DensityUtil.dip2px(4.0f);
		textView.setPadding(padding, padding, padding, padding);
		return textView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The bottom block is pinned to the bottom once the views are laid out.
		handler.post(new BottomLayoutRunnable(this));

		followButton.setOnClickListener(this);
		orientationButton.setOnClickListener(this);
		eventButton.setOnClickListener(this);
		mKeyBoardSeek.setOnClickListener(this);
		mInfoWraper.setOnClickListener(this);

		roomButtonBeans.add(new RoomButtonBean(R.drawable.more_chat));
		roomButtonBeans.add(new RoomButtonBean(R.drawable.sticker_select));
		roomButtonBeans.add(new RoomButtonBean(R.drawable.more_share_m));
		roomButtonBeans.add(new RoomButtonBean(R.drawable.tab_more_normal));
		roomButtonAdapter = new RoomButtonAdapter(this);
		buttonGrid.setNumColumns(roomButtonBeans.size());
		buttonGrid.setAdapter(roomButtonAdapter);
		buttonGrid.setOnItemClickListener(this);

		splashView.setBtnActionListener(new SplashButtonListener(this));
		mPosterPage = new LivePosterPage(activity, new PosterActionListener(this));
		publishInfo = mPosterPage;
		// The poster is taken on the start page, before the live begins.
		((ViewGroup) getView()).addView(mPosterPage);

		mShareManager = new ShareManager();
		mShareManager.setShareDynamicListener(new StartLiveShareListener(this));

		if (mPublisher != null) {
			player = mPublisher.getAudioCodec();
			mMusicPlayer = player;
		}

		setLiveViewsVisibility(View.GONE);
		videoShift();

		headsetReceiver = new HeadsetPlugReceiver(this);
		activity.registerReceiver(headsetReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
		giftBoxObserver = new GiftBoxEventObserver(this);
		musicObserver = new MusicEventObserver(this);
		publishStartObserver = new PublishStartObserver(this);
		EventManager.getDefault().attach(giftBoxObserver, GiftBoxEvent.class);
		EventManager.getDefault().attach(musicObserver, MusicEvent.class);
		// Sharing from the start page ends with this event, and then the live starts.
		EventManager.getDefault().attach(publishStartObserver, LivingShareEvent.class);

		InroomPresenter.getInstance().registerInroom(this);
		if (UserInfoUtils.getUserBean() != null) {
			RedPresenter.getInstance().register(this, UserInfoUtils.getUserBean().getId(),
					Provider.readEncpass(PhoneApplication.mContext));
		}
		FollowPresenter.getInstance().register(this);
		WrapRoomInfo localRoomInfo = InroomPresenter.getInstance().getLocalRoomInfo();
		if (localRoomInfo != null) {
			setWrapRoomInfo(localRoomInfo);
		}
	}

	@Override
	public void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		if (headsetReceiver != null) {
			activity.unregisterReceiver(headsetReceiver);
		}
		EventManager.getDefault().detach(giftBoxObserver, GiftBoxEvent.class);
		EventManager.getDefault().detach(musicObserver, MusicEvent.class);
		EventManager.getDefault().detach(publishStartObserver, LivingShareEvent.class);
		InroomPresenter.getInstance().unregisterInroom(this);
		RedPresenter.getInstance().unregister(this);
		FollowPresenter.getInstance().onDestroy();
		if (giftBoxDialog != null) {
			giftBoxDialog.dismiss();
		}
		super.onDestroy();
	}

	// ------------------------------ 视图状态 ------------------------------

	/**
	 * 横屏使用另一套皮肤
	 */
	boolean isAlternateSkin() {
		return mRoomType == 3;
	}

	boolean useAltFollowBackground() {
		return isAlternateSkin();
	}

	/**
	 * 切换横竖屏后按新的房间类型调整视图
	 */
	void videoShift() {
		isVideoFull = mRoomType == 3;
		mDropDownOffset = isVideoFull ? DensityUtil.dip2px(-40.0f) : 0;
		buttonHorizontalPadding = isVideoFull ? 20.0f : 12.0f;
		if (roomButtonAdapter != null) {
			// New cells take the new padding.
			buttonGrid.setAdapter(roomButtonAdapter);
		}
		mInfoWraper.setVisibility(isAlternateSkin() ? View.GONE : View.VISIBLE);
		if (mMorePopup != null) {
			mMorePopup.setRoomType(mRoomType);
		}
	}

	void setLiveViewsVisibility(int visibility) {
		mInfoWraper.setVisibility(isAlternateSkin() ? View.GONE : visibility);
		mFirstFansFrame.setVisibility(visibility);
		bottomwraper.setVisibility(visibility);
		mRedNumber.setVisibility(visibility);
	}

	void showBottomViews() {
		buttonGrid.setVisibility(View.VISIBLE);
		mJoinSender.setVisibility(View.VISIBLE);
	}

	void hideBottomViews() {
		buttonGrid.setVisibility(View.GONE);
		mJoinSender.setVisibility(View.GONE);
	}

	public void showRedAnim() {
		if (isStreaming && !isInputOpened) {
			mRedIcon.setVisibility(View.VISIBLE);
			handler.post(new RedAnimRunnable(this, isStreaming));
		}
	}

	void hideRedAnim() {
		mRedIcon.clearAnimation();
		mRedIcon.setVisibility(View.INVISIBLE);
	}

	/**
	 * 横竖屏切换按钮在浮层关闭后再显示
	 */
	public void showChangeOrientation() {
		orientationButton.setVisibility(View.VISIBLE);
	}

	/**
	 * 房间activity的小礼物动画区与输入框互斥
	 */
	void smallGiftLayout(boolean show) {
		View giftLayout = activity.findViewById(R.id.live_room_gift_layout);
		if (giftLayout != null) {
			giftLayout.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
		}
	}

	void onDialogShown() {
		if (fullPopShowListener != null) {
			fullPopShowListener.isShow(true);
		}
		hideRedAnim();
	}

	/**
	 * 输入框关闭后恢复底部视图
	 */
	void InputComplete() {
		isInputOpened = false;
		showBottomViews();
	}

	void showBeautyPanel() {
		orientationButton.setVisibility(View.GONE);
		hideRedAnim();
		new BeautyDialogFragment().show(getFragmentManager(), BeautyDialogFragment.class.getSimpleName());
	}

	void prepareMorePopup() {
		if (mMorePopup == null && wrapRoomInfo != null) {
			mMorePopup = new MorePop(activity, ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0.0f, wrapRoomInfo, new PopupDismissListener(this),
					new FullScreenMoreListener(this), true, mRoomType);
		}
		if (mMorePopup != null) {
			mMorePopup.setRoomType(mRoomType);
			mMorePopup.setDefinition(mPublisher.getdefinitionLevel());
		}
	}

	// ------------------------------ 开播与关播 ------------------------------

	void confirmExit() {
		if (exitDialog == null) {
			exitDialog = new DialogUtils(activity).createConfirmDialog(2, "提示", "正在直播，确定退出吗？",
					"退出", "继续直播", new ExitDialogListener(this));
			exitDialog.setOnDismissListener(new FragmentRefreshDismissListener(this));
		}
		exitDialog.show();
		onDialogShown();
	}

	void closeLivePage() {
		isStreaming = false;
		hideRedAnim();
		setLiveViewsVisibility(View.GONE);
		if (mMorePopup != null && mMorePopup.isShowing()) {
			mMorePopup.dismiss();
		}
		if (giftBoxDialog != null && giftBoxDialog.isShowing()) {
			giftBoxDialog.dismiss();
		}
		activity.finish();
	}

	/**
	 * 服务器结束直播后回到开播引导页
	 */
	void onPublishStopped() {
		isStreaming = false;
		hideRedAnim();
		setLiveViewsVisibility(View.GONE);
		splashView.setVisibility(View.VISIBLE);
		mPosterPage.setVisibility(View.VISIBLE);
		ToastUtils.showToast("直播已结束");
	}

	void regToQQ() {
		mShareManager.init(mActivity, wrapRoomInfo);
	}

	void takePoster() {
		mPublisher.catchPhoto();
	}

	void uploadPoster() {
		if (posterBitmap == null || UserInfoUtils.getUserBean() == null) {
			return;
		}
		if (liveRoomEngine == null) {
			liveRoomEngine = new LiveRoomEngine();
			liveRoomEngine.setUploadListener(new UploadResultListener(this));
		}
		liveRoomEngine.sendLiveCover(UserInfoUtils.getUserBean().getId(),
				Provider.readEncpass(PhoneApplication.mContext), posterBitmap);
	}

	@Override
	public void onCatchPhoto(Bitmap bitmap) {
		posterBitmap = bitmap;
		handler.obtainMessage(FullScreenMessageHandler.POSTER, bitmap).sendToTarget();
	}

	// ------------------------------ 推流回调 ------------------------------

	@Override
	public void onGetLiveInfo(boolean isDebug) {
		LogUtils.d(TAG, "onGetLiveInfo " + isDebug);
	}

	@Override
	public void handleErrorResult(String errType, String errMsg) {
		mActivity.handleErrorResult(errType, errMsg, mActivity);
	}

	@Override
	public void onConnectError(boolean isServerError) {
		isStreaming = false;
		showTips(isServerError ? "直播服务器连接失败" : "网络异常，直播已断开");
	}

	@Override
	public void onConnectSucc() {
		isStreaming = true;
		splashView.setVisibility(View.GONE);
		mPosterPage.hidePoster();
		mPosterPage.setVisibility(View.GONE);
		setLiveViewsVisibility(View.VISIBLE);
		showRedAnim();
		if (null != mLiveInfo && !isSeekBarClosed && mRoomType == 4) {
			mKeyBoardSeek.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onConnecting() {
		showTips("正在连接...");
	}

	void sendLeftMusicStateMessage(boolean isPlaying) {
		mActivity.sendLeftMusicState(isPlaying);
	}

	// ------------------------------ 关注、红包、礼物 ------------------------------

	void refreshFollowState() {
		if (UserInfoUtils.getUserBean() != null && wrapRoomInfo != null) {
			FollowPresenter.getInstance().getFollowStatus(roomUid, wrapRoomInfo.getRoominfoBean().getId(),
					UserInfoUtils.getUserBean().getId());
		}
	}

	@Override
	public void initFollow(boolean isFollowed) {
		this.isFollowed = isFollowed;
		isMixing = isFollowed;
		handler.post(new FollowUpdateRunnable(this));
	}

	@Override
	public void updateFollow(boolean isFollowed) {
		this.isFollowed = isFollowed;
		isMixing = isFollowed;
		handler.post(new ButtonStateRunnable(this));
	}

	@Override
	public void updateFollowNetError(boolean isFollowed, int errorCode) {
		handler.post(new ShowErrorRunnable(this, errorCode));
	}

	@Override
	public void updateFollowServerError(boolean isFollowed, String errorId, String errorContent) {
		handler.post(new FullScreenErrorResultRunnable(this, errorId, errorContent));
	}

	@Override
	public void updateRed(RedBean redBean) {
		handler.post(new RedNumberRunnable(this, redBean));
	}

	void showGiftBoxForUser(String uname, String uid) {
		if (wrapRoomInfo == null) {
			ToastUtils.showToast(R.string.chatfrag_waitingwifi);
			return;
		}
		if (giftBoxDialog == null) {
			giftBoxDialog = new GiftBoxDialog(mRoomType, activity, new FullScreenGiftsListener(this));
			giftBoxDialog.setOnDismissListener(new GiftRefreshDismissListener(this));
			mGiftBoxDialog = giftBoxDialog;
		}
		giftBoxDialog.show();
		onDialogShown();
		if (!TextUtils.isEmpty(uname) && !TextUtils.isEmpty(uid)) {
			giftBoxDialog.setToUser(uname, uid);
		}
	}

	@Override
	public void openGiftBox(String presentPos) {
		showGiftBoxForUser("", "");
		if (!TextUtils.isEmpty(presentPos) && giftBoxDialog != null) {
			giftBoxDialog.setGiftPosition(presentPos);
		}
	}

	@Override
	public boolean getGiftVisibility() {
		return giftBoxDialog != null && giftBoxDialog.isShowing();
	}

	@Override
	public void clearGiftList() {
		giftNumBeans.clear();
		if (giftBoxDialog != null) {
			giftBoxDialog.updateStockGift();
		}
	}

	@Override
	public void updateGiftNum(UpdateGiftNumBean bean) {
		handler.post(new GiftNumUpdateRunnable(this, bean));
	}

	void openCommonVoteDialog() {
		if (commonEventDialog == null) {
			commonEventDialog = new CommonEventDialog(activity, new VoteDialogListener(this));
			commonEventDialog.setOnDismissListener(new RefreshDismissListener(this));
		}
		commonEventDialog.setData(mCommonEventStatusBean);
		commonEventDialog.show();
		onDialogShown();
	}

	/**
	 * 免费票数由房间activity转来
	 */
	public void updateFreeVoteNum(String num) {
		if (commonEventDialog != null) {
			commonEventDialog.updateFreeVoteNum(num);
		}
	}

	// ------------------------------ 点击 ------------------------------

	@Override
	public void onClick(View v) {
		if (v == followButton) {
			if (UserInfoUtils.getUserBean() == null) {
				showLoginDialog();
			} else if (wrapRoomInfo != null) {
				// Disabled until the follow result comes back.
				followButton.setClickable(false);
				FollowPresenter.getInstance().followOrCancel(wrapRoomInfo.getRoominfoBean().getId(),
						UserInfoUtils.getUserBean().getId(), Provider.readEncpass(PhoneApplication.mContext));
			}
		} else if (v == orientationButton) {
			if (mRoomType == 4) {
				mRoomType = 3;
				mActivity.requestType(3);
			} else {
				mRoomType = 4;
				mActivity.requestType(4);
			}
			videoShift();
		} else if (v == eventButton) {
			if (wrapRoomInfo != null) {
				String uid = UserInfoUtils.getUserBean() == null ? "" : UserInfoUtils.getUserBean().getId();
				new CommonEventStatusEngine(new CommonEventStatusCallback(this)).getEventStatus(
						wrapRoomInfo.getRoominfoBean().getId(), uid, Provider.readEncpass(PhoneApplication.mContext));
			}
		} else if (v == mKeyBoardSeek) {
			// 混音需要耳机，稍后检查耳机状态再打开
			isSeekBarClosed = true;
			mKeyBoardSeek.setVisibility(View.GONE);
			handler.postDelayed(new HeadsetCheckRunnable(this), 500L);
		} else if (v == mInfoWraper) {
			if (moreDialog == null) {
				moreDialog = new MoreDialog(activity, new FullScreenMoreItemListener(this));
				moreDialog.setOnDismissListener(new ConditionalRefreshDismissListener(this));
			}
			moreDialog.show();
			onDialogShown();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		switch (position) {
		case BUTTON_CHAT:
			openChatInput();
			break;
		case BUTTON_BEAUTY:
			showBeautyPanel();
			break;
		case BUTTON_SHARE:
			if (wrapRoomInfo != null) {
				regToQQ();
				mShareManager.shareSixRooms();
			}
			break;
		case BUTTON_MORE:
			prepareMorePopup();
			if (mMorePopup != null) {
				// The tapped button is hidden while the popup is up; PopupDismissListener shows
				// it again.
				roomButtonBeans.get(position).setVisiable(false);
				roomButtonAdapter.notifyDataSetChanged();
				mMorePopup.showItem();
				mMorePopup.showAsDropDown(view, mDropDownOffset);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 打开聊天输入框；公聊或私聊对象由房间activity在调用前设好
	 */
	private void openChatInput() {
		if (UserInfoUtils.getUserBean() == null) {
			showLoginDialog();
			return;
		}
		if (roomInputDialog == null) {
			roomInputDialog = new RoomInputDialog(activity);
			roomInputDialog.setOnKeyBoardLister(new KeyboardHeightListener(this));
			roomInputDialog.setOnDismissListener(new ChatRefreshDismissListener(this));
		}
		roomInputDialog.setInputListener(new InputDialogListener(this));
		isInputOpened = true;
		smallGiftLayout(false);
		roomInputDialog.show();
	}

	@Override
	public void showPublicChatView(UserInfoBean userInfoBean) {
		openChatInput();
	}

	@Override
	public void showPrivateChatView(UserInfoBean userInfoBean) {
		openChatInput();
	}

	private void showLoginDialog() {
		if (loginDialog == null) {
			loginDialog = new DialogUtils(activity).createConfirmDialog(1, "提示", getString(R.string.needlogin),
					getString(R.string.cancel), getString(R.string.login), new FullScreenLoginDialogListener(this));
		}
		loginDialog.show();
	}

	@Override
	public void setChatClickable(UserInfoBean userInfoBean) {
		showGiftBoxForUser(userInfoBean.getUname(), userInfoBean.getUid());
	}

	// ------------------------------ 房间信息 ------------------------------

	@Override
	public void setWrapRoomInfo(WrapRoomInfo info) {
		if (info == null) {
			return;
		}
		wrapRoomInfo = info;
		mWrapRoomInfo = info;
		mLiveInfo = info.getLiveinfoBean();
		aliasText.setText(info.getRoominfoBean().getAlias());
		mShareManager.init(mActivity, info);
		eventButton.setVisibility(info.getEventFloat() != null ? View.VISIBLE : View.GONE);
		if (info.getEventFloat() != null) {
			ImageLoaderUtil.showDefaultImage(eventButton, info.getEventFloat().getElogo(), new EmptyImageLoadingListener(this));
		}
		publicMsgList.clear();
		if (info.getPublicRoommsgBeans() != null) {
			publicMsgList.addAll(info.getPublicRoommsgBeans());
		}
		if (mPublicChatPage == null) {
			mPublicChatPage = new ChatPage(activity, publicMsgList, info.getRoominfoBean().getId(), "PUBLIC", this);
			mPublicChatPage.setOnChatOnlickListener(new ChatClickableListener(this));
			HorizontalPublicChatView.addView(mPublicChatPage);
		} else {
			mPublicChatPage.notifyAdapter();
		}
		if (TextUtils.isEmpty(roomUid)) {
			roomUid = info.getRoominfoBean().getId();
		}
		sofaView.initSofa(info.getRoomParamInfoBean().getSofa());
		FansPresenter.getInstance().getFirstFans(roomUid, new FirstFansListener(this));
		refreshFollowState();
	}

	@Override
	public void error(int errorCode) {
		mActivity.showErrorToast(errorCode);
	}

	@Override
	public void handlerError(String code, String message) {
		handleErrorResult(code, message);
	}

	@Override
	public void setPriv(String priv) {
	}

	@Override
	public void onRoomTypeChange(int roomType) {
		mRoomType = roomType;
		if (getView() != null) {
			videoShift();
		}
	}

	// ------------------------------ 聊天socket ------------------------------

	@Override
	public void sendSocketMessage(Object obj, int what) {
		// Messages the activity routes here are chat messages for the public chat list.
		if (obj instanceof RoommsgBean) {
			notifyPublicDataSetChanged((RoommsgBean) obj, false);
		}
	}

	@Override
	public void receiveGiftList(GiftListBean giftList) {
	}

	@Override
	public void notifyPublicDataSetChanged(RoommsgBean roommsgBean, boolean showAnim) {
		handler.obtainMessage(FullScreenMessageHandler.PUBLIC_MESSAGE, roommsgBean).sendToTarget();
	}

	@Override
	public void notifyPrivateDataSetChanged(RoommsgBean roommsgBean) {
	}

	@Override
	public void receiveAllChatList(WrapUserInfo allChatList) {
	}

	@Override
	public void receiveChatList(String num) {
		handler.obtainMessage(FullScreenMessageHandler.CHAT_NUM, num).sendToTarget();
	}

	@Override
	public void receiveFansTm(String fansTm) {
		if (!TextUtils.isEmpty(roomUid)) {
			FansPresenter.getInstance().getFirstFans(roomUid, new FirstFansListener(this));
		}
	}

	@Override
	public void liveStateReceive(LiveStateBean liveStateBean) {
		// While streaming, a live state message means the server ended the live.
		if (isStreaming) {
			handler.post(new StopPublishRunnable(this));
		}
	}

	@Override
	public void receiveChatPermission(ChatPermissionBean chatPermissionBean) {
	}

	@Override
	public void receiveSpeakState(AuthKeyBean authKeyBean, boolean isBroadcast) {
	}

	@Override
	public void reconnectChatSocket() {
		if (wrapRoomInfo != null) {
			mActivity.createSocket(wrapRoomInfo);
		}
	}

	@Override
	public void updateCoinWealth(UpdateCoinWealthBean bean) {
	}

	@Override
	public void showSongMenuList(List<SubLiveListBean> list) {
		handler.obtainMessage(FullScreenMessageHandler.SONG_MENU, list).sendToTarget();
	}

	@Override
	public void showSongQueueList(List<SubLiveListBean> list) {
		handler.obtainMessage(FullScreenMessageHandler.SONG_QUEUE, list).sendToTarget();
	}

	@Override
	public void showSongUpdataList(List<SubLiveListBean> list) {
		showSongQueueList(list);
	}

	@Override
	public void endHeadLineMessage(OnHeadlineBeans onHeadlineBeans) {
	}

	@Override
	public void updateHeadLineMsg(InitHeadLineBean initHeadLineBean) {
		headLineInfo = initHeadLineBean;
	}

	@Override
	public void receiveGift(Gift gift) {
	}

	@Override
	public void receiveNoticeTm(NoticeTmBean noticeTmBean) {
		handler.obtainMessage(FullScreenMessageHandler.LIVE_HOURS, noticeTmBean).sendToTarget();
	}

	@Override
	public void receiveRed(RoommsgBean roommsgBean, boolean showAnim) {
		notifyPublicDataSetChanged(roommsgBean, showAnim);
	}

	@Override
	public void receiveFlyText(FlyTextBean flyTextBean) {
		handler.obtainMessage(FullScreenMessageHandler.SURPRISE, flyTextBean).sendToTarget();
	}

	@Override
	public void receiveSmallFlyText(SmallFlyTextBean smallFlyTextBean) {
	}

	@Override
	public void miniGameStart(MiniGameBean bean) {
		miniGameInfo = bean;
	}

	@Override
	public void miniGameEnd(MiniGameBean bean) {
		miniGameInfo = null;
	}

	@Override
	public void miniGameUpdate(String updateType) {
	}

	@Override
	public void receiveSofaUpdated(SofaBean sofaBean) {
		handler.post(new SofaUpdateRunnable(this, sofaBean));
	}

	@Override
	public void onIMMsgNumChange(int msgNum) {
	}

	// ------------------------------ 输入框 ------------------------------

	@Override
	public void chatChange() {
		if (mPublicChatPage != null) {
			mPublicChatPage.setSelection();
		}
	}

	@Override
	public void showSpeakOverquick() {
		showTips("发言太快，请稍后再说");
	}

	@Override
	public void showChatLengthy() {
		showTips("发言内容过长");
	}

	@Override
	public void refreshChat() {
		if (mPublicChatPage != null) {
			mPublicChatPage.notifyAdapter();
		}
	}

	@Override
	public List<UserInfoBean> initChatListData() {
		return new ArrayList<UserInfoBean>();
	}

	@Override
	public void showOpenGuardPage() {
	}

	// ------------------------------ 房间activity转来的事件 ------------------------------

	@Override
	public void onRestart() {
		refreshFollowState();
	}

	@Override
	public void resetData(String rid, String ruid) {
		roomId = rid;
		roomUid = ruid;
	}

	@Override
	public void onRooomActivityResult(int requestCode, int resultCode, Intent data) {
		// 9999 is the login started from the login dialog.
		if (requestCode == 9999 && UserInfoUtils.getUserBean() != null) {
			handler.post(new EnableFollowRunnable(this));
		}
	}

	@Override
	public void onBackPressed() {
		if (isStreaming) {
			confirmExit();
		} else {
			closeLivePage();
			mActivity.requestType(0);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onBackPressed();
			return true;
		}
		return false;
	}

	@Override
	public void onPrepare() {
	}

	@Override
	public void onFinish() {
	}

	@Override
	public void scrollBarState(int scrollState) {
	}
}
