package cn.v6.sixrooms.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.MoreItemAdapter;
import cn.v6.sixrooms.adapter.PublicMenuAdapter;
import cn.v6.sixrooms.adapter.RoomChatListAdapter;
import cn.v6.sixrooms.bean.AuthKeyBean;
import cn.v6.sixrooms.bean.BoxingBean;
import cn.v6.sixrooms.bean.ChangzhanFinalUserBean;
import cn.v6.sixrooms.bean.ChangzhanStatusBean;
import cn.v6.sixrooms.bean.ChatPermissionBean;
import cn.v6.sixrooms.bean.FlyTextBean;
import cn.v6.sixrooms.bean.Gift;
import cn.v6.sixrooms.bean.GiftListBean;
import cn.v6.sixrooms.bean.InitHeadLineBean;
import cn.v6.sixrooms.bean.LiveStateBean;
import cn.v6.sixrooms.bean.MiniGameBean;
import cn.v6.sixrooms.bean.MoreItemBean;
import cn.v6.sixrooms.bean.NoticeTmBean;
import cn.v6.sixrooms.bean.OnHeadlineBeans;
import cn.v6.sixrooms.bean.PigPkYellowDuckBean;
import cn.v6.sixrooms.bean.RedBean;
import cn.v6.sixrooms.bean.RepertoryBean;
import cn.v6.sixrooms.bean.RoomEventFloatBean;
import cn.v6.sixrooms.bean.RoominfoBean;
import cn.v6.sixrooms.bean.RoommsgBean;
import cn.v6.sixrooms.bean.SmallFlyTextBean;
import cn.v6.sixrooms.bean.SofaBean;
import cn.v6.sixrooms.bean.SubLiveListBean;
import cn.v6.sixrooms.bean.TalentFloatBean;
import cn.v6.sixrooms.bean.UpdateCoinWealthBean;
import cn.v6.sixrooms.bean.UpdateGiftNumBean;
import cn.v6.sixrooms.bean.UserInfoBean;
import cn.v6.sixrooms.bean.WrapRoomInfo;
import cn.v6.sixrooms.bean.WrapUserInfo;
import cn.v6.sixrooms.engine.BoxingVoteEngine;
import cn.v6.sixrooms.engine.ChangzhanFinalUsersEngine;
import cn.v6.sixrooms.engine.ChangzhanStatusEngine;
import cn.v6.sixrooms.engine.FreeVoteEngine;
import cn.v6.sixrooms.engine.RefreshChatListEngine;
import cn.v6.sixrooms.engine.ShowSingVoteEngine;
import cn.v6.sixrooms.listener.OnScrollToBottomListener;
import cn.v6.sixrooms.presenter.FollowPresenter;
import cn.v6.sixrooms.presenter.InroomPresenter;
import cn.v6.sixrooms.presenter.InroomPresenter.Inroomable;
import cn.v6.sixrooms.presenter.PropListPresenter;
import cn.v6.sixrooms.presenter.RedPresenter;
import cn.v6.sixrooms.socket.IM.IMMsgSocket;
import cn.v6.sixrooms.ui.phone.EventActivity;
import cn.v6.sixrooms.ui.phone.LiveRoomActivity;
import cn.v6.sixrooms.ui.phone.PersonalActivity;
import cn.v6.sixrooms.ui.phone.input.RoomInputDialog;
import cn.v6.sixrooms.utils.phone.DrawableUtils;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.DensityUtil;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.DisPlayUtil;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;
import cn.v6.sixrooms.v6library.utils.ImprovedProgressDialog;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.ToastUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.view.interfaces.ProplistViewable;
import cn.v6.sixrooms.view.interfaces.RedViewable;
import cn.v6.sixrooms.widgets.phone.BestFamilyPrimaryBanner;
import cn.v6.sixrooms.widgets.phone.BoxingFloatingLayer;
import cn.v6.sixrooms.widgets.phone.ChangzhanPromotionPage;
import cn.v6.sixrooms.widgets.phone.ChatPage;
import cn.v6.sixrooms.widgets.phone.FansPage;
import cn.v6.sixrooms.widgets.phone.GiftBoxDialog;
import cn.v6.sixrooms.widgets.phone.MusicPage;
import cn.v6.sixrooms.widgets.phone.OpenGuardPage;
import cn.v6.sixrooms.widgets.phone.PigPkYellowDuckView;
import cn.v6.sixrooms.widgets.phone.SharePage;
import cn.v6.sixrooms.widgets.phone.SingWarBanner;
import cn.v6.sixrooms.widgets.phone.SingWarFinalBanner;
import cn.v6.sixrooms.widgets.phone.SingWarPkBanner;
import cn.v6.sixrooms.widgets.phone.SpectatorPage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the click listener for every tab and button wired in onActivityCreated, and as the
 * scroll listener passed to each ChatPage so scroll and prepare events gate adapter refreshes.
 */
public class LiveRoomOfCommonFragment extends RoomBaseFragment implements
		OnClickListener, OnScrollToBottomListener, Inroomable, ProplistViewable, RedViewable {
	/**
	 * Tag used on every log call in this class, including the static helpers.
	 */
	public static final String TAG = LiveRoomOfCommonFragment.class
			.getSimpleName();

	private RefreshChatListEngine			refreshChatEngine;
	private View					rootView;
	private RelativeLayout			extraContainer;
	private TextView				voteTypeThreeText;
	private TextView				voteTypeFourText;
	private ImageView				honorIcon;								// 荣誉徽章
	
	/**
	 * Stays null until applyWrapRoomInfo stores room data; onClick, showGiftBox and the tab logic
	 * refuse to act (showing a waiting toast or skipping page creation) while it is null.
	 */
	WrapRoomInfo			roomInfo	= null;
	public DialogUtils				dialogUtils;

	protected long					mDelayMillis	= 10000;
	protected boolean				latestVersion;

	private int						itemPaddingDp	= 48;
	private int						itemHeightDp	= 60;

	/* ********* 相关变量 ********* */
	private long					messageDelayMillis	= 8000;
	/**
	 * These two list objects are given to the ChatPage constructors and are only ever cleared and
	 * refilled in place, never reassigned, so the pages keep referring to the same lists across
	 * room changes.
	 */
	ArrayList<RoommsgBean>			publicMessages		= new ArrayList<RoommsgBean>();
	ArrayList<RoommsgBean>			privateMessages		= new ArrayList<RoommsgBean>();
	private boolean					hasPendingRefresh	= false;
	private boolean					publicMessageArrived	= false;
	private boolean					showSpectatorFlag	= false;
	private boolean					showMoreFlag		= false;
	private boolean					guardFlag			= false;
	private boolean					shareFlag			= false;
	private List<Gift>				giftList			= new ArrayList<Gift>();
	ArrayList<RepertoryBean>		repertoryList		= new ArrayList<RepertoryBean>();
	int chatUnreadCount = 0;
	boolean ignoreRefresh = false;
	
	/**
	 * Receives every message code posted in this class (for example 1, 2, 6, 11, 15, 16, 17, 20
	 * and 40) plus the updater Runnables; onDestroy drops everything still queued.
	 */
	Handler							handler				= new RoomMessageHandler(this);

	/**
	 * Set in onAttach by casting the host, so this fragment only works inside a LiveRoomActivity;
	 * many methods read and write that activity's fields such as isChatQuietly, mRoomType and
	 * allChatList.
	 */
	LiveRoomActivity				activity;
	/**
	 * Both ids come from the "rid" and "ruid" arguments, are replaced by resetData, and
	 * roomOwnerId is also filled from the room info when it is still empty.
	 */
	String							roomId;
	String							roomOwnerId;
	/**
	 * The user whose name was last tapped in a chat list, set through setChatClickable before the
	 * public menu opens.
	 */
	UserInfoBean					currentUserInfo;
	
	/* ********* 模块一：公聊、私聊、粉丝、守护、音乐、分享 ********* */
	// 顶部块
	private RelativeLayout		topContainer;
	RelativeLayout		bannerContainer;
	LinearLayout		honorContainer;			// 荣誉徽章块
	private View				redPacketView;			// 红包信封
	RelativeLayout		followButton;			// 关注按钮
	TextView			followText;				// 关注文字
	View				singVoteButton;
	
	// tab浮层块
	private LinearLayout		spectatorBottomBar;		// 切换角色底部板条
	private RelativeLayout		panelContainer;
	
	// 功能浮层块
	RelativeLayout  mPublicMenuPanel;		// 公聊菜单面板
	private TextView        mPublicMenuTitle;		// 公聊菜单标题
	private GridView        publicMenuGrid;			// 点击用户菜单选项
	private ImageView       mPublicMenuClose;		// 公聊菜单关闭按钮
	private LinearLayout	redPacketPanel;			// 红包面板
	TextView				redPacketHint;
	
	// 功能浮层子块
	FrameLayout			chatContainer;			// tab聊天容器
	TextView			chatInputText;			// tab聊天输入提示文本
	ImageView			chatHideButton;
	private RelativeLayout		chatBottomBar;			// 公聊聊天块
	private ImageView			giftButton;				// 聊天礼物按钮
	public TextView 			tv_spectator_num;		// 观众数目
	TextView			redCountText;
	
	// 功能浮层分享块
	SharePage									sharePage;
	public FrameLayout							sharePageRl;
	
	/* ********* 模块二：观众、更多 ********* */
	private FrameLayout			spectatorContainer;		// 观众容器
	
	// 更多相关
	GridView 	morePageGrid;	// 更多列表
	private MoreItemAdapter moreItemAdapter;
	
	/*** 其他 ***/
	private PublicMenuAdapter   publicMenuAdapter;			//公聊菜单适配器
	ChatPage					publicChatPage;			// 公聊页
	ChatPage					privateChatPage; 		// 私聊页
	SpectatorPage				spectatorPage; 			// 观众页
	private boolean				isPreparing;
	private int					scrollState;
	
	/* ********* 模块五:底部chattable ********* */
	private RelativeLayout							publicChatTab;			// 公聊Tab
	private RelativeLayout							privateChatTab;			// 私聊Tab
	private RelativeLayout							spectatorTab;			// 观众Tab
	private RelativeLayout							moreTab;				// 更多Tab
	
	// tab标签及文字
	private TextView 								tabTextPublic;
	private TextView 								tabTextPrivate;
	private TextView 								tabTextSpectator;
	private TextView								tabTextMore;
	
	// tab图标
	private ImageView								tabIconPublic;
	private ImageView 								tabIconPrivate;
	private ImageView 								tabIconSpectator;
	private ImageView								tabIconMore;
	
	// tab视图
	private View									panelPublic;
	private View 									panelPrivate;
	private View 									panelSpectator;
	private View									panelMore;

	// 底部四个tab页转换标签
	private final int								modePublic 		= 11;			// 聊天公聊模式
	private final int								modePrivate 	= 12;			// 聊天私聊模式
	private final int								modeSpectator 	= 13;			// 观众模式
	private final int								modeMore 		= 14;			// 更多模式
	/**
	 * Starts in public mode, so the first tap on the public tab is ignored by onClick until
	 * another tab has been chosen.
	 */
	int									currentMode 	= modePublic;	// 当前模式

	// 公聊菜单选项
	private final int								menuPublicChat	= 0;
	private final int								menuPrivateChat	= 1;
	private final int								menuProfile		= 2;
	private final int								menuSendGift	= 3;
	private final int								menuAddFriend	= 4;
	private final int								menuStopSpeak	= 5;
	private final int								menuRecoverSpeak	= 6;
	private final int								menuKickRoom	= 7;

	// tab标签色彩
	private int										colorSelected;					// 选中Tab的颜色
	private int										colorNormal; 					// 未选中Tab的颜色

	
	/* ********* 模块六:礼物 ********* */
	private InputMethodManager		inputMethodManager;
	
	public FrameLayout							showGiftPage;			// 显示礼物盒容器
	GiftBoxDialog							giftBoxDialog; 			// 礼物对话框

	/* ********* 模块七:player区 ********* */
	
	private RelativeLayout							playerContainer;		// 视频区域容器
	private RelativeLayout							loginEntry;
	private TextView								loginStatusText;
	
	public FrameLayout 					fansPage;
	public FansPage 					mFansPage;								// 粉丝排行榜view
	public ImprovedProgressDialog 		mProDialog;
	public DialogUtils 					mDialogUtils;

	private RelativeLayout				musicContainer;		// 音乐容器
	private MusicPage                  	musicPage; 			//音乐列表

	/**
	 * True when the signed-in user's room id equals this room id, and later overwritten by every
	 * receiveSpeakState call; it is pushed into the menu adapter and into roomInfo before the
	 * spectator page is built.
	 */
	private volatile boolean			roomManager;
	/**
	 * Mirrors the room info's talentFinal flag, set only in applyWrapRoomInfo.
	 */
	boolean						talentFinal;

	private OpenGuardPage openGuardPage;
	BoxingFloatingLayer boxingLayer;
	BoxingVoteEngine boxingVoteEngine;
	private RelativeLayout							headerContainer;
	public FrameLayout 								guardPage;
	
	/**
	 * Opens the box with no preselected recipient, then moves it to the position named by t.
	 */
	@Override
	public void openGiftBox(String t) {
		showGiftBox("", "");
		giftBoxDialog.setGiftPosition(t);
	}

	/**
	 * Packs the room id and room owner id under the "rid" and "ruid" keys that onCreate reads
	 * back.
	 */
	public static LiveRoomOfCommonFragment newInstance(String rid, String ruid) {
		LiveRoomOfCommonFragment fragment = new LiveRoomOfCommonFragment();
		Bundle data = new Bundle();
		data.putString("rid", rid);
		data.putString("ruid", ruid);
		fragment.setArguments(data);
		return fragment;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = (LiveRoomActivity) activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			roomId = bundle.getString("rid");
			roomOwnerId = bundle.getString("ruid");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_liveroom_common,
				container, false);
		return rootView;
	}
	SingWarBanner singWarBanner;
	SingWarFinalBanner singWarFinalBanner;
	List<ChangzhanFinalUserBean> finalUsers;
	ChangzhanPromotionPage promotionPage;
	SingWarPkBanner singWarPkBanner;
	BestFamilyPrimaryBanner familyBanner;
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// 当前用户是本房间主播
		if(roomId != null && UserInfoUtils.getUserBean() != null && roomId.equals(UserInfoUtils.getUserBean().getRid())) {
			roomManager = true;
		}
		
		// 初始化界面View
		initView();
		adjustPlayerLayout();
		
		loginEntry.setOnClickListener(this);
		publicChatTab.setOnClickListener(this);
		privateChatTab.setOnClickListener(this);
		spectatorTab.setOnClickListener(this);
		moreTab.setOnClickListener(this);
		followButton.setOnClickListener(this);
		redPacketView.setOnClickListener(this);
		chatInputText.setOnClickListener(this);
		giftButton.setOnClickListener(this);
		mPublicMenuClose.setOnClickListener(this);
		publicMenuGrid.setOnItemClickListener(new LiveRoomPublicMenuClickListener(this));
		
		// 登录用户启用红包
		if (UserInfoUtils.getUserBean() != null) {
			redPacketView.setEnabled(true);
		}
		// Coin balance picks the delay of message 6: a balance of "25" posts it after 1500 ms, "3"
		// after 6000 ms; a value that is not a number is caught and no message is posted.
		if (UserInfoUtils.getUserBean() != null) {
			try {
				if (Long.valueOf(Long.parseLong(UserInfoUtils.getUserBean()
						.getCoin6all())) >= 10) {
					handler.sendEmptyMessageDelayed(6, 1500);
				} else {
					handler.sendEmptyMessageDelayed(6, 6000);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		voteTypeThreeText.setOnClickListener(this);
		voteTypeFourText.setOnClickListener(this);
		
		// Inroom registration is undone in onDestroyView; red-packet registration needs a
		// signed-in user because it sends the user id and stored password.
		InroomPresenter.getInstance().registerInroom(this);
		PropListPresenter.getInstance().register(this);
		// 登录时注册红包
		if (UserInfoUtils.getUserBean() != null) {
			RedPresenter.getInstance().register(this, UserInfoUtils.getUserBean().getId(), Provider.readEncpass(PhoneApplication.mContext));
		}
		
		inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		publicMenuAdapter = new PublicMenuAdapter(activity, roomManager);
		publicMenuGrid.setAdapter(publicMenuAdapter);	 	

		// Asks for the sing-vote state of the room owner; LiveRoomShowSingInfoCallback receives
		// the reply and is the place singVoteId can come from.
		singVoteEngine = new ShowSingVoteEngine();
		singVoteEngine.requestShowSingInfo(new LiveRoomShowSingInfoCallback(this), roomOwnerId);
	}
	
	private ShowSingVoteEngine singVoteEngine;
	/**
	 * Sent with the vote request when the sing-vote button is tapped.
	 */
	String singVoteId;
	private boolean isDestroyedFlag = false;
	private Dialog singVoteDialog = null;
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		InroomPresenter.getInstance().unregisterInroom(this);
	}

	/* ********* 初始化模块 ********* */
	private void initDialogUtils() {
		mDialogUtils = new DialogUtils(activity);
	}

	/**
	 * @Title: adjustPlayerLayout
	 * @Description: 设置视频播放区域的高度
	 */
	private void adjustPlayerLayout() {
		int height = DisPlayUtil.getPlayerHeight(activity);
		ViewGroup.LayoutParams playerParams = playerContainer
				.getLayoutParams();
		playerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		playerParams.height = height;
		redPacketView.setVisibility(View.VISIBLE);
		followButton.setVisibility(View.GONE);
	}

	/**
	 * @Title: initView
	 * @Description: 初始化View
	 */
	private void initView() {
		// 头部块
		topContainer = (RelativeLayout) getView().findViewById(R.id.rl_top_container);
		bannerContainer = (RelativeLayout) getView().findViewById(R.id.top_msg_container);
		honorContainer = (LinearLayout) getView().findViewById(R.id.honorcontainer);
		singVoteButton = (View) getView().findViewById(R.id.tv_sing_vote);
		singVoteButton.setOnClickListener(this);
		
		colorSelected = getResources().getColor(R.color.colorchatfragtabFONT);
		colorNormal = getResources().getColor(R.color.colorchatfragtabFONT2);

		followText = (TextView) getView().findViewById(R.id.follow_text);
		followButton = (RelativeLayout) getView().findViewById(R.id.ll_follow);
		tv_spectator_num = (TextView) getView().findViewById(R.id.tv_spectator_num);
		mPublicMenuTitle = (TextView) getView().findViewById(R.id.tv_public_menu_title);
		publicMenuGrid = (GridView) getView().findViewById(R.id.gv_public_menu);
		mPublicMenuPanel =(RelativeLayout) getView().findViewById(R.id.rl_public_menu_panel);
		mPublicMenuClose = (ImageView) getView().findViewById(R.id.iv_public_menu_close);
		
		//功能块
		publicChatTab = (RelativeLayout) getView().findViewById(R.id.tab_chatfrag);
		privateChatTab = (RelativeLayout) getView().findViewById(R.id.tab_privatefrag);
		spectatorTab = (RelativeLayout) getView().findViewById(R.id.tab_spectatefrag);
		moreTab = (RelativeLayout) getView().findViewById(R.id.tab_morefrag);
		chatContainer = (FrameLayout) getView().findViewById(R.id.sv_holder_chatfrag);
		spectatorContainer = (FrameLayout) getView().findViewById(R.id.sv_holder_more);
		redCountText = (TextView) getView().findViewById(R.id.red_buy_request_text);
		// The red count is shown at start; onResume hides it again for guests.
		redCountText.setVisibility(View.VISIBLE);
		chatInputText = (TextView) getView().findViewById(R.id.fragment_chatfrag_send);
		chatInputText.setHint(R.string.menu_sendmessagetext);

		// 底部输入框块
		chatBottomBar = (RelativeLayout) getView().findViewById(R.id.fl_talk_bg);
		redPacketView = getView().findViewById(R.id.layRed);
		giftButton = (ImageView) getView().findViewById(R.id.room_comment_gift);
		
		panelContainer = (RelativeLayout) getView().findViewById(R.id.panel_container);
		musicContainer = (RelativeLayout) getView().findViewById(R.id.music_container);
		
		fansPage = (FrameLayout) getView().findViewById(R.id.fans_page);
		guardPage = (FrameLayout) getView().findViewById(R.id.guard_page);
		sharePageRl = (FrameLayout) getView().findViewById(R.id.share_page_rl);
		showGiftPage = (FrameLayout) getView().findViewById(R.id.gift_page);
		
		tabTextPublic = (TextView) getView().findViewById(R.id.tab_text_chatfrag);
		tabTextPrivate = (TextView) getView().findViewById(R.id.tab_text_privatefrag);
		tabTextSpectator = (TextView) getView().findViewById(R.id.tab_text_spectatefrag);
		tabTextMore = (TextView) getView().findViewById(R.id.tab_text_morefrag);
		
		tabIconPublic = (ImageView) getView().findViewById(R.id.tab_icon_chatfrag);
		tabIconPrivate = (ImageView) getView().findViewById(R.id.tab_icon_privatefrag);
		tabIconSpectator = (ImageView) getView().findViewById(R.id.tab_icon_spectatefrag);
		tabIconMore = (ImageView) getView().findViewById(R.id.tab_icon_morefrag);
		
		spectatorBottomBar = (LinearLayout) getView().findViewById(R.id.ll_spectator_bottombar);
		chatHideButton = (ImageView) getView().findViewById(R.id.iv_chat_hide_private);
		
		panelPublic = getView().findViewById(R.id.tv_panel_chatfrag);
		panelPrivate = getView().findViewById(R.id.tv_panel_privatefrag);
		panelSpectator = getView().findViewById(R.id.tv_panel_spectatefrag);
		panelMore = getView().findViewById(R.id.tv_panel_morefrag);
		
		// Panel code 1 shows the public panel; see switchPanel for the other codes.
		switchPanel(1);
		
		redPacketHint = (TextView) getView().findViewById(R.id.tv_red_packet_hint);
		redPacketPanel = (LinearLayout) getView().findViewById(R.id.ll_red_packet);
		loginEntry = (RelativeLayout) getView().findViewById(R.id.ll_login_entry);
		loginStatusText = (TextView) getView().findViewById(R.id.v6_text_rightbar);
		playerContainer = (RelativeLayout) getView().findViewById(R.id.v6_player);
		getView().findViewById(R.id.iv_back_room).setOnClickListener(this);
		voteTypeThreeText = (TextView) rootView.findViewById(R.id.room_vote_type_3);
		voteTypeFourText = (TextView) rootView.findViewById(R.id.room_vote_type_4);
	}

	/**
	 * Stores the tapped user that the public menu acts on.
	 */
	public void setUserInfo(UserInfoBean userInfo) {
		this.currentUserInfo = userInfo;
	}

	/**
	 * Logs instead of failing when room info has not yet created the public chat page.
	 */
	public void notifyPublicChatAdapter() {
		if (publicChatPage != null) {
			publicChatPage.notifyAdapter();
		} else {
			LogUtils.e(TAG, "mChatPage == null");
		}
	}

	/**
	 * Builds the private chat page on the given list, wiring taps on user names to
	 * ChatClickableSetter; callers add the page to chatContainer themselves.
	 */
	public void createPrivateChatPage(Context context,
			List<RoommsgBean> messages, String roomId,
			OnScrollToBottomListener onScrollStateChangeListener) {
		privateChatPage = new ChatPage(context, messages, roomId,
				"PUBLIC", onScrollStateChangeListener);
		privateChatPage
				.setOnChatOnlickListener(new ChatClickableSetter(this));
	}
	
	public void notifyPrivateChatAdapter() {
		if (privateChatPage != null) {
			privateChatPage.notifyAdapter();
		} else {
			LogUtils.e(TAG, "mPrivateChatPage == null");
		}
	}

	/* ********* 观众模块 ********* */
	// 观众列表（观众、游客和管理员)
	public void createSpectatorPage(Context context, WrapRoomInfo roomInfoBean) {
		spectatorPage = new SpectatorPage(context, roomInfoBean,

		new SpectatorPageCallback(this));
	}

	/**
	 * Requires spectatorPage to exist; onClick calls it right after createSpectatorPage.
	 */
	public void setSpectatorBottomVisible(int visable) {
		spectatorPage.findViewById(R.id.ll_spectator_bottombar).setVisibility(
				visable);
	}

	/**
	 * Delegates the spectator list switch to the page; must only run after the page exists.
	 */
	public void switchSpectator() {
		spectatorPage.switchSpectator();
	}

	/* ********* 更多模块 ********* */
	@SuppressWarnings("deprecation")
	public void createMorePage(ArrayList<MoreItemBean> moreItems) {
		morePageGrid = new GridView(getActivity());
		morePageGrid.setBackgroundColor(Color.WHITE);
		morePageGrid.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
				AbsListView.LayoutParams.MATCH_PARENT));
		Resources resources = getResources();
		float density = resources.getDisplayMetrics().density;
		morePageGrid.setVerticalSpacing((int) (density * 15f));
		morePageGrid.setVerticalSpacing((int) resources
				.getDimension(R.dimen.spectator_page_item_paddingHorizontal));
		// 居中
		morePageGrid.setGravity(Gravity.CENTER);
		// 设置选择器背景透明
		morePageGrid.setSelector(new ColorDrawable(resources
				.getColor(android.R.color.transparent)));
		// 设置列数
		morePageGrid.setNumColumns(4);
		int rl = (int) getResources().getDimension(
				R.dimen.spectator_page_item_paddingHorizontal);
		int t = (int) getResources().getDimension(
				R.dimen.spectator_page_item_paddingVertical);
		int rr = (int) getResources().getDimension(
				R.dimen.spectator_page_item_paddingHorizontal);
		morePageGrid.setPadding(rl, t, rr, 0);
		moreItemAdapter = new MoreItemAdapter(getActivity(), moreItems);
		morePageGrid.setAdapter(moreItemAdapter);
	}

	/**
	 * Does nothing until createMorePage has built the adapter.
	 */
	public void updateMorePageAdapter(final ArrayList<MoreItemBean> moreItems) {
		if (moreItemAdapter != null) {
			moreItemAdapter.setItems(moreItems);
			moreItemAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Dropping the grid makes the next tap on the more tab rebuild it; resetData first removes it
	 * from spectatorContainer so the old view does not stay on screen.
	 */
	public void destoryMorePage() {
		if (moreItemAdapter != null)
			moreItemAdapter = null;
		if (morePageGrid != null)
			morePageGrid = null;
	}

	/**
	 * Arguments are View visibility constants; pages that have not been built yet are skipped, so
	 * calling this early is harmless.
	 */
	public void setCommonPageVisible(int publicShow, int privateShow, int spectatorShow, int moreShow) {
		if (spectatorPage != null) {
			spectatorPage.setSpectatorPageVisible(spectatorShow);
		}
		if (morePageGrid != null) {
			morePageGrid.setVisibility(moreShow);
		}
		if (publicChatPage != null) {
			publicChatPage.setFansPageVisible(publicShow);
		}
		if (privateChatPage != null) {
			privateChatPage.setFansPageVisible(privateShow);
		}
	}

	/* ********* 公共菜单模块  ********* */
	
	/**
     * 根据用户名显示出相应的菜单
     * @param userName
     */
	public void showPublicMenu(String userName){
		if (mPublicMenuPanel.getVisibility() != View.VISIBLE) {
			mPublicMenuPanel.setVisibility(View.VISIBLE);
			Animation publicMenu = AnimationUtils.loadAnimation(activity, R.anim.down_to_up);
			mPublicMenuPanel.startAnimation(publicMenu);
			mPublicMenuTitle.setText(userName);
		}
	}
	/**
     * 隐藏公聊菜单
     */
	public void hidePublicMenu(){
		// The panel stays visible while the slide-down runs; PublicMenuHideListener decides what
		// happens when the animation ends.
		Animation downTplist = AnimationUtils.loadAnimation(activity, R.anim.up_to_down);
		downTplist.setAnimationListener(new PublicMenuHideListener(this));
		mPublicMenuPanel.startAnimation(downTplist);
	}

	/* ************* 覆盖抽象方法或IView接口中的方法 ********** */
	@Override
	public void notifyPublicDataSetChanged(RoommsgBean roommsgBean, boolean flag) {
		publicMessageArrived = flag;
		Message mgs = Message.obtain();
		mgs.obj = roommsgBean;
		mgs.what = 1;
		handler.sendMessage(mgs);
	}

	@Override
	public void receiveRed(RoommsgBean roommsgBean, boolean flag) {
		
	}
	
	/* 私聊消息 */
	@Override
	public void notifyPrivateDataSetChanged(RoommsgBean roommsgBean) {
		// Guests receive nothing here; for a signed-in user a message is forwarded as code 2 only
		// if it was sent by them, sent to them, or has type id "112".
		Message mgs = Message.obtain();
		if (UserInfoUtils.getUserBean() != null) {
			String selfId = UserInfoUtils.getUserBean().getId();
			if (selfId.equals(roommsgBean.getFid())// 自己发的私聊消息
					|| selfId.equals(roommsgBean.getToid())// 自己接受到的私聊消息
					|| roommsgBean.getTypeID().equals("112")) {
				mgs.obj = roommsgBean;
				mgs.what = 2;
				handler.sendMessage(mgs);
			}
		}
	}

	@Override
	public void liveStateReceive(LiveStateBean liveStateBean) {
		// 不处理
	}

	@Override
	public void receiveChatList(final String chatNum) {
		handler.post(new ChatListUpdater(this, chatNum));
	}

	@Override
	public void receiveAllChatList(WrapUserInfo wrapUserInfo) {
		LogUtils.d(TAG, "receiveAllChatList---");
		if (spectatorPage != null) {
			spectatorPage.updateSpectator(wrapUserInfo);
			spectatorPage.updateSpectatorList(wrapUserInfo);
		}
		if (roomInputDialog != null && roomInputDialog.isShowing()) {
			roomInputDialog.receiveAllChatList(wrapUserInfo);
		}
	}

	@Override
	public void receiveFansTm(String tm) {
		if (mFansPage != null) {
			mFansPage.updateFansTime(tm);
			Message msg = Message.obtain();
			msg.what = 11;
			handler.sendMessage(msg);
		}
	}

	@Override
	public boolean getGiftVisibility() {
		return currentMode == modePublic || currentMode == modePrivate;
	}

	@Override
	public void receiveChatPermission(ChatPermissionBean cpb) {
		handler.sendEmptyMessage(15);
	}

	@Override
	public void receiveSpeakState(AuthKeyBean akb, boolean roomManager) {
		this.roomManager = roomManager;
		if(publicMenuAdapter != null) {
			publicMenuAdapter.setRoomManager(roomManager);
		}
		if (roomInfo != null) {
			roomInfo.setRoomManager(roomManager);
		}
		Message mgs = Message.obtain();
		mgs.what = 16;
		handler.sendMessage(mgs);
	}

	@Override
	public void refreshChat() {
		if (currentMode == modePublic) {
			refreshPublicAdapter();
		} else if (currentMode == modePrivate) {
			refreshPrivateAdapter();
		}
		if (publicChatPage != null) {
			publicChatPage.setSelection();
		}
	}
	
	PigPkYellowDuckView pigPkDuckView;
	
	/**
	 * Clears every view in the banner container before adding the boxing layer, so it replaces any
	 * sing-war, promotion or family banners shown there.
	 */
	protected void createBoxingLayer(BoxingBean boxingBean, int flag) {
		boxingLayer = new BoxingFloatingLayer(activity,
				new BoxingClickListener(this), boxingBean, flag);
		RelativeLayout.LayoutParams layoutParamsFour = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		boxingLayer.setLayoutParams(layoutParamsFour);
		bannerContainer.removeAllViews();
		bannerContainer.addView(boxingLayer);
	}
	
	/**
	 * Does nothing when no vote engine has been set or no user is signed in.
	 */
	protected void boxingVoteForPlayers(int typeId, String gameid) {
		if (boxingVoteEngine != null) {
			if (UserInfoUtils.getUserBean() != null) {
				String id = UserInfoUtils.getUserBean().getId();
				String password = Provider.readEncpass(PhoneApplication.mContext);
				boxingVoteEngine.voteForPlayers(
						id, password, typeId, gameid);
			}
		}
	}
	
	@Override
	public void sendSocketMessage(Object msgObject, int what) {
		Message mgs = Message.obtain();
		mgs.obj = msgObject;
		mgs.what = what;
		handler.sendMessage(mgs);
	}
	
	/**
	 * 显示6币不足弹出框
	 * 
	 * @param alertText
	 */
	public void show6CoinNotEnoughTextDialog(String alertText) {

		Dialog dialog = mDialogUtils.createConfirmDialog(
				105,
				getString(R.string.coin6lessalert),
				alertText,
				getString(R.string.album_cancle),
				getString(R.string.coin6lessalert_recharge),
				new RechargeDialogListener(this));
		dialog.show();
	}

	/* ********* 对话框模块 ********* */
	private Dialog errorDialog;

	/**
	 * @Title: showErrorDialog
	 * @Description: 公共错误对话框
	 * @param message
	 */
	public void showErrorDialog(String message) {
		if (mDialogUtils == null) {
			initDialogUtils();
		}
		if (errorDialog != null) {
			errorDialog.dismiss();
			errorDialog = null;
		}
		errorDialog = mDialogUtils.createDiaglog(message);
		errorDialog.show();
	}
	
	RoomInputDialog						roomInputDialog;
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_back_room) {
			activity.finish();
		} else if (roomInfo == null) {

			ToastUtils.showToast(getResources().getString(
					R.string.chatfrag_waitingwifi));

		} else {
			switch (v.getId()) {
				case R.id.tab_chatfrag:
					// Mode is set before chatChange runs, so chatChange finds it already matching
					// and changes nothing; the visible switch comes from refreshModeViews here.
					if (currentMode != modePublic) {
						currentMode = modePublic;
						refreshModeViews();
						activity.isChatQuietly = false;
						chatChange();
						chatBottomBar.setVisibility(View.VISIBLE);
					}
					break;
				case R.id.tab_privatefrag:
					if (currentMode != modePrivate) {
						currentMode = modePrivate;
						refreshModeViews();
						activity.isChatQuietly = true;
						chatChange();
						chatBottomBar.setVisibility(View.VISIBLE);
					}
					break;
				// The spectator page is built once per room on first visit, with the current
				// manager flag applied to roomInfo beforehand; room type 1 hides the page's bottom
				// bar.
				case R.id.tab_spectatefrag:
					giftList.clear();
					if (currentMode != modeSpectator) {
						currentMode = modeSpectator;
						if (roomInfo != null) {
							if (spectatorPage == null) {
								roomInfo.setRoomManager(roomManager);
								createSpectatorPage(activity, roomInfo);
								// 房间类型为1时隐藏观众页底栏
								if (1 == activity.mRoomType) {
									setSpectatorBottomVisible(View.GONE);
								}
								spectatorContainer.addView(spectatorPage);
								spectatorContainer.setVisibility(View.VISIBLE);
							}
							switchSpectator();
							refreshModeViews();
						}
					}
					break;
				case R.id.tab_morefrag:
					giftList.clear();
					if (currentMode != modeMore) {
						currentMode = modeMore;
						// The more grid is built once per room with four entries; the numbers 0,
						// 4, 5 and 6 are the item types MoreItemClickListener receives.
						if (morePageGrid == null) {
							// 设置更多item
							ArrayList<MoreItemBean> moreItems = new ArrayList<MoreItemBean>();
							addMoreItem(R.drawable.more_rank_m,
									R.drawable.more_rank_d,
									"粉丝榜", moreItems, 0);
							addMoreItem(R.drawable.more_store_m,
									R.drawable.more_store_d,
									"商城", moreItems, 4);
							addMoreItem(R.drawable.more_share_m,
									R.drawable.more_share_d,
									"分享", moreItems, 5);
							addMoreItem(R.drawable.more_dynamic_m,
									R.drawable.more_dynamic_d,
									"主播动态", moreItems, 6);
							createMorePage(moreItems);
							morePageGrid
									.setOnItemClickListener(new MoreItemClickListener(
											this));
							spectatorContainer.addView(morePageGrid);
							spectatorContainer.setVisibility(View.VISIBLE);
						}
						refreshModeViews();
					}
					break;
				case R.id.ll_follow :
					if (UserInfoUtils.getUserBean() == null) {
						activity.showLoginDialog();
					} else {
						// Disabling the button makes further taps do nothing until something
						// enables it again.
						followButton.setEnabled(false);
						FollowPresenter.getInstance().followOrCancel(roomInfo.getRoominfoBean().getId(), UserInfoUtils.getUserBean().getId(), Provider.readEncpass(PhoneApplication.mContext));
					}
					break;
				case R.id.iv_public_menu_close :
					Animation downTplist = AnimationUtils.loadAnimation(activity, R.anim.up_to_down);
					downTplist.setAnimationListener(new PublicMenuCloseListener(this));
					mPublicMenuPanel.startAnimation(downTplist);
					break;
				case R.id.ll_login_entry :
					if (UserInfoUtils.getUserBean() == null) {
						activity.showLoginDialog();
					}
					break;
				case R.id.tv_sing_vote :
					if (UserInfoUtils.getUserBean() == null) {
						activity.showLoginDialog();
					} else
						singVoteEngine.requestShowSingVote(new LiveRoomShowSingVoteCallback(this), UserInfoUtils.getUserBean().getId(), roomOwnerId, singVoteId);
					break;
				case R.id.room_vote_type_4 :
					// Both vote buttons ignore a second tap that FastDoubleClickUtil reports as
					// too quick.
					if (!FastDoubleClickUtil.isFastDoubleClick()) {
						activity.requestType(4);
					}
					break;
				case R.id.room_vote_type_3 :
					if (!FastDoubleClickUtil.isFastDoubleClick()) {
						activity.requestType(3);
					}
					break;		
				case R.id.room_comment_gift:// 打开礼物盒子
					if (roomInfo != null) {
						showGiftBox("", "");
					}
					break;
				// Opens the owner's personal page with tag -2 and the room id, the same extras the
				// menu's profile item sends.
				case R.id.tv_to_onclickphotowall:
					Intent intent = new Intent(activity, PersonalActivity.class);// 进入个人主页
					intent.putExtra("tag", (byte) -2);
					intent.putExtra("live_roomid", roomId);
					intent.putExtra("uid", roomInfo.getRoominfoBean().getId());
					startActivity(intent);
					break;
				// Reads the remaining packets from the count text: "3" becomes 2, is stored
				// through updateLocalRed and one packet is sent; "0" becomes -1 and shows the
				// empty toast; non-numeric text leaves -1 and nothing happens.
				case R.id.layRed:// 红包信封
					if (UserInfoUtils.getUserBean() == null) {
						activity.showLoginDialog();
						return;
					}
					// 更新红包
					if (activity != null) {
						String readRedCount = redCountText.getText()
								.toString();
						int count = -1;
						try {
							count = Integer.parseInt(readRedCount);
						} catch (NumberFormatException e) {
							e.printStackTrace();
						}
						if (count != -1) {
							--count;
							if (count >= 0) {
								RedPresenter.getInstance().updateLocalRed(count);
								activity.sendRedMessage(roomInfo.getRoominfoBean().getId(), 1);
							} else {
								activity.showToast("红包送完啦，请稍等哦~");
							}
						}
					}
					break;
				// One input dialog is reused across taps, but the keyboard listener is set again
				// on each tap.
				case R.id.fragment_chatfrag_send:
					if (UserInfoUtils.getUserBean() == null) {
						activity.showLoginDialog();
						return;
					}
					if (roomInputDialog == null) {
						roomInputDialog = new RoomInputDialog(activity);
					}
					roomInputDialog.setInputListener(new RoomInputKeyboardListener(this));
					roomInputDialog.show();
					break;
				default:
					break;
			}
		}
	}
	
	/**
	 * 显示礼物对话框
	 *
	 * @param toName
	 *            接收礼物的用户名
	 * @param toUid
	 *            接收礼物的用户id
	 */
	final void showGiftBox(String toName, String toUid) {
		if (roomInfo == null) {
			ToastUtils.showToast(R.string.chatfrag_waitingwifi);
		} else {
			if (giftBoxDialog == null) {
				giftBoxDialog = new GiftBoxDialog(mRoomType, activity, new ChooseGiftsListener(this));
			}
			giftBoxDialog.show();
			if (!TextUtils.isEmpty(toName) && !TextUtils.isEmpty(toUid)) {
				giftBoxDialog.setToUser(toName, toUid);
			}
		}
	}

	/**
	 * The item icon is a selector built from the two drawables with a white background.
	 */
	private static void addMoreItem(int imgRes, int spectateRes, String text, ArrayList<MoreItemBean> items, int type){
		Drawable createSelector = DrawableUtils.createSelector(imgRes, spectateRes, Color.WHITE);
		MoreItemBean moreItem = new MoreItemBean(text, createSelector, type);
		items.add(moreItem);
	}

	/**
	 * 转换聊天室
	 */
	@Override
	public void chatChange() {
		if (activity.isChatQuietly) {// 私聊
			if (currentMode != modePrivate) {
				currentMode = modePrivate;
				if (privateChatPage == null) {
					if (roomInfo != null) {
						createPrivateChatPage(activity, privateMessages,
								roomInfo.getRoominfoBean().getId(),
								LiveRoomOfCommonFragment.this);
						chatContainer.addView(privateChatPage);
					}
				}
				refreshModeViews();
			}
		} else {
			if (currentMode != modePublic) {
				currentMode = modePublic;
				refreshModeViews();
			}
		}
	}

	/**
	 * The spectator count text takes the same colour as the spectator tab label.
	 */
	private void setTabTextColors(int color1, int color2, int color3, int color4) {
		tabTextPublic.setTextColor(color1);
		tabTextPrivate.setTextColor(color2);
		tabTextSpectator.setTextColor(color3);
		tv_spectator_num.setTextColor(color3);
		tabTextMore.setTextColor(color4);
	}
	
	private void setTabIconBackgrounds(int img1, int img2, int img3, int img4) {
		tabIconPublic.setBackgroundResource(img1);
		tabIconPrivate.setBackgroundResource(img2);
		tabIconSpectator.setBackgroundResource(img3);
		tabIconMore.setBackgroundResource(img4);
	}

	/**
	 * Panel codes differ from the mode codes: 0 shows the more panel, 1 public, 2 private and 3
	 * spectators; any other value leaves the panels unchanged.
	 */
	private void switchPanel(int mode) {
		switch(mode) {
			case 0:
				panelPublic.setVisibility(View.GONE);
				panelPrivate.setVisibility(View.GONE);
				panelSpectator.setVisibility(View.GONE);
				panelMore.setVisibility(View.VISIBLE);
				break;
			case 1:
				panelPublic.setVisibility(View.VISIBLE);
				panelPrivate.setVisibility(View.GONE);
				panelSpectator.setVisibility(View.GONE);
				panelMore.setVisibility(View.GONE);
				break;
			case 2:
				panelPublic.setVisibility(View.GONE);
				panelPrivate.setVisibility(View.VISIBLE);
				panelSpectator.setVisibility(View.GONE);
				panelMore.setVisibility(View.GONE);
				break;
			case 3:
				panelPublic.setVisibility(View.GONE);
				panelPrivate.setVisibility(View.GONE);
				panelSpectator.setVisibility(View.VISIBLE);
				panelMore.setVisibility(View.GONE);
			default:
				break;
		}
	}

	/**
	 * 刷新聊天界面以及切换界面
	 */
	final void refreshModeViews() {

		switch (currentMode) {
			case modePublic:
				setTabTextColors(colorSelected, colorNormal, colorNormal, colorNormal);
				setTabIconBackgrounds(R.drawable.tab_chat_enabled, R.drawable.tab_private_normal, R.drawable.tab_spectator_normal, R.drawable.tab_more_normal);
				switchPanel(1);
				setCommonPageVisible(View.VISIBLE, View.GONE, View.GONE, View.GONE);
				chatBottomBar.setVisibility(View.VISIBLE);
				break;
			case modePrivate:
				if (privateChatPage == null) {
					if (roomInfo != null) {
						createPrivateChatPage(
								activity,
								privateMessages,
								roomInfo.getRoominfoBean().getId(),
								LiveRoomOfCommonFragment.this);
						chatContainer.addView(privateChatPage);
					}
				}
				// 选中私聊Tab
				setTabTextColors(colorNormal, colorSelected, colorNormal, colorNormal);
				setTabIconBackgrounds(R.drawable.tab_chat_normal, R.drawable.tab_private_enabled, R.drawable.tab_spectator_normal, R.drawable.tab_more_normal);
				switchPanel(2);
				chatHideButton.setVisibility(View.GONE);
				setCommonPageVisible(View.GONE, View.VISIBLE, View.GONE, View.GONE);
				chatBottomBar.setVisibility(View.VISIBLE);
				break;
			case modeSpectator:
				setTabTextColors(colorNormal, colorNormal, colorSelected, colorNormal);
				setTabIconBackgrounds(R.drawable.tab_chat_normal, R.drawable.tab_private_normal, R.drawable.tab_spectator_enabled, R.drawable.tab_more_normal);
				switchPanel(3);
				setCommonPageVisible(View.GONE, View.GONE, View.VISIBLE, View.GONE);
				chatBottomBar.setVisibility(View.GONE);
				break;
			case modeMore:
				setTabTextColors(colorNormal, colorNormal, colorNormal, colorSelected);
				setTabIconBackgrounds(R.drawable.tab_chat_normal, R.drawable.tab_private_normal, R.drawable.tab_spectator_normal, R.drawable.tab_more_selected);
				switchPanel(0);
				chatBottomBar.setVisibility(View.GONE);
				setCommonPageVisible(View.GONE, View.GONE, View.GONE, View.VISIBLE);
				break;
			default:
				break;
		}
	}
	
	/**
	 * 请求失败处理
	 * 
	 * @param originalCode
	 * @param resultCode
	 */
	public void handleErrorResult(String originalCode, String resultCode) {
		activity.handleErrorResult(originalCode, resultCode, activity);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		if (giftBoxDialog != null) {
			giftBoxDialog.cleanDada();
			giftBoxDialog = null;
		}
		if (musicPage != null ) {
			if(musicPage.ll_music_page.isShown())
				musicPage.ll_music_page.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		if (giftBoxDialog != null  && giftBoxDialog.isShowing()) {
			giftBoxDialog.dismiss();
		}
	}

	@Override
	public void onRestart() {
	}

	@Override
	public void onResume() {
		super.onResume();

		// 刷新房主关注状态
		if (UserInfoUtils.getUserBean() != null) {
			refreshFollowStatus();
		}

		if (UserInfoUtils.getUserBean() == null && followButton != null
				&& redCountText != null) {
			ignoreRefresh = false;
			handler.postDelayed(new ButtonStateUpdater(this), 150);
			redCountText.setText("0");
			redCountText.setVisibility(View.INVISIBLE);
			RedPresenter.getInstance().unregister(this);
		}
		if (UserInfoUtils.getUserBean() == null && loginEntry != null
				&& loginEntry.isShown() && loginStatusText != null) {
			// The login status text is reset only while the login entry is on screen.
			loginStatusText.setText("空");
		}
		
		LogUtils.d(TAG, "mSharePage-----" + sharePage);
		// Any share page is hidden on every resume.
		if (sharePage != null) {
			LogUtils.d(TAG, "mSharePage.isShown()-----" + sharePage.isShown());
			sharePage.setVisibility(View.GONE);
		}
	}

	/**
	 * 发言时长过长弹出框
	 */
	private Dialog chatLengthyDialog;
	private Dialog speakOverquickDialog;

	@Override
	public void showChatLengthy() {
		if (mDialogUtils == null) {
			initDialogUtils();
		}
		if (chatLengthyDialog == null) {
			chatLengthyDialog = mDialogUtils
					.createDiaglog(getResources().getString(
							R.string.chatfrag_speaklengthy), getResources()
							.getString(R.string.chatfrag_iknow));
		}
		if (chatLengthyDialog != null && !chatLengthyDialog.isShowing()) {
			chatLengthyDialog.show();
		}
	}
	
	@Override
	public void showSpeakOverquick() {
		if (mDialogUtils == null) {
			initDialogUtils();
		}
		if (speakOverquickDialog == null) {
			speakOverquickDialog = mDialogUtils.createDiaglog(getResources().getString(R.string.chatfrag_speaklengthy1));
		}
		if (speakOverquickDialog != null && !speakOverquickDialog.isShowing()) {
			speakOverquickDialog.show();
		}
	}
	
	private Dialog guardDialog;
	private Dialog shareDialog;

	@Override
	public void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	/**
	 * Closes the whole room activity; it takes a View so it can serve as a click handler.
	 */
	public void back(View v) {
		activity.finish();
	}

	@Override
	public void onBackPressed() {
		if (musicPage != null && musicPage.ll_music_page.isShown()) {
			musicPage.ll_music_page.setVisibility(View.GONE);
		} else if (mFansPage != null && mFansPage.ll_fans_page.isShown()) {
			mFansPage.ll_fans_page.setVisibility(View.GONE);
		} else if (openGuardPage != null && openGuardPage.guardPage.isShown()){
			openGuardPage.setVisibility(View.GONE);
		} else if (sharePage != null && sharePage.shareBgRl.isShown()) {
			sharePage.setVisibility(View.GONE);
		} else {
			activity.finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (mPublicMenuPanel != null && mPublicMenuPanel.getVisibility() == View.VISIBLE){
				hidePublicMenu();
				return true;
			}
			if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
				// 横屏切竖屏
				LogUtils.e(TAG,"KEYCODE_BACK 横屏切换到竖屏");
				activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				return true;
			}
		}
		return false;
	}

	/**
	 * Each badge is a new 90 by 68 dp image appended to the honour container; honorIcon only keeps
	 * the last one added.
	 */
	final void addHonorIcon(int resId) {
		honorIcon = new ImageView(activity);
		honorIcon.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil.dip2px(90), DensityUtil.dip2px(68)));
		honorIcon.setImageResource(resId);
		honorContainer.addView(honorIcon);
	}
	
	public WrapRoomInfo getWrapRoomInfo() {
		return roomInfo;
	}
	
	@Override
	public void resetData(String roomId, String ruid) {
		if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
			// 房间的改变，重置横竖屏为竖屏
			LogUtils.i(TAG, "重置竖屏");
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		// Removing all banner views before nulling the banner fields means later helpers, such as
		// addPromotionPage, build and add fresh views.
		bannerContainer.removeAllViews();
		if (promotionPage != null) {
			promotionPage = null;
		}
		if (singWarBanner != null) {
			singWarBanner = null;
		}
		if (singWarPkBanner != null) {
			singWarPkBanner = null;
		}
		if (singWarFinalBanner != null) {
			singWarFinalBanner = null;
		}
		if(honorContainer.getVisibility() == View.VISIBLE){
			honorContainer.setVisibility(View.GONE);
			honorContainer.removeAllViews();
			honorIcon = null;
		}
		if (pigPkDuckView != null) {
			pigPkDuckView = null;
		}
		if (boxingLayer != null) {
			boxingLayer.cleanBoxing();
			boxingVoteEngine = null;
			boxingLayer = null;
		}
		giftList.clear();
		loginEntry.setVisibility(View.GONE);

		redPacketPanel.setVisibility(View.GONE);
		redPacketHint.setText("");
		
		// 移出容器所有的view，后重置为null
		if(spectatorContainer != null) {
			spectatorContainer.removeAllViews();
		}
		spectatorPage = null;
		destoryMorePage();

		this.roomId = roomId;
		this.roomOwnerId = ruid;
		if (!TextUtils.isEmpty(this.roomOwnerId)) {
			long owner_uid = 0;
			try {
				owner_uid = Long.parseLong(this.roomOwnerId);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			// Example: owner id "910000000" lies inside the range and sets room type 1; a
			// non-numeric id leaves owner_uid at 0, so room type 0 is set.
			if (owner_uid >= 900000000
					&& owner_uid <= 920000000)
				activity.mRoomType = 1;
			else
				activity.mRoomType = 0;
		} else {
			activity.mRoomType = 0;
		}
		// Runs after mRoomType is set, before the type 0 rule below hides the extra and header
		// containers.
		adjustPlayerLayout();
		if (activity.mRoomType == 0) {
			if (extraContainer != null) {
				extraContainer.setVisibility(View.GONE);
			}
			if(headerContainer != null) {
				headerContainer.setVisibility(View.GONE);
			}
		}
		
		//清原来数据
		publicMessages.clear();
		privateMessages.clear();
		refreshPublicAdapter();
		refreshPrivateAdapter();
		
		if (UserInfoUtils.getUserBean() != null) {
			refreshFollowStatus();
			redPacketView.setEnabled(true);
		}
		// Same coin-based delay for message 6 as in onActivityCreated, but here a non-numeric
		// balance is not caught.
		if(UserInfoUtils.getUserBean() != null) {
			if (Long.valueOf(Long.parseLong(UserInfoUtils.getUserBean().getCoin6all())) >= 10) {
				handler.sendEmptyMessageDelayed(6, 1500);
			} else {
				handler.sendEmptyMessageDelayed(6, 6000);
			}
		}
		// 点击公聊
		publicChatTab.performClick();
		
		if (mFansPage != null) {
			mFansPage.setVisibility(View.GONE);
			mFansPage = null;
		}
		if (musicContainer != null) {
			musicContainer.removeAllViews();
		}
		if (musicPage != null) {
			musicPage.setVisibility(View.GONE);
			musicPage = null;
		}
		if (panelContainer != null) {
			panelContainer.removeAllViews();
		}
		// Dropped so showGiftBox builds a new dialog for the new room.
		if (giftBoxDialog != null) {
			giftBoxDialog.cleanDada();
			giftBoxDialog = null;
		}
		if (openGuardPage != null) {
			openGuardPage.setVisibility(View.GONE);
		}
		if (roomInputDialog != null && roomInputDialog.isShowing()){
			roomInputDialog.dismiss();
		}
		if (activity.allChatList != null) {
			if (roomChatAdapter != null) {
				activity.allChatList.clear();
			}
		}
		if (refreshChatEngine != null) {
			refreshChatEngine = null;
		}
	}

	private RoomChatListAdapter roomChatAdapter;

	/*
	 * 刷新关注状态
	 */
	private void refreshFollowStatus() {
		if (UserInfoUtils.getUserBean() != null) {
			String uid = UserInfoUtils.getUserBean().getId();
			FollowPresenter.getInstance().getFollowStatus(roomOwnerId, roomId, uid);

		}
	}

	/*
	 * 更新房间守护金额
	 */
	public void updateRoomGuardInfo() {
		String uid = "";
		if (UserInfoUtils.getUserBean() != null) {
			uid = UserInfoUtils.getUserBean().getId();
		}
		InroomPresenter.getInstance().getNetRoomInfo("priv", roomId, Provider.readEncpass(PhoneApplication.mContext) ,uid, roomOwnerId);
	}
	
	@Override
	public boolean addHistory() {
		return 1 == activity.mRoomType ? false : super.addHistory();
	}
	
	/*
	 * 隐藏建立的各类Dialog
	 */
	public void dismissDialogs() {
		dismissDialog(errorDialog);
		dismissDialog(chatLengthyDialog);
		dismissDialog(speakOverquickDialog);
		dismissDialog(guardDialog);
		dismissDialog(shareDialog);
		dismissDialog(roomInputDialog);
		if (openGuardPage != null) {
			openGuardPage.dismissGuardpageDialog();
		}
	}
	
	private static void dismissDialog(Dialog dlg){
		if (dlg != null) {
			dlg.dismiss();
		}
	}
	
	
	FreeVoteEngine	freeVoteEngine;
	
	// chatSocket 断掉后，销毁拳击投票相关的层
	@Override
	public void reconnectChatSocket() {
		if (boxingLayer != null) {
			boxingLayer.cleanBoxing();
			boxingVoteEngine = null;
			boxingLayer = null;
		}
	}

	
	@SuppressWarnings("deprecation")
	@Override
	public void updateGiftNum(UpdateGiftNumBean updateGiftStatusBean) {
		if(updateGiftStatusBean != null) {
			handler.post(new GiftNumUpdater(this, updateGiftStatusBean));
		}
	}

	@Override
	public void updateCoinWealth(UpdateCoinWealthBean updateCoinWealthBean) {
		
	}
	
	/**
	 * 私聊和公聊是否刷新标志
	 */
	private boolean	refreshBlocked = false;

	/**
	 * Skipped while scrollState is 0, while a page is preparing, or while refreshes are blocked;
	 * only otherwise is the public adapter notified.
	 */
	public void refreshPublicAdapter() {
		if (scrollState == 0
				|| isPreparing) {
			return;
		}
		if (refreshBlocked)
			return;
		notifyPublicChatAdapter();
	}
	
	/**
	 * Unlike the public rule, scrollState 0 only blocks once 200 or more private messages exist:
	 * at 150 messages the adapter still refreshes, at 200 it does not.
	 */
	public void refreshPrivateAdapter() {
		if (privateMessages.size() >= 200
				&& scrollState == 0) {
			return;
		}
		if (isPreparing) {
			return;
		}
		if (refreshBlocked)
			return;
		notifyPrivateChatAdapter();
	}
	
	/**
	 * onPrepare and onFinish bracket work in ChatPage; refreshes of both adapters are skipped in
	 * between.
	 */
	@Override
	public void onPrepare() {
		isPreparing = true;
	}

	@Override
	public void onFinish() {
		isPreparing = false;
	}

	@Override
	public void scrollBarState(int scrollState) {
		this.scrollState = scrollState;
	}
	
	
	/**
	 * Wraps the count in brackets, so "35" is shown as "(35)".
	 */
	public void setSpectatorNum(String size) {
		size = "(" + size + ")";
		tv_spectator_num.setText(size);
	}
	
	@Override
	public void updatedPermission(int[] ids, int[] gids) {
		LogUtils.d(TAG, "mGuardPermissionGroup---" + ids);
		if(openGuardPage != null){
			openGuardPage.setGuardPermisssion(ids);
		}
	}

	@Override
	public void endHeadLineMessage(OnHeadlineBeans onLineBeans) {
		
	}

	@Override
	public void updateHeadLineMsg(InitHeadLineBean initHeadLineBeans) {
		
	}

	@Override
	public void clearGiftList() {
		
	}

	@Override
	public void receiveGiftList(GiftListBean giftListBeans) {
		
	}

	@Override
	public void receiveGift(Gift giftbean) {
		
	}

	@Override
	public void onIMMsgNumChange(int num) {
		
	}

	@Override
	public void showSongQueueList(List<SubLiveListBean> songQueueList) {
		
	}

	@Override
	public void showSongMenuList(List<SubLiveListBean> songMenuList) {
		
	}

	@Override
	public void showOpenGuardPage() {
		
	}

	@Override
	public void showSongUpdataList(List<SubLiveListBean> songUpdataList) {
		
	}

	@Override
	public void receiveNoticeTm(NoticeTmBean roominfoBean) {
		Message mgs = Message.obtain();
		mgs.obj = roominfoBean.getTime();
		mgs.what = 40;
		handler.sendMessage(mgs);
	}
	
	@Override
	public void receiveFlyText(FlyTextBean flyText) {
	}
	
	@Override
	public void receiveSmallFlyText(SmallFlyTextBean smallFlyTextBean) {
		
	}

	@Override
	public void miniGameStart(MiniGameBean miniGameBean) {

	}

	@Override
	public void miniGameEnd(MiniGameBean miniGameBean) {

	}

	@Override
	public void miniGameUpdate(String num) {

	}

	@Override
	public void receiveSofaUpdated(SofaBean sofaBean) {
	}

	@Override
	public void setChatClickable(UserInfoBean userInfoBean) {
		setUserInfo(userInfoBean);
		showPublicMenu(userInfoBean.getUname());
	}
	
	@Override
	public List<UserInfoBean> initChatListData() {
		activity.allChatList = new ArrayList<UserInfoBean>();
		activity.allChatList.addAll(roomInfo.getWrapUserInfo().getAllList());
		if (activity.allChatList.size() > 0) {// 移除最后一个元素
			activity.allChatList.remove(activity.allChatList.size() - 1);
		}
		activity.tempUserInfoBean = new UserInfoBean();
		activity.tempUserInfoBean.setUname("所有人");
		activity.tempUserInfoBean.setUid("-1");
		if (activity.isChatQuietly == false) {// 如果不是私聊模式，就启用所有人
			activity.allChatList.add(0, activity.tempUserInfoBean);
		}
		return activity.allChatList;
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
	}
	
	@Override
	public void setWrapRoomInfo(WrapRoomInfo wrapRoomInfo) {
		LogUtils.d(TAG, "setResultInfo---");
		handler.post(new RoomInfoUpdater(this, wrapRoomInfo));
	}

	@Override
	public void error(int type) {
		activity.showErrorToast(type);
	}

	@Override
	public void handlerError(String mCode, String errorMsg) {
		activity.showToast(errorMsg);
	}

	@Override
	public void setPriv(String priv) {
		
	}

	@Override
	public void updateRed(RedBean redBean) {
		handler.post(new RedCountUpdater(this, redBean));
	}
	
	@Override
	public void onRooomActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == 9999){
       	    handler.postDelayed(new SoftInputModeSetter(this), 1000);
        	handler.sendEmptyMessageDelayed(17, 1000);
        	if (UserInfoUtils.getUserBean() != null) {
        		if (roomInfo != null) {
        			String uid = UserInfoUtils.getUserBean().getId();
        			refreshFollowStatus();
        			redPacketView.setEnabled(true);
        			if (UserInfoUtils.getUserBean() != null) {
        				if (giftBoxDialog != null)
        					if (UserInfoUtils.getUserBean().getCoin6() != null) {
        						giftBoxDialog.loadCurrency();
        					}
        				if (Long.valueOf(Long
        						.parseLong(UserInfoUtils.getUserBean()
        								.getCoin6all())) >= 10) {
        					handler.sendEmptyMessageDelayed(6, 1500);
        				} else {
        					handler.sendEmptyMessageDelayed(6, 6000);
        				}
        			}
        			RedPresenter.getInstance().register(this, UserInfoUtils.getUserBean().getId(), Provider.readEncpass(PhoneApplication.mContext));
        		}
        	}
        }
	}

	/* ********* 横幅与活动相关 ********* */

	static void showSharePage(LiveRoomOfCommonFragment fragment) {
		fragment.sharePage.setVisibility(View.VISIBLE);
	}

	/**
	 * 根据唱战状态显示荣誉徽章
	 */
	static void showChangzhanHonors(LiveRoomOfCommonFragment fragment, ChangzhanStatusBean statusBean) {
		if (fragment.singWarBanner != null) {
			fragment.singWarBanner.setVisibility(View.GONE);
		}
		fragment.honorContainer.setVisibility(View.VISIBLE);
		Iterator<String> iterator = statusBean.getHonor().iterator();
		while (iterator.hasNext()) {
			switch (Integer.parseInt(iterator.next())) {
				case 10102:
					fragment.addHonorIcon(R.drawable.singwar_badge_final);
					continue;
				case 10103:
					fragment.addHonorIcon(R.drawable.singwar_badge_fav);
					continue;
				case 10104:
					fragment.addHonorIcon(R.drawable.singwar_badge_best);
					continue;
				default:
					continue;
			}
		}
	}

	/**
	 * Adds the view to the banner container without clearing what is already there.
	 */
	static void addPigPkYellowDuckView(LiveRoomOfCommonFragment fragment, PigPkYellowDuckBean duckBean) {
		fragment.pigPkDuckView = new PigPkYellowDuckView(fragment.activity, fragment.roomOwnerId, duckBean, new PigPkYellowDuckListener(fragment));
		fragment.bannerContainer.addView(fragment.pigPkDuckView);
	}

	/**
	 * Keeps the banner in singWarBanner so showChangzhanHonors can hide it later.
	 */
	static void addSingWarBanner(LiveRoomOfCommonFragment fragment, ChangzhanStatusBean statusBean) {
		fragment.singWarBanner = new SingWarBanner(fragment.activity, statusBean, new SingWarBannerClickListener(fragment));
		fragment.bannerContainer.addView(fragment.singWarBanner);
	}

	/**
	 * 打开活动页
	 */
	static void openEventPage(LiveRoomOfCommonFragment fragment, String eventUrl, String eventUrlFrom) {
		Intent intent = new Intent(fragment.activity, EventActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("eventurl", eventUrl);
		bundle.putString("eventUrlFrom", eventUrlFrom);
		intent.putExtras(bundle);
		fragment.activity.startActivity(intent);
	}

	/**
	 * Stops the activity's chat socket first, then drops the boxing layer tied to it.
	 */
	static void restartChatSocket(LiveRoomOfCommonFragment fragment) {
		fragment.activity.stopChatMsgSocket();
		fragment.reconnectChatSocket();
	}

	/**
	 * The page is added at most once per room; resetData nulls it so the next room can add it
	 * again.
	 */
	static void addPromotionPage(LiveRoomOfCommonFragment fragment) {
		if (fragment.promotionPage == null) {
			fragment.promotionPage = new ChangzhanPromotionPage(fragment.activity, new ChangzhanPromotionClickListener(fragment));
			fragment.bannerContainer.addView(fragment.promotionPage);
		}
	}

	/**
	 * 处理公聊菜单选项点击
	 */
	static void handlePublicMenuItem(LiveRoomOfCommonFragment fragment, UserInfoBean currentUserInfoBean, int position) {
		switch (position) {
			case 0: {
				// 公聊
				if (fragment.mPublicMenuPanel.getVisibility() == View.VISIBLE) {
					fragment.mPublicMenuPanel.setVisibility(View.GONE);
				}
				fragment.activity.isChatQuietly = false;
				fragment.currentMode = 11;
				fragment.refreshModeViews();
				fragment.activity.currentUserInfoBean = currentUserInfoBean;
				if (UserInfoUtils.getUserBean() == null) {
					fragment.activity.showLoginDialog();
					break;
				}
				fragment.handler.sendEmptyMessageDelayed(20, 300);
				break;
			}
			case 1: {
				// 私聊
				if (fragment.mPublicMenuPanel.getVisibility() == View.VISIBLE) {
					fragment.mPublicMenuPanel.setVisibility(View.GONE);
				}
				fragment.activity.isChatQuietly = true;
				fragment.currentMode = 12;
				fragment.refreshModeViews();
				fragment.activity.currentUserInfoBean = currentUserInfoBean;
				if (UserInfoUtils.getUserBean() == null) {
					fragment.activity.showLoginDialog();
					break;
				}
				fragment.handler.sendEmptyMessageDelayed(20, 300);
				break;
			}
			case 2: {
				// 个人主页
				String uid = currentUserInfoBean.getUid();
				Intent intent = new Intent(fragment.activity, PersonalActivity.class);
				intent.putExtra("tag", (byte) -2);
				intent.putExtra("uid", uid);
				intent.putExtra("live_roomid", fragment.roomId);
				fragment.startActivity(intent);
				break;
			}
			case 3:
				// 送礼
				fragment.showGiftBox(currentUserInfoBean.getUname(), currentUserInfoBean.getUid());
				if (fragment.mPublicMenuPanel.getVisibility() == View.VISIBLE) {
					fragment.mPublicMenuPanel.setVisibility(View.GONE);
				}
				break;
			case 4:
				// 加好友
				if (UserInfoUtils.getUserBean() == null) {
					fragment.activity.showLoginDialog();
					break;
				}
				// An IllegalArgumentException from creating the IM socket or sending the request
				// is caught and only printed.
				try {
					IMMsgSocket.createInstance(UserInfoUtils.getUserBean().getId(),
							Provider.readEncpass(PhoneApplication.mContext))
							.imSendFriendRequest(currentUserInfoBean.getUid());
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				}
				break;
			case 5:
				// 禁言
				if (UserInfoUtils.getUserBean() == null) {
					fragment.activity.showLoginDialog();
					break;
				}
				fragment.activity.sendStopMessage(currentUserInfoBean.getUid(), fragment.roomId);
				break;
			case 6:
				// 解除禁言
				if (UserInfoUtils.getUserBean() == null) {
					fragment.activity.showLoginDialog();
					break;
				}
				fragment.activity.sendRecoverMessage(currentUserInfoBean.getUid(), fragment.roomId);
				break;
			case 7:
				// 踢出房间
				if (UserInfoUtils.getUserBean() == null) {
					fragment.activity.showLoginDialog();
					break;
				}
				fragment.activity.sendKickRoom(currentUserInfoBean.getUid(), fragment.roomId);
				break;
			default:
				break;
		}
	}

	/**
	 * 应用房间信息
	 */
	static void applyWrapRoomInfo(LiveRoomOfCommonFragment fragment, WrapRoomInfo wrapRoomInfo) {
		if (wrapRoomInfo != null) {
			fragment.roomInfo = wrapRoomInfo;
			RoominfoBean roominfoBean = wrapRoomInfo.getRoominfoBean();
			fragment.setSpectatorNum(fragment.roomInfo.getWrapUserInfo().getNum());
			if (UserInfoUtils.getUserBean() != null) {
				UserInfoUtils.getUserBean().getId();
				Provider.readEncpass(PhoneApplication.mContext);
			} else {
				UserInfoUtils.getVisitorId();
			}
			fragment.publicMessages.clear();
			fragment.publicMessages.addAll(wrapRoomInfo.getPublicRoommsgBeans());
			String id = roominfoBean.getId();
			// The owner id from the room info is used only when no id was passed in.
			if (TextUtils.isEmpty(fragment.roomOwnerId)) {
				fragment.roomOwnerId = id;
			}
			if (fragment.publicChatPage == null) {
				fragment.publicChatPage = new ChatPage(fragment.activity, fragment.publicMessages, id, "PUBLIC", fragment);
				fragment.publicChatPage.setOnChatOnlickListener(new PublicChatClickableSetter(fragment));
				fragment.chatContainer.addView(fragment.publicChatPage);
			}
			// The old gift box is dropped so the next open uses the new room info.
			if (fragment.giftBoxDialog != null) {
				fragment.giftBoxDialog.cleanDada();
				fragment.giftBoxDialog = null;
			}
			// Message 17 is queued three seconds after room info is applied.
			fragment.handler.sendEmptyMessageDelayed(17, 3000);
			LogUtils.d(TAG, "mPrivateChatItem---" + fragment.privateMessages);
			fragment.privateMessages.clear();
			fragment.privateMessages.addAll(wrapRoomInfo.getPrivateRoommsgBeans());
			// The private page is created and shown only when the private tab is active; otherwise
			// it is built later by refreshModeViews or chatChange.
			if (fragment.currentMode == 12) {
				if (fragment.privateChatPage == null) {
					fragment.createPrivateChatPage(fragment.activity, fragment.privateMessages, id, fragment);
					fragment.chatContainer.addView(fragment.privateChatPage);
				}
				fragment.privateChatPage.setVisibility(View.VISIBLE);
			}
			fragment.refreshPrivateAdapter();
			fragment.activity.pubchat = wrapRoomInfo.getRoomParamInfoBean().getPubchat();
			if (fragment.currentMode == 13 && fragment.spectatorPage != null) {
				fragment.spectatorPage.setRoomInfo(wrapRoomInfo);
			}
			// Any isTalent value other than "0" triggers a status request, sent with the user id
			// or the visitor id.
			if (!"0".equals(fragment.roomInfo.getIsTalent())) {
				new ChangzhanStatusEngine(new ChangzhanStatusCallback(fragment))
						.getChangzhanStatus(fragment.roomInfo.getRoominfoBean().getId(),
								UserInfoUtils.getUserBean() != null ? UserInfoUtils.getUserBean().getId()
										: UserInfoUtils.getVisitorId(), Provider.readEncpass(PhoneApplication.mContext));
			}
			// The PK banner is only added in type 1 rooms whose talent float has show set to "1".
			if (1 == fragment.activity.mRoomType) {
				TalentFloatBean talentFloat = wrapRoomInfo.getTalentFloat();
				if (talentFloat != null && "1".equals(talentFloat.getShow())) {
					fragment.singWarPkBanner = new SingWarPkBanner(fragment.activity, new SingWarPkBannerClickListener(fragment));
					fragment.bannerContainer.addView(fragment.singWarPkBanner);
				}
			}
			if ("1".equals(wrapRoomInfo.getTalentFinal())) {
				fragment.talentFinal = true;
				new ChangzhanFinalUsersEngine(new ChangzhanFinalUsersCallback(fragment)).getChangzhanFinalUsers();
			} else {
				fragment.talentFinal = false;
			}
			RoomEventFloatBean eventFloat = wrapRoomInfo.getEventFloat();
			if (eventFloat != null) {
				// The event id is parsed as a number; only 3 adds a banner, and a non-numeric id
				// throws NumberFormatException.
				switch (Integer.parseInt(eventFloat.getEid())) {
					case 3:
						fragment.familyBanner = new BestFamilyPrimaryBanner(fragment.activity, new BestFamilyBannerClickListener(fragment), eventFloat);
						fragment.bannerContainer.addView(fragment.familyBanner);
						break;
					default:
						break;
				}
			}
		}
	}
}
