/*
 * Hosts a game room screen: a game view on top, chosen from the intent's room id, and a four-tab
 * area below for public chat, private chat, the spectator list and a "more" grid, with currentTab
 * deciding which page is visible. Socket callbacks mostly pass their data to the handler as
 * numbered messages or posted tasks rather than touching views directly. Room info from
 * RoomInfoEngine reaches onRoomInfoLoaded, which stores it, opens the chat socket and builds the
 * public chat page. Most tab actions check roomInfo first. Pages are created on first use and
 * reused until resetData or onDestroy drops them.
 */
package cn.v6.sixrooms.ui.phone;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.RoomManage;
import cn.v6.sixrooms.adapter.MoreItemAdapter;
import cn.v6.sixrooms.adapter.PublicMenuAdapter;
import cn.v6.sixrooms.bean.AnchorPrompt;
import cn.v6.sixrooms.bean.AuthKeyBean;
import cn.v6.sixrooms.bean.ChatPermissionBean;
import cn.v6.sixrooms.bean.ErrorBean;
import cn.v6.sixrooms.bean.FlyTextBean;
import cn.v6.sixrooms.bean.Gift;
import cn.v6.sixrooms.bean.GiftListBean;
import cn.v6.sixrooms.bean.InitHeadLineBean;
import cn.v6.sixrooms.bean.LiveStateBean;
import cn.v6.sixrooms.bean.MiniGameBean;
import cn.v6.sixrooms.bean.MoreItemBean;
import cn.v6.sixrooms.bean.NoticeTmBean;
import cn.v6.sixrooms.bean.OnHeadlineBeans;
import cn.v6.sixrooms.bean.RepertoryBean;
import cn.v6.sixrooms.bean.RoominfoBean;
import cn.v6.sixrooms.bean.RoommsgBean;
import cn.v6.sixrooms.bean.SmallFlyTextBean;
import cn.v6.sixrooms.bean.SofaBean;
import cn.v6.sixrooms.bean.SubLiveListBean;
import cn.v6.sixrooms.bean.UpdateCoinWealthBean;
import cn.v6.sixrooms.bean.UpdateGiftNumBean;
import cn.v6.sixrooms.bean.UserInfoBean;
import cn.v6.sixrooms.bean.WelcomeBean;
import cn.v6.sixrooms.bean.WrapRoomInfo;
import cn.v6.sixrooms.bean.WrapUserInfo;
import cn.v6.sixrooms.engine.GetUserVisibleEngine;
import cn.v6.sixrooms.engine.RedInfoEngine;
import cn.v6.sixrooms.engine.RoomInfoEngine;
import cn.v6.sixrooms.engine.RoomRepertoryGiftEngine;
import cn.v6.sixrooms.gift.GiftSceneFactory;
import cn.v6.sixrooms.gift.SpecialenterFactory;
import cn.v6.sixrooms.listener.OnChatMsgSocketCallBack;
import cn.v6.sixrooms.listener.OnScrollToBottomListener;
import cn.v6.sixrooms.presenter.InroomPresenter;
import cn.v6.sixrooms.socket.IM.IMMsgSocket;
import cn.v6.sixrooms.surfaceanim.AnimViewControl;
import cn.v6.sixrooms.surfaceanim.view.AnimSurfaceViewTouch;
import cn.v6.sixrooms.ui.dialogfragment.PromtDialogFragment;
import cn.v6.sixrooms.ui.phone.game.GameAmusementParkView;
import cn.v6.sixrooms.ui.phone.game.GameBreakingEggView;
import cn.v6.sixrooms.ui.phone.game.GameCupid;
import cn.v6.sixrooms.ui.phone.game.GameListener;
import cn.v6.sixrooms.ui.phone.game.GameLuckIndianaView;
import cn.v6.sixrooms.ui.phone.game.GameTakeYouFly;
import cn.v6.sixrooms.ui.phone.game.GameWhereIsTheEggView;
import cn.v6.sixrooms.ui.phone.game.XiYouGamePage;
import cn.v6.sixrooms.ui.phone.input.GameRoomInputDialog;
import cn.v6.sixrooms.utils.DateUtil;
import cn.v6.sixrooms.utils.DialogFragmentUtil;
import cn.v6.sixrooms.utils.Html2Text;
import cn.v6.sixrooms.utils.phone.DrawableUtils;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.constants.CommonStrs;
import cn.v6.sixrooms.v6library.net.NetworkState;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.DensityUtil;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.DisPlayUtil;
import cn.v6.sixrooms.v6library.utils.ImprovedProgressDialog;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.ChatPage;
import cn.v6.sixrooms.widgets.phone.FansPage;
import cn.v6.sixrooms.widgets.phone.GiftBoxDialog;
import cn.v6.sixrooms.widgets.phone.SpectatorPage;
import cn.v6.sixrooms.widgets.phone.UserManagerView;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 游戏房间
 */
public class GameRoomActivity extends BaseRoomActivity implements View.OnClickListener, OnChatMsgSocketCallBack, OnScrollToBottomListener {

	static final String TAG = GameRoomActivity.class.getSimpleName();
	/**
	 * Tab identifiers stored in currentTab and matched in updateTabUi. They are separate from the
	 * 0 to 3 panel indexes that setPanelVisibility takes.
	 */
	private final int modePublic = 11;
	private final int modePrivate = 12;
	private final int modeSpectator = 13;
	private final int modeMore = 14;
	/**
	 * Starts on the public tab. The tab clicks, chatChange and viewerTabClick write it, and
	 * onRoomInfoLoaded reads it to decide whether to build the private page or feed the spectator
	 * page.
	 */
	int currentTab = modePublic;
	private int tabPosition = 0;
	private int pagePosition = 0;
	private boolean firstLoad = true;
	private int panelPosition = 0;
	private boolean loaded = false;

	View gamePage;
	ImageView privateRedDot;
	public FrameLayout showGiftPage;
	TextView redCountView;
	private int screenWidth;
	public RelativeLayout fansPage;
	protected long mDelayMillis = 10 * 1000l;
	/**
	 * Parsed from the live info's allgetnum string when room info loads, then increased by one for
	 * each public notification delivered with showAnim true.
	 */
	int allGetNum;

	UserManagerView userManagerView;
	TextView moreTabText;
	ImageView publicTabIcon;
	ImageView privateTabIcon;
	ImageView spectatorTabIcon;
	ImageView moreTabIcon;
	private GridView moreGridView;
	ChatPage publicChatPage;
	ChatPage privateChatPage;
	private MoreItemAdapter moreAdapter;
	RelativeLayout inputLayout;
	TextView inputTextView;
	GameRoomInputDialog inputDialog;
	private SpectatorPage spectatorPage;
	WrapRoomInfo roomInfo;
	public RelativeLayout guardPage;
	public FansPage mFansPage;
	public ImprovedProgressDialog mProDialog;
	View morePanel;
	View spectatorPanel;
	View privatePanel;
	View publicPanel;
	public TextView tv_spectator_num;
	RelativeLayout publicTabLayout;
	RelativeLayout privateTabLayout;
	RelativeLayout spectatorTabLayout;
	RelativeLayout moreTabLayout;
	UserInfoBean userInfo;
	int selectedColor;
	int normalColor;
	ImageView redInfoButton;
	ImageView giftButton;
	RelativeLayout giftLayout;
	RoomInfoEngine roomInfoEngine;
	GiftBoxDialog giftBoxDialog;
	RedInfoEngine redInfoEngine;
	GameRoomActivity$NetworkReceiver networkReceiver;

	private AnimViewControl animControl;

	private SpecialenterFactory specialEnterFactory;

	private String roomId;

	String roomUid;

	/**
	 * Loaded once in onCreate; onDestroy clears their drawable callbacks.
	 */
	private Drawable defaultBackground;
	private Drawable defaultPlaceholder;

	private WindowManager.LayoutParams windowParams;

	/**
	 * Held so that dismissDialogs can close whichever of them exist.
	 */
	private Dialog errorDialog;
	private Dialog chatLengthyDialog;
	private Dialog speakOverquickDialog;
	private Dialog pendingDialog;
	private Dialog otherDialog;
	TextView publicTabText;
	TextView privateTabText;
	TextView spectatorTabText;
	TranslateAnimation slideInAnim;
	TranslateAnimation slideOutAnim;
	GridView publicMenuGrid;
	ImageView publicMenuClose;
	TextView publicMenuTitle;
	RelativeLayout publicMenuLayout;
	PublicMenuAdapter publicMenuAdapter;
	RelativeLayout chatContainer;
	/**
	 * Distances in dp; initAnimations converts them to pixels with DensityUtil.dip2px for the two
	 * translate animations.
	 */
	int slideInDistance = 43;
	int slideOutDistance = 60;
	RelativeLayout pageContainer;
	String roomIdCache;
	/**
	 * These lists are handed to the ChatPage constructors and cleared in place by resetData.
	 * onRoomInfoLoaded appends to publicMessages and privateMessages.
	 */
	ArrayList<RoommsgBean> publicMessages = new ArrayList<RoommsgBean>();
	ArrayList<RoommsgBean> privateMessages = new ArrayList<RoommsgBean>();
	ArrayList<RoommsgBean> pendingPublicMessages = new ArrayList<RoommsgBean>();
	InputMethodManager inputMethodManager;
	private boolean publicHasNew = false;
	/**
	 * Delay in milliseconds before message 7 is posted after room info loads.
	 */
	long privateRefreshDelay = 8000l;
	long lastNotifyTime;
	/**
	 * Read by GameRoomActivity$NetworkReceiver to ignore broadcasts while the screen is not in
	 * front. Set true in onCreate, initData, onResume and resetData; set false in onPause and
	 * onDestroy.
	 */
	boolean resumed = false;
	private boolean initialized = false;
	public boolean pauseNotifyListUpdate = false;

	/**
	 * Cleared each time the spectator or more tab is tapped, even if that tab is already current.
	 */
	List<Gift> giftQueue = new ArrayList<Gift>();

	/**
	 * Last code given to scrollBarState. The refresh methods treat 0 as the state in which long
	 * lists are not refreshed.
	 */
	private int scrollState;

	/**
	 * Gates notifyPublicChatAdapter. showGiftBox clears it and enablePublicChatRefresh sets it
	 * again.
	 */
	boolean isPublicChatVisible = true;

	private boolean alive = true;

	/**
	 * Receives the numbered messages and posted tasks used throughout. onDestroy removes all of
	 * its pending callbacks and messages.
	 */
	GameRoomActivity$WeakHandler handler = new GameRoomActivity$WeakHandler(this);

	ImageLoadingListener imageLoadingListener = new GameRoomImageLoadingListener(this);

	/**
	 * Replaced as a whole by setRepertoryData and cleared by requestRepertory for visitors;
	 * getRepertoryData returns the current list.
	 */
	ArrayList<RepertoryBean> repertoryList = new ArrayList<RepertoryBean>();

	/**
	 * Registers the activity with the shared RoomManage, whose exit() is called in onDestroy.
	 */
	static void addToRoomManage(GameRoomActivity activity) {
		RoomManage.getInstance().addActivity(activity);
	}

	/**
	 * 处理聊天 socket 返回的错误
	 */
	static void handleErrorBean(GameRoomActivity activity, ErrorBean errorBean) {
		// Nothing happens once the activity is finishing. Flags 101, 102 and 113 pass the content
		// to DialogActivity and close this room. Flag 105 shows the coin dialog. Any other flag
		// shows a generic error dialog, and only when the content is non-empty.
		if (!activity.isFinishing()) {
			if ("101".equals(errorBean.getFlag())) {
				Intent intent = new Intent(activity, DialogActivity.class);
				intent.putExtra("msg", errorBean.getContent());
				activity.startActivity(intent);
				activity.finish();
			} else if ("102".equals(errorBean.getFlag())) {
				Intent intent = new Intent(activity, DialogActivity.class);
				intent.putExtra("msg", errorBean.getContent());
				activity.startActivity(intent);
				activity.finish();
			} else if ("113".equals(errorBean.getFlag())) {
				Intent intent = new Intent(activity, DialogActivity.class);
				intent.putExtra("msg", errorBean.getContent());
				activity.startActivity(intent);
				activity.finish();
			} else if ("105".equals(errorBean.getFlag())) {
				activity.show6CoinNotEnoughTextDialog(errorBean.getContent());
			} else {
				String content = errorBean.getContent();
				if (!TextUtils.isEmpty(content)) {
					activity.showErrorDialog(content);
				}
			}
		}
	}

	/**
	 * Stores the user first, then opens the public menu titled with that user's name.
	 */
	static void showUserMenu(GameRoomActivity activity, UserInfoBean userInfoBean) {
		activity.setUserInfo(userInfoBean);
		activity.showPublicMenu(userInfoBean.getUname());
	}

	/**
	 * 房间信息加载完成
	 */
	static void onRoomInfoLoaded(GameRoomActivity activity, WrapRoomInfo info) {
		// A null info is ignored entirely, so roomInfo keeps its previous value.
		if (info != null) {
			activity.roomInfo = info;
			InroomPresenter.getInstance().setLocalRoomInfo(info);
			RoominfoBean roominfoBean = info.getRoominfoBean();
			// The count is wrapped in parentheses; for example, a count of 25 displays as (25).
			String spectatorNum = "(" + info.getWrapUserInfo().getNum() + ")";
			activity.tv_spectator_num.setText(spectatorNum);
			String encpass = "";
			String uid;
			// Logged-in users connect with their id and the stored encpass. Visitors use the
			// visitor id with an empty encpass.
			if (UserInfoUtils.getUserBean() != null) {
				uid = UserInfoUtils.getUserBean().getId();
				encpass = Provider.readEncpass(PhoneApplication.mContext);
			} else {
				uid = UserInfoUtils.getVisitorId();
			}
			String allgetnum = info.getLiveinfoBean().getAllgetnum();
			NumberFormat numberFormat = NumberFormat.getInstance();
			numberFormat.setMinimumFractionDigits(0);
			numberFormat.setMaximumIntegerDigits(64);
			// Integer.parseInt throws NumberFormatException if allgetnum is not a plain integer,
			// which stops the rest of this method from running.
			activity.allGetNum = Integer.parseInt(allgetnum);
			// History is appended rather than replacing the list; resetData clears the list before
			// a new room is loaded.
			activity.publicMessages.addAll(info.getPublicRoommsgBeans());
			String chatRoomId = roominfoBean.getId();
			// The socket is opened before the public page exists. The override of
			// createChatMsgSocket also tells the game view that the socket started.
			activity.createChatMsgSocket(uid, encpass, info.getRoominfoBean().getId());
			// The public page is built only once; later loads keep the existing page.
			if (activity.publicChatPage == null) {
				ArrayList<RoommsgBean> messages = activity.publicMessages;
				activity.publicChatPage = new ChatPage(activity, messages, chatRoomId, "PUBLIC", activity);
				activity.publicChatPage.setOnChatOnlickListener(new PublicChatClickListener(activity));
				activity.chatContainer.addView(activity.publicChatPage);
			}
			activity.handler.sendEmptyMessageDelayed(17, 3000L);
			// The room's private note is converted from HTML to text and added to the private list
			// as a message to 我. It carries the current hour and minute and the user's rid, or "0"
			// for visitors.
			String privnote = info.getRoomParamInfoBean().getPrivnote();
			String noteText = Html2Text.Html2Text(new StringBuffer().append(privnote).toString());
			RoommsgBean noteBean = new RoommsgBean();
			noteBean.setContent(noteText);
			noteBean.setTo("我");
			noteBean.setTm(DateUtil.getHourMinuteCurr());
			if (UserInfoUtils.getUserBean() != null) {
				noteBean.setTorid(UserInfoUtils.getUserBean().getRid());
			} else {
				noteBean.setTorid("0");
			}
			activity.privateMessages.add(noteBean);
			// The private page is built here only if the private tab is already active. Otherwise
			// updateTabUi or chatChange builds it when the tab is first used.
			if (activity.currentTab == activity.modePrivate) {
				if (activity.privateChatPage == null) {
					activity.createPrivateChatPage(activity, activity.privateMessages, info.getRoominfoBean().getId(), activity);
					activity.chatContainer.addView(activity.privateChatPage);
				}
				activity.privateChatPage.setVisibility(View.VISIBLE);
			}
			activity.refreshPrivateAdapter();
			// Posted privateRefreshDelay milliseconds (8000 unless changed) after the load.
			activity.handler.sendEmptyMessageDelayed(7, activity.privateRefreshDelay);
			activity.pubchat = info.getRoomParamInfoBean().getPubchat();
			if (activity.currentTab == activity.modeSpectator) {
				activity.setSpectatorPageRoomInfo(info);
			}
			// requestRepertory reads roomInfo, so it has to run after roomInfo is assigned above.
			activity.requestRepertory();
		}
	}

	/**
	 * Binds the tab bar, chat and page containers, public menu and input views, and sets the tab
	 * colors. The red-count view and red button start hidden. This must run before any code that
	 * reads these fields.
	 */
	static void initViews(GameRoomActivity activity) {
		activity.selectedColor = activity.getResources().getColor(R.color.game_tab_selected);
		activity.normalColor = activity.getResources().getColor(R.color.game_tab_normal);
		activity.tv_spectator_num = (TextView) activity.findViewById(R.id.tv_spectator_num);
		activity.tv_spectator_num.setTextColor(activity.getResources().getColor(R.color.game_spectator_num));
		activity.publicMenuTitle = (TextView) activity.findViewById(R.id.public_menu_name);
		activity.publicMenuGrid = (GridView) activity.findViewById(R.id.public_menu);
		activity.publicMenuLayout = (RelativeLayout) activity.findViewById(R.id.public_menu_wrapper);
		activity.publicMenuClose = (ImageView) activity.findViewById(R.id.iv_publicmenu_close);
		activity.publicTabLayout = (RelativeLayout) activity.findViewById(R.id.btn_public);
		activity.privateTabLayout = (RelativeLayout) activity.findViewById(R.id.btn_private);
		activity.spectatorTabLayout = (RelativeLayout) activity.findViewById(R.id.btn_spectator);
		activity.moreTabLayout = (RelativeLayout) activity.findViewById(R.id.btn_more);
		activity.chatContainer = (RelativeLayout) activity.findViewById(R.id.user_model_chat);
		activity.pageContainer = (RelativeLayout) activity.findViewById(R.id.user_model_more);
		activity.redCountView = (TextView) activity.findViewById(R.id.tv_red);
		activity.redCountView.setVisibility(View.GONE);
		activity.inputTextView = (TextView) activity.findViewById(R.id.fl_padding);
		activity.inputTextView.setHint(activity.getResources().getString(R.string.str_game_chat_hint));
		activity.inputLayout = (RelativeLayout) activity.findViewById(R.id.rl_bottom_items);
		activity.redInfoButton = (ImageView) activity.findViewById(R.id.iv_red);
		activity.redInfoButton.setVisibility(View.GONE);
		activity.giftButton = (ImageView) activity.findViewById(R.id.menu);
		activity.giftLayout = (RelativeLayout) activity.findViewById(R.id.giftPage);
		activity.fansPage = (RelativeLayout) activity.findViewById(R.id.fansPage);
		activity.guardPage = (RelativeLayout) activity.findViewById(R.id.guardPage);
		activity.showGiftPage = (FrameLayout) activity.findViewById(R.id.showGiftPage);
		activity.publicTabText = (TextView) activity.findViewById(R.id.tv_chat_common);
		activity.privateTabText = (TextView) activity.findViewById(R.id.tv_chat_private);
		activity.spectatorTabText = (TextView) activity.findViewById(R.id.tv_spectator);
		activity.moreTabText = (TextView) activity.findViewById(R.id.tv_more);
		activity.publicTabIcon = (ImageView) activity.findViewById(R.id.iv_chat_common);
		activity.privateTabIcon = (ImageView) activity.findViewById(R.id.iv_chat_private);
		activity.spectatorTabIcon = (ImageView) activity.findViewById(R.id.iv_spectator);
		activity.moreTabIcon = (ImageView) activity.findViewById(R.id.iv_more);
		activity.privateRedDot = (ImageView) activity.findViewById(R.id.iv_private_new_msg);
		activity.publicPanel = activity.findViewById(R.id.top_line1);
		activity.privatePanel = activity.findViewById(R.id.top_line2);
		activity.spectatorPanel = activity.findViewById(R.id.top_line3);
		activity.morePanel = activity.findViewById(R.id.top_line4);
		// Index 1 shows the public panel, which matches the initial currentTab.
		activity.setPanelVisibility(1);
	}

	/**
	 * Registers the connectivity receiver, which onDestroy unregisters, marks the activity resumed
	 * and attaches the public menu adapter. It relies on initViews having set publicMenuGrid.
	 */
	static void initData(GameRoomActivity activity) {
		activity.inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
		activity.networkReceiver = new GameRoomActivity$NetworkReceiver(activity);
		activity.registerReceiver(activity.networkReceiver, filter);
		activity.resumed = true;
		// A RedInfoEngine is created only when a user is logged in or NetworkState.checkNet
		// reports false; otherwise redInfoEngine stays null.
		if (UserInfoUtils.getUserBean() != null || !NetworkState.checkNet(activity)) {
			activity.redInfoEngine = new RedInfoEngine(new GameRoomRedInfoCallback(activity));
		}
		activity.publicMenuAdapter = new PublicMenuAdapter(activity);
		activity.publicMenuGrid.setAdapter(activity.publicMenuAdapter);
	}

	/**
	 * Makes the activity the click handler for the tabs, red button, input hint, gift button and
	 * menu close. It then sends the first room-info request, of type "common", for roomUid.
	 */
	static void initListeners(GameRoomActivity activity) {
		activity.publicTabLayout.setOnClickListener(activity);
		activity.privateTabLayout.setOnClickListener(activity);
		activity.spectatorTabLayout.setOnClickListener(activity);
		activity.moreTabLayout.setOnClickListener(activity);
		activity.redInfoButton.setOnClickListener(activity);
		activity.inputTextView.setOnClickListener(activity);
		activity.giftButton.setOnClickListener(activity);
		activity.publicMenuClose.setOnClickListener(activity);
		activity.publicMenuGrid.setOnItemClickListener(new PublicMenuItemClickListener(activity));
		// uid is null for visitors here, whereas resetData and onActivityResult pass an empty
		// string.
		String uid = UserInfoUtils.getUserBean() != null ? UserInfoUtils.getUserBean().getId() : null;
		activity.roomInfoEngine = new RoomInfoEngine(new GameRoomInfoCallback(activity));
		String encpass = Provider.readEncpass(PhoneApplication.mContext);
		activity.roomInfoEngine.getRoomInfoByUid("common", uid, encpass, activity.roomUid);
		if (UserInfoUtils.getUserBean() != null) {
			activity.redInfoButton.setEnabled(true);
		}
		if (UserInfoUtils.getUserBean() != null) {
			// coin6all is parsed as a long: a value of 10 or more posts message 6 after 1.5 s,
			// anything less after 6 s. A non-numeric value throws NumberFormatException.
			if (Long.valueOf(Long.parseLong(UserInfoUtils.getUserBean().getCoin6all())) >= 10) {
				activity.handler.sendEmptyMessageDelayed(6, 1500l);
			} else {
				activity.handler.sendEmptyMessageDelayed(6, 6000l);
			}
		}
	}

	/**
	 * The slide-in starts 43 dp above and the slide-out 60 dp below the resting position. Both end
	 * at offset 0 after 250 ms with linear timing.
	 */
	static void initAnimations(GameRoomActivity activity) {
		activity.slideInAnim = new TranslateAnimation(0.0F, 0.0F, -DensityUtil.dip2px(activity.slideInDistance), 0.0F);
		activity.slideInAnim.setInterpolator(new LinearInterpolator());
		activity.slideInAnim.setDuration(250L);
		activity.slideOutAnim = new TranslateAnimation(0.0F, 0.0F, DensityUtil.dip2px(activity.slideOutDistance), 0.0F);
		activity.slideOutAnim.setInterpolator(new LinearInterpolator());
		activity.slideOutAnim.setDuration(250L);
	}

	/**
	 * Turns public chat refresh back on after showGiftBox turned it off; the return value is
	 * always true.
	 */
	static boolean enablePublicChatRefresh(GameRoomActivity activity) {
		activity.isPublicChatVisible = true;
		return true;
	}

	public WrapRoomInfo getWrapRoomInfo() {
		return roomInfo;
	}

	public void setPauseNotifyListUpdate(boolean b) {
		pauseNotifyListUpdate = b;
	}

	/**
	 * The no-title feature is requested before setContentView, and the dialog helper is created
	 * before any dialog can be shown. gamePage is attached before GameRoomInitTask is posted.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_gameroom);
		initDialogUtils();
		screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		userManagerView = (UserManagerView) findViewById(R.id.mumv_user);
		userManagerView.setOnScrollStateListener(new UserScrollStateListener(this));
		resumed = true;
		Intent intent = getIntent();
		roomId = intent.getStringExtra("rid");
		roomUid = intent.getStringExtra("ruid");
		
		windowParams = getWindow().getAttributes();
		
		if (defaultBackground == null) {
			defaultBackground = getResources().getDrawable(R.drawable.defaultbg);
		}
		if (defaultPlaceholder == null) {
			defaultPlaceholder = getResources().getDrawable(R.drawable.default_user_avatar_big);
		}
		// finish() does not return from this method, so the rest of the setup still runs for a
		// user without an id.
		UserBean userBean = UserInfoUtils.getUserBean();
		if (null != userBean && null != userBean.getId()) {
			requestUserVisible(userBean.getId());
		} else {
			finish();
		}

		AnimSurfaceViewTouch mAnimSurfaceView = (AnimSurfaceViewTouch) findViewById(R.id.gift_surfaceview);

		// Gift and welcome animations are drawn on this surface view through AnimViewControl, fed
		// by processSocketGift and processWelcome.
		animControl = new AnimViewControl(mAnimSurfaceView, new GiftSceneFactory(), new GameRoomParameterProvider(this));

		// gamePage is chosen by comparing roomId with the CommonStrs game ids. onBackPressed,
		// onDestroy and createChatMsgSocket later cast the chosen view to GameListener.
		RelativeLayout gameLayout = (RelativeLayout) findViewById(R.id.ll_gameframe);
		/**
		 * 判断游戏房间
		 */
		if (CommonStrs.RID_GAME_BREAK_EGG.equals(roomId)) {
			gamePage = new GameBreakingEggView(this);
		} else if (CommonStrs.RID_GAME_CHINESE_ODYSSEY.equals(roomId)) {
			// This game reads its stakes map from the intent's serializable extra, and its stakes
			// wrapper is registered as an ignored view of userManagerView.
			@SuppressWarnings("unchecked")
			HashMap<String, String> stakes = (HashMap<String, String>) getIntent().getSerializableExtra("stakes");
			gamePage = new XiYouGamePage(this, stakes);
			((XiYouGamePage) gamePage).setOnGameStateChangeListener(new XiYouGameStateListener(this));
			userManagerView.addIgnoredView(((XiYouGamePage) gamePage).getStakesWrapper());
		} else if (CommonStrs.RID_GAME_WHERE_IS_THE_EGG.equals(roomId)) {			
			gamePage = new GameWhereIsTheEggView(this);

		} else if (CommonStrs.RID_GAME_AMUSEMENT_PARK.equals(roomId)) {
			gamePage = new GameAmusementParkView(this);
			// The amusement-park view is added to the ignored views only above SDK level 18.
			if (Build.VERSION.SDK_INT > 18) {
				userManagerView.addIgnoredView(((GameAmusementParkView) gamePage));
			}
		} else if (CommonStrs.RID_GAME_TAKE_YOU_FLY.equals(roomId)) {
			gamePage = new GameTakeYouFly(this);

		} else if (CommonStrs.RID_GAME_CUPID.equals(roomId)) {
			gamePage = new GameCupid(this);
			
		} else if (CommonStrs.RID_GAME_LUCK_INDIANA.equals(roomId)) {
			gamePage = new GameLuckIndianaView(this);
			userManagerView.addIgnoredView(((GameLuckIndianaView) gamePage));
		}
		// DisPlayUtil.setPlayerHeight sizes both the game view and its frame.
		gameLayout.addView(gamePage);
		DisPlayUtil.setPlayerHeight(this, gamePage);
		DisPlayUtil.setPlayerHeight(this, gameLayout);

		// The rest of the initialisation is posted with zero delay, so it runs after onCreate has
		// returned.
		handler.postDelayed(new GameRoomInitTask(this), 0);

		addChatMsgSocketListener(this);

	}

	private void initDialogUtils() {
		mDialogUtils = new DialogUtils(this);
		
	}

	/**
	 * Starts a visibility request for uid with the stored encpass; GameRoomUserVisibleCallback
	 * receives the result. Called from onCreate and onRestart.
	 */
	private void requestUserVisible(String uid){
		new GetUserVisibleEngine(new GameRoomUserVisibleCallback(this))
		.getUserVisible(uid, Provider.readEncpass(PhoneApplication.mContext));
		
	}
	/**
	 * 初始化私聊数据，添加全体人员
	 */
	@Override
	public List<UserInfoBean> initChatListData() {
		// Builds the recipient list from the room's user list, drops its last entry, and puts a
		// 所有人 entry with uid -1 at the front unless private mode is on. For example, users A, B, C
		// give 所有人, A, B in public mode and A, B in private mode. Requires roomInfo to be loaded.
		allChatList = new ArrayList<UserInfoBean>();
		allChatList.addAll(roomInfo.getWrapUserInfo().getAllList());
		if(allChatList.size() > 0){
			allChatList.remove(allChatList.size() - 1);
		}
		tempUserInfoBean = new UserInfoBean();
		tempUserInfoBean.setUname("所有人");
		tempUserInfoBean.setUid("-1");
		if(!isChatQuietly){
			allChatList.add(0, tempUserInfoBean);
		}
		return allChatList;
	}

	@Override
	public void receiveGiftList(GiftListBean obj) {
		
	}

	public void setUserInfo(UserInfoBean userInfo) {
		this.userInfo = userInfo;
	}

	/**
	 * Refresh is skipped while the gift box has marked public chat as not visible.
	 */
	public void notifyPublicChatAdapter() {
		if (publicChatPage != null && isPublicChatVisible) {
			publicChatPage.notifyAdapter();
		}
	}

	/**
	 * Built with the "PUBLIC" type string, like the public page, but with ChatClickListener. The
	 * caller must add the page to chatContainer.
	 */
	public void createPrivateChatPage(Context context, List<RoommsgBean> messages,String roomId,OnScrollToBottomListener listener) {
		privateChatPage = new ChatPage(context, messages,roomId,"PUBLIC",listener);
		privateChatPage.setOnChatOnlickListener(new ChatClickListener(this));
	}

	/**
	 * 刷新聊天适配器
	 */
	public void notifyPrivateChatAdapter() {
		if (privateChatPage != null) {
			privateChatPage.notifyAdapter();
		}
	}

	/**
	 * The caller adds the new page to pageContainer.
	 */
	public void createSpectatorPage(Context context, WrapRoomInfo info) {
		spectatorPage = new SpectatorPage(context, info, new SpectatorButtonListener(this));
	}

	public void setSpectatorPageRoomInfo(WrapRoomInfo info) {
		if (spectatorPage != null) {
			spectatorPage.setRoomInfo(info);
		}
	}

	/**
	 * Requires spectatorPage to exist, as does switchSpectator.
	 */
	public void setSpectatorBottomVisible(int visibility) {
		spectatorPage.findViewById(R.id.ll_spectator_bottom).setVisibility(visibility);
	}

	public void switchSpectator() {
		spectatorPage.switchSpectator();
	}

	/**
	 * 创建更多页面并设置数据
	 */

	public void createMorePage(ArrayList<MoreItemBean> mItemBeans) {
		// Builds a white four-column grid that fills its parent. It is centered, with a
		// transparent selector, and takes its spacing and padding from the all_space_20 and
		// all_space_25 dimensions. The caller attaches the grid and sets its item click listener.
		moreGridView = new GridView(this);
		moreGridView.setBackgroundColor(Color.WHITE);
		AbsListView.LayoutParams abParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
		moreGridView.setLayoutParams(abParams);
		Resources mResources = getResources();
		float mDensity = mResources.getDisplayMetrics().density;
		moreGridView.setVerticalSpacing((int)(15 * mDensity));
		moreGridView.setVerticalSpacing((int)mResources.getDimension(R.dimen.all_space_20));
		moreGridView.setGravity(Gravity.CENTER);
		moreGridView.setSelector(new ColorDrawable(mResources.getColor(android.R.color.transparent)));
		moreGridView.setNumColumns(4);
		int gridPaddingLeft = (int)getResources().getDimension(R.dimen.all_space_20);
		int gridPaddingTop = (int)getResources().getDimension(R.dimen.all_space_25);
		int gridPaddingRight = (int)getResources().getDimension(R.dimen.all_space_20);
		moreGridView.setPadding(gridPaddingLeft, gridPaddingTop, gridPaddingRight, 0);
		moreAdapter = new MoreItemAdapter(this, mItemBeans);
		moreGridView.setAdapter(moreAdapter);
	}

	/**
	 * 更多子页面中的列表
	 * 
	 * @param mItemBeans
	 */
	public void updateMorePageAdapter(ArrayList<MoreItemBean> mItemBeans) {
		// Does nothing before createMorePage has run.
		if (moreAdapter != null) {
			moreAdapter.setItems(mItemBeans);
			moreAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Drops only the references; a grid already added to pageContainer stays in the layout.
	 */
	public void destoryMorePage() {
		if (moreAdapter != null) {
			moreAdapter = null;
		}
		if (moreGridView != null) {
			moreGridView = null;
		}
	}

	/**
	 * 设置公屏，私屏，列表，更多，出现隐藏
	 * 
	 * @param publichStatus
	 * @param privateHistoryStatus
	 * @param spectatorStatus
	 * @param moreStatus
	 */
	public void setCommonPageVisible(int publichStatus, int privateHistoryStatus, int spectatorStatus, int moreStatus) {

		// The arguments are View visibility values, as updateTabUi passes 0 (VISIBLE) and 8
		// (GONE). Pages that have not been created yet are skipped.
		if (spectatorPage != null) {
			spectatorPage.setSpectatorPageVisible(spectatorStatus);
		}
		if (moreGridView != null) {
			moreGridView.setVisibility(moreStatus);
		}
		if (publicChatPage != null) {
			publicChatPage.setFansPageVisible(publichStatus);
		}
		if (privateChatPage != null) {
			privateChatPage.setFansPageVisible(privateHistoryStatus);
		}
	}

	public void showPublicMenu(UserInfoBean currentUserInfoBean) {
		
	}

	/**
	 * 显示公屏菜单
	 */
	public void showPublicMenu(String userName) {
		// While the menu is already visible, nothing happens, so the title is not changed either.
		if (publicMenuLayout.getVisibility() != View.VISIBLE) {
			publicMenuLayout.setVisibility(View.VISIBLE);
			Animation slideInAnim = AnimationUtils.loadAnimation(this, R.anim.popup_enter);
			publicMenuLayout.startAnimation(slideInAnim);
			publicMenuTitle.setText(userName);
		}
	}

	/**
	 * 隐藏公屏菜单
	 */
	public void hidePublicMenu() {
		// Plays the exit animation with PublicMenuHideAnimListener attached. This method does not
		// change the layout's visibility itself.
		Animation slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.popup_exit);
		slideOutAnim.setAnimationListener(new PublicMenuHideAnimListener(this));
		publicMenuLayout.startAnimation(slideOutAnim);
	}

	@Override
	public void notifyPublicDataSetChanged(RoommsgBean obj,boolean showAnim) {
		
		 // showAnim is stored in publicHasNew and also adds one to allGetNum. The message goes to
		 // the handler as message 1.
		 publicHasNew = showAnim;
		 if(showAnim){
			 allGetNum ++;
		 }
		Message msg = Message.obtain();
		msg.obj = obj;
		msg.what = 1;
		handler.sendMessage(msg);
		
	}
	
	
	/**
	 * The list form of the call above, sent to the handler as message 11111.
	 */
	public void notifyPublicDataSetChanged(List<RoommsgBean> list,boolean showAnim) {
		
		 publicHasNew = showAnim;
		 if(showAnim){
			 allGetNum ++;
		 }
		Message msg = Message.obtain();
		msg.obj = list;
		msg.what = 11111;
		handler.sendMessage(msg);
		
	}

	@Override
	public void notifyPrivateDataSetChanged(RoommsgBean obj) {
		// Only messages sent by or to the logged-in user are forwarded, as message 2. For example,
		// with uid 5, a message with fid 5 passes, while one from 7 to 9 is dropped. Visitors get
		// none.
		Message msg = Message.obtain();
		if (UserInfoUtils.getUserBean() != null) {
			String uid = UserInfoUtils.getUserBean().getId();
			if (uid.equals(obj.getFid()) || uid.equals(obj.getToid())) {
				msg.obj = obj;
				msg.what = 2;
				handler.sendMessage(msg);
			}
		}
	}

	@Override
	public void receiveAllChatList(WrapUserInfo allChatList) {
		if(spectatorPage!=null){
			spectatorPage.updateSpectator(allChatList);
			spectatorPage.updateSpectatorList(allChatList);
		}
		if (inputDialog != null && inputDialog.isShowing()) {
			inputDialog.receiveAllChatList(allChatList);
		}
	}

	public void receiveError(final ErrorBean errorBean) {
		// The error is passed to the handler as message 10 instead of being handled here.
		Message msg = Message.obtain();
		msg.what = 10;
		msg.obj = errorBean;
		handler.sendMessage(msg);
	}

	@Override
	public void receiveFansTm(String s) {
		// The handler receives message 11 only when the fans page exists.
		if(mFansPage != null){
			mFansPage.updateFansTime(s);
			Message msg = Message.obtain();
			msg.what = 11;
			handler.sendMessage(msg);
		}
	}
	
	@Override
	public void liveStateReceive(LiveStateBean liveStateBean) {
		
	}

	@Override
	public void receiveChatPermission(ChatPermissionBean chatPermissionBean) {
		handler.sendEmptyMessage(15);
	}

	@Override
	public void receiveSpeakState(AuthKeyBean authKeyBean, boolean isBroadcase) {
		// Only the speak state reaches the handler, in arg1 of message 16; isBroadcase is not
		// used.
		Message msg = Message.obtain();
		msg.arg1 = authKeyBean.getSpeakState();
		msg.what = 16;
		handler.sendMessage(msg);
	}


	public void show6CoinNotEnoughTextDialog(String content) {
		// A new dialog is built on every call with code 105; CoinNotEnoughDialogListener handles
		// the buttons.
		Dialog show6CoinNotEnoughTextDialog = mDialogUtils.createConfirmDialog(
				105,
				getString(R.string.show_6coin_not_enough_title),
				content,
				getString(R.string.show_6coin_not_enough_cancel_tips),
				getString(R.string.show_6coin_not_enough_confirm_tips),
				new CoinNotEnoughDialogListener(this));
		show6CoinNotEnoughTextDialog.show();
	}

	/**
	 * Any previous error dialog is dismissed first, so at most one is on screen. mDialogUtils is
	 * created on demand.
	 */
	public void showErrorDialog(String errorContent) {
		if(mDialogUtils == null){
			initDialogUtils();
		}
		if(errorDialog != null){
			errorDialog.dismiss();
			errorDialog = null;
		}
		errorDialog = mDialogUtils.createDiaglog(errorContent);
		errorDialog.show();
	}

	@Override
	public void onClick(View v) {
		// All clicks are ignored until roomInfo has loaded.
		if(roomInfo!=null){
		switch (v.getId()) {
		case R.id.btn_public:
			if (currentTab != modePublic) {
				currentTab = modePublic;
				updateTabUi();
				isChatQuietly = false;
				chatChange();
				inputLayout.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.btn_private:
			// currentTab is set before chatChange runs, so chatChange finds the tab already
			// current and does nothing; updateTabUi has already built the private page.
			if (currentTab != modePrivate) {
				currentTab = modePrivate;
				updateTabUi();
				isChatQuietly = true;
				chatChange();
				inputLayout.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.btn_spectator:
			// The spectator page is created once and added to pageContainer with its bottom bar
			// hidden. It is then switched and shown through updateTabUi.
			giftQueue.clear();
			if (currentTab != modeSpectator) {
				currentTab = modeSpectator;
				if (spectatorPage == null) {
					createSpectatorPage(this, roomInfo);
					pageContainer.addView(spectatorPage);
					setSpectatorBottomVisible(View.GONE);
				}
				switchSpectator();
				updateTabUi();
			}
			break;
		case R.id.btn_more:
			giftQueue.clear();
			// The grid is built once, holding a single 充值 item with a pressed/normal selector
			// background.
			if (currentTab != modeMore) {
				currentTab = modeMore;
				if (moreGridView == null) {
					ArrayList<MoreItemBean> moreBeans = new ArrayList<MoreItemBean>();
					Drawable drawable = DrawableUtils.createSelector(R.drawable.bg_item_more_pressed, R.drawable.bg_item_more_normal,
							Color.WHITE);
					moreBeans.add(new MoreItemBean("充值", drawable));
					createMorePage(moreBeans);
					moreGridView.setOnItemClickListener(new MoreItemClickListener(this));
					pageContainer.addView(moreGridView);
				}
				updateTabUi();
			}
			break;
		case R.id.iv_publicmenu_close:
			Animation slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.popup_exit);
			slideOutAnim.setAnimationListener(new PublicMenuCloseAnimListener(this));
			publicMenuLayout.startAnimation(slideOutAnim);
			break;
		case R.id.menu:
			if (roomInfo != null) {
				showGiftBox("","");
			}
			break;
		case R.id.iv_red:
			// The count is read back from redCountView. For example, text 3 becomes 2 and one red
			// is sent for the room; text 0 or non-numeric text sends nothing.
			if (UserInfoUtils.getUserBean() == null) {
				showLoginDialog();
			} else {
				int redNum = -1;
				String red = redCountView.getText().toString();
				try {
					redNum = Integer.parseInt(red);
				} catch (NumberFormatException e) {
					e.printStackTrace();
					redNum = -1;
				}
				if (redNum != -1 && --redNum >= 0) {
					redCountView.setText(String.valueOf(redNum));
					sendRedMessage(roomInfo.getRoominfoBean().getId(), 1);
				}
			}
			break;
		case R.id.fl_padding:
			// Visitors get the login dialog. The input dialog is created once and reused.
			if (UserInfoUtils.getUserBean() == null) {
				showLoginDialog();
			} else {
				if(inputDialog == null){
					inputDialog = new GameRoomInputDialog(this);
				}
				inputDialog.show();
			}
			break;
		default:
			break;
		}
		}	
	}

	/**
	 * An empty toName or toUid opens the box with no preset recipient. Public chat refresh stays
	 * off until enablePublicChatRefresh.
	 */
	private void showGiftBox(String toName, String toUid) {
		if(roomInfo == null){
			showToast(getString(R.string.toast_room_info_null));
		}else{

			if (giftBoxDialog == null) {
				giftBoxDialog = new GiftBoxDialog(mRoomType,this, new GiftBoxCallback(this));
			}
			giftBoxDialog.show();
			isPublicChatVisible = false;
			/**
			 * 指定收礼用户
			 */
			if(!TextUtils.isEmpty(toName) && !TextUtils.isEmpty(toUid)){
				giftBoxDialog.setToUser(toName, toUid);
			}
		}
	}

	@Override
	public void chatChange() {
		// Brings currentTab in line with isChatQuietly, building and attaching the private page if
		// needed; this path reads roomInfo. Nothing happens when the tab already matches.
		if(isChatQuietly){
			if(currentTab != modePrivate){
				currentTab = modePrivate;
				if(privateChatPage == null){
					createPrivateChatPage(this, privateMessages,roomInfo.getRoominfoBean().getId(),this);
					chatContainer.addView(privateChatPage);
				}
				updateTabUi();
			}
		}else{
			if(currentTab != modePublic){
				currentTab = modePublic;
				updateTabUi();
			}
		}
	}

	/**
	 * clickType picks the action. 0 and 1 start public or private chat with the user, 2 opens
	 * their personal page and 3 opens the gift box for them. 4 to 6 send stop, recover and kick
	 * messages, and 7 sends an IM friend request. Cases 0, 1 and 4 to 7 show the login dialog to
	 * visitors.
	 */
	public void viewerTabClick(UserInfoBean currentUserInfoBean, int clickType) {
		switch (clickType) {
		case 0:
			if (publicMenuLayout.getVisibility() == View.VISIBLE) {
				publicMenuLayout.setVisibility(View.GONE);
			}
			isChatQuietly = false;
			currentTab = modePublic;
			updateTabUi();
			// The user is stored before message 20 is posted 300 ms later.
			this.currentUserInfoBean = currentUserInfoBean;
			if (UserInfoUtils.getUserBean() == null) {
				showLoginDialog();
			}else{
				handler.sendEmptyMessageDelayed(20, 300);
			}
			break;
		case 1:
			if (publicMenuLayout.getVisibility() == View.VISIBLE) {
				publicMenuLayout.setVisibility(View.GONE);
			}
			isChatQuietly = true;
			currentTab = modePrivate;
			updateTabUi();
			this.currentUserInfoBean = currentUserInfoBean;
			if (UserInfoUtils.getUserBean() == null) {
				showLoginDialog();
			}else{
				handler.sendEmptyMessageDelayed(20, 300);
			}
			break;
		case 2:
			String viewerUid = currentUserInfoBean.getUid();
			Intent intent = new Intent(this, PersonalActivity.class);
			intent.putExtra("tag", (byte) -2);
			intent.putExtra("live_roomid", currentUserInfoBean.getUrid());
			intent.putExtra("uid", viewerUid);
			startActivity(intent);
			break;
		case 3:// 送礼
			showGiftBox(currentUserInfoBean.getUname(),currentUserInfoBean.getUid());
			if (publicMenuLayout.getVisibility() == View.VISIBLE) {
				publicMenuLayout.setVisibility(View.GONE);
			}
			break;
		case 4:
			if (UserInfoUtils.getUserBean() == null) {
				showLoginDialog();
			} else {
				sendStopMessage(currentUserInfoBean.getUid(), roomId);
			}
			break;
		case 5:
			if (UserInfoUtils.getUserBean() == null) {
				showLoginDialog();
			} else {
				sendRecoverMessage(currentUserInfoBean.getUid(), roomId);
			}
			break;
		case 6:
			if (UserInfoUtils.getUserBean() == null) {
				showLoginDialog();
			} else {
				sendKickRoom(currentUserInfoBean.getUid(), roomId);
			}
			break;
		case 7:
			if (UserInfoUtils.getUserBean() == null) {
				showLoginDialog();
			} else {
				try {
					// An IllegalArgumentException from creating the IM instance or sending the
					// request is caught and dropped.
					IMMsgSocket.createInstance(UserInfoUtils.getUserBean().getId(),Provider.readEncpass(PhoneApplication.mContext))
							.imSendFriendRequest(currentUserInfoBean.getUid());
				} catch (IllegalArgumentException e) {
				}

			}
			break;

		default:
			break;
		}

	}

	/**
	 * The spectator count text takes the same color as the spectator tab.
	 */
	private void setTabTextColors(int publicTextColor, int privateTextColor, int spectatorTextColor, int moreTextColor) {
		publicTabText.setTextColor(publicTextColor);
		privateTabText.setTextColor(privateTextColor);
		spectatorTabText.setTextColor(spectatorTextColor);
		tv_spectator_num.setTextColor(spectatorTextColor);
		moreTabText.setTextColor(moreTextColor);
	}

	private void setTabIcons(int publicTextIcon, int privateTextIcon, int spectatorTextIcon, int moreTextIcon) {
		publicTabIcon.setBackgroundResource(publicTextIcon);
		privateTabIcon.setBackgroundResource(privateTextIcon);
		spectatorTabIcon.setBackgroundResource(spectatorTextIcon);
		moreTabIcon.setBackgroundResource(moreTextIcon);
	}

	/**
	 * 0 更多，1 公屏，2 私聊，3 观众
	 */
	private void setPanelVisibility(int index) {
		// Any index outside 0 to 3 leaves all four panels unchanged.
		switch (index) {
		case 0:
			publicPanel.setVisibility(View.GONE);
			privatePanel.setVisibility(View.GONE);
			spectatorPanel.setVisibility(View.GONE);
			morePanel.setVisibility(View.VISIBLE);
			break;
		case 1:
			publicPanel.setVisibility(View.VISIBLE);
			privatePanel.setVisibility(View.GONE);
			spectatorPanel.setVisibility(View.GONE);
			morePanel.setVisibility(View.GONE);
			break;
		case 2:
			publicPanel.setVisibility(View.GONE);
			privatePanel.setVisibility(View.VISIBLE);
			spectatorPanel.setVisibility(View.GONE);
			morePanel.setVisibility(View.GONE);
			break;
		case 3:
			publicPanel.setVisibility(View.GONE);
			privatePanel.setVisibility(View.GONE);
			spectatorPanel.setVisibility(View.VISIBLE);
			morePanel.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}

	/**
	 * Applies the text colors, icons, underline panel and page visibility for currentTab. The
	 * private case also builds its page once roomInfo is loaded and hides the red dot. The more
	 * case hides the input bar, which only the public and private tab clicks show again.
	 */
	private void updateTabUi() {
		switch (currentTab) {
		case modePublic:
			setTabTextColors(selectedColor, normalColor, normalColor, normalColor);
			setTabIcons(R.drawable.btn_chat_gamepublic_pressed, R.drawable.btn_chat_gameprivate_normal,
					R.drawable.btn_chat_gameviewr_normal, R.drawable.btn_chat_gamemore_normal);
			setPanelVisibility(1);
			setCommonPageVisible(0, 8, 8, 8);
			break;
		case modePrivate:
			if(privateChatPage == null && roomInfo != null){
				createPrivateChatPage(this, privateMessages,roomInfo.getRoominfoBean().getId(),this);
				chatContainer.addView(privateChatPage);
			}
			setTabTextColors(normalColor, selectedColor, normalColor, normalColor);
			setTabIcons(R.drawable.btn_chat_gamepublic_normal, R.drawable.btn_chat_gameprivate_pressed,
					R.drawable.btn_chat_gameviewr_normal, R.drawable.btn_chat_gamemore_normal);
			setPanelVisibility(2);
			privateRedDot.setVisibility(View.GONE);
			setCommonPageVisible(8, 0, 8, 8);
			break;
		case modeSpectator:
			setTabTextColors(normalColor, normalColor, selectedColor, normalColor);
			setTabIcons(R.drawable.btn_chat_gamepublic_normal, R.drawable.btn_chat_gameprivate_normal,
					R.drawable.btn_chat_gameviewr_pressed, R.drawable.btn_chat_gamemore_normal);
			setPanelVisibility(3);
			setCommonPageVisible(8, 8, 0, 8);
			break;
		case modeMore:
			setTabTextColors(normalColor, normalColor, normalColor, selectedColor);
			setTabIcons(R.drawable.btn_chat_gamepublic_normal, R.drawable.btn_chat_gameprivate_normal,
					R.drawable.btn_chat_gameviewr_normal, R.drawable.btn_chat_gamemore_pressed);
			setPanelVisibility(0);
			inputLayout.setVisibility(View.GONE);
			setCommonPageVisible(8, 8, 8, 0);
			break;
		default:
			break;
		}
	}

	public void handleErrorResult(final String result, String msg) {
		handleErrorResult(result, msg, GameRoomActivity.this);
	}

	/**
	 * Releases the gift box, which showGiftBox rebuilds later, and tells the game view that it
	 * stopped where the view supports that. It then closes the chat socket, which onRestart
	 * reconnects.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		LogUtils.e(TAG, "Gameroomactiviity:  onstop");
		if(giftBoxDialog != null){
			giftBoxDialog.cleanDada();
			giftBoxDialog = null;
		}
		if (gamePage instanceof XiYouGamePage) {
			((XiYouGamePage) gamePage).removeAllHandlerMessage();
			((XiYouGamePage) gamePage).dissmissShow();
		} else if (gamePage instanceof GameWhereIsTheEggView){
			((GameWhereIsTheEggView) gamePage).onStop();
		} else if (gamePage instanceof GameCupid) {
			((GameCupid) gamePage).onStop();
		}
		stopChatMsgSocket();
	}

	/**
	 * GameRoomClearRoomIdTask runs 100 ms later; onResume writes roomId through Provider again.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		resumed = false;
		// The delay runs through the handler, so onDestroy's removeCallbacksAndMessages can cancel
		// it.
		handler.postDelayed(new GameRoomClearRoomIdTask(this), 100);
		if (giftBoxDialog != null && giftBoxDialog.isShowing()) {
			giftBoxDialog.dismiss();
		}

	}
	
	/**
	 * Each time the screen returns to the front, resumed is set and roomId is stored again.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		resumed = true;
		Provider.writeRoomId(this, roomId);
		// Game views get the current coin and wealth from the user bean, which must be non-null
		// here. Cupid and TakeYouFly also request their initial state again.
		if (gamePage != null) {
			if (gamePage instanceof GameBreakingEggView) {
				GameBreakingEggView gameBreakingEggView = (GameBreakingEggView) gamePage;
				gameBreakingEggView.onResume();
			} else if (gamePage instanceof XiYouGamePage) {
				((XiYouGamePage) gamePage).updateWealthInfo(UserInfoUtils.getUserBean().getCoin6(), UserInfoUtils.getUserBean().getWealth());
			} else if (gamePage instanceof GameWhereIsTheEggView) {
				((GameWhereIsTheEggView) gamePage).updateCoinAndWealth(UserInfoUtils.getUserBean().getCoin6(), UserInfoUtils.getUserBean().getWealth());
			} else if(gamePage instanceof GameAmusementParkView){
				((GameAmusementParkView) gamePage).updateCoinAndWealth(UserInfoUtils.getUserBean().getCoin6(), UserInfoUtils.getUserBean().getWealth());
			} else if(gamePage instanceof GameCupid){
				((GameCupid) gamePage).updateCoinAndWealth(UserInfoUtils.getUserBean().getCoin6(), UserInfoUtils.getUserBean().getWealth());
				((GameCupid) gamePage).requestInit();
			} else if(gamePage instanceof GameTakeYouFly){
				((GameTakeYouFly) gamePage).updateCoinAndWealth(UserInfoUtils.getUserBean().getCoin6(), UserInfoUtils.getUserBean().getWealth());
				((GameTakeYouFly) gamePage).requestInit();
			}
		}
	}
	
	@Override
	protected void onStart(){
		super.onStart();
	}
	
	
	/**
	 * Reconnects the socket closed in onStop and refreshes visibility. This path reads the user
	 * bean's id, so it expects a logged-in user.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		LogUtils.d(TAG,"GameRoomActivity ------onRestart");
		reconnectChatSocket();
		requestUserVisible(UserInfoUtils.getUserBean().getId());
		if(gamePage instanceof XiYouGamePage){
			((XiYouGamePage)gamePage).getGameTime(UserInfoUtils.getUserBean().getId());
		}else if(gamePage instanceof GameWhereIsTheEggView){
			((GameWhereIsTheEggView)gamePage).onRestart();
		}
	}

	/**
	 * The dialog is created once and shown only when it is not already showing; showSpeakOverquick
	 * follows the same pattern.
	 */
	@Override
	public void showChatLengthy() {
		if(mDialogUtils == null){
			initDialogUtils();
		}
		if (chatLengthyDialog == null) {
			chatLengthyDialog = mDialogUtils.createDiaglog(getResources().getString(R.string.chat_lengthy_ok_title),
					getResources().getString(R.string.chat_lengthy_ok_cancel_tips));
		}
		if (null != chatLengthyDialog && !chatLengthyDialog.isShowing()) {
			chatLengthyDialog.show();
		}
	}

	@Override
	public void showSpeakOverquick() {
		if(mDialogUtils == null){
			initDialogUtils();
		}
		// Created on the first call, then reused.
		if(speakOverquickDialog == null){
			speakOverquickDialog = mDialogUtils.createDiaglog(getResources().getString(R.string.speak_overquick));
		}
		if (null != speakOverquickDialog && !speakOverquickDialog.isShowing()) {
			speakOverquickDialog.show();
		}
	}


	/**
	 * Request 9999 reloads the "priv" room info and the repertory, and schedules the soft-input
	 * task and message 17 after 1 s. Request 1 reopens the gift box only if it still exists, which
	 * is not the case after onStop.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 9999) {
			handler.postDelayed(new GameRoomSoftInputTask(this), 1000);
			handler.sendEmptyMessageDelayed(17, 1000);
			String encpass = Provider.readEncpass(PhoneApplication.mContext);
			String uid = UserInfoUtils.getUserBean() == null? "": UserInfoUtils.getUserBean().getId();
			roomInfoEngine.getRoomInfoByUid("priv", uid, encpass, roomUid);
			requestRepertory();
		} else if (requestCode == 1) {
			if (giftBoxDialog != null) {
				showGiftBox("","");
			}
		}
	}

	/**
	 * Teardown order: pending handler work, Xiyou resources, RoomManage exit, the socket, the
	 * network receiver, drawable callbacks, the game view's release, then the engines and the
	 * animation control.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		LogUtils.i(TAG, "ondestroy");
		handler.removeCallbacksAndMessages(null);
		
		if (gamePage instanceof XiYouGamePage) {
			((XiYouGamePage) gamePage).removeAllHandlerMessage();
			((XiYouGamePage) gamePage).clearBitmap();
		} 
		RoomManage.getInstance().exit();
		alive = false;
		resumed = false;
		stopChatMsgSocket();
		// Pairs with the registerReceiver call in initData.
		if (null != networkReceiver) {
			unregisterReceiver(networkReceiver);
		}
		PhoneApplication.flag = false;
		// Both drawables are assigned in onCreate, which always runs first.
		defaultBackground.setCallback(null);
		defaultPlaceholder.setCallback(null);
		
		((GameListener) gamePage).release();
		handler.removeCallbacksAndMessages(null);
		if(roomInfoEngine != null){
			roomInfoEngine.destroyTask();
		}
		if (animControl != null) {
			animControl.release();
		}
	}

	@Override
	public void finish() {
		super.finish();
	}

	/**
	 * Back first closes the game's help part if it is shown, then the fans page if visible, and
	 * only otherwise leaves the room.
	 */
	@Override
	public void onBackPressed() {
		if(((GameListener) gamePage).isHelpShown()){
			((GameListener) gamePage).hideHelpPart();
			return;
		}
		if (mFansPage!=null && mFansPage.ll_fans_page.isShown()) {
			mFansPage.ll_fans_page.setVisibility(View.GONE);
		} else {
			finish();
		}
	}

	/**
	 * While the public menu is visible, Back plays its hide animation and returns false without
	 * calling super; otherwise the default handling runs.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean consume = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (publicMenuLayout != null) {
				if (publicMenuLayout.getVisibility() == View.VISIBLE) {
					hidePublicMenu();
					return consume;
				}
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Logged-in users fetch the room's stored gifts, which are delivered to
	 * GameRoomRepertoryCallback; this needs roomInfo. Visitors just get an emptied list.
	 */
	final void requestRepertory() {
		if (UserInfoUtils.getUserBean() != null) {
			RoomRepertoryGiftEngine roomRepertoryGiftEngine = new RoomRepertoryGiftEngine(new GameRoomRepertoryCallback(this));
			roomRepertoryGiftEngine.getRepertory(roomInfo.getRoominfoBean().getId(), UserInfoUtils.getUserBean().getId(),
					Provider.readEncpass(PhoneApplication.mContext));
		} else {
			repertoryList.clear();
		}
	}

	public ArrayList<RepertoryBean> getRepertoryData() {
		return repertoryList;
	}
	
	/**
	 * Replaces the list and, if the gift box exists, asks it to refresh its stock gifts.
	 */
	public void setRepertoryData(ArrayList<RepertoryBean> list) {
		repertoryList = list;
		if(giftBoxDialog != null){
			giftBoxDialog.updateStockGift();
		}
	}


	
	/**
	 * Moves this activity to another room without recreating it. It clears pages, messages and the
	 * socket, and requests both "common" and "priv" room info for the new ruid. It then
	 * reschedules message 6, reselects the public tab and drops the fans page, gift views, gift
	 * box and chat list.
	 */
	protected void resetData( String roomId, String ruid) {
		if(pageContainer != null){
			pageContainer.removeAllViews();
		}
		spectatorPage = null;
		if(moreGridView != null){
			moreGridView = null;
		}
		this.roomId = roomId;
		this.roomUid = ruid;
		resumed = true;
		publicMessages.clear();
		privateMessages.clear();
		// The adapters are refreshed right after clearing, so the pages show empty lists until new
		// data arrives.
		refreshPublicAdapter();
		refreshPrivateAdapter();
		stopChatMsgSocket();
		if (animControl != null) {
			animControl.resetAnimFrame();
		}
		String encpass = Provider.readEncpass(PhoneApplication.mContext);
		String uid;
		if (UserInfoUtils.getUserBean() == null) {
			uid = "";
		} else {
			uid = UserInfoUtils.getUserBean().getId();
		}
		roomInfoEngine.getRoomInfoByUid("common", uid, encpass, roomUid);
		// Both info types are requested here, whereas initListeners asks only for "common".
		roomInfoEngine.getRoomInfoByUid("priv", uid, encpass, roomUid);
		
		/**
		 * 游客不能点击红包
		 */
		if(UserInfoUtils.getUserBean() != null){
			redInfoButton.setEnabled(true);
		}
		/**
		 * coin6all 不少于 10 时 1.5 秒后可发言，否则 6 秒后可发言
		 */
		if (UserInfoUtils.getUserBean() != null) {
			if (Long.valueOf(Long.parseLong(UserInfoUtils.getUserBean().getCoin6all())) >= 10) {
				handler.sendEmptyMessageDelayed(6, 1500l);
			} else {
				handler.sendEmptyMessageDelayed(6, 6000l);
			}
		}
		requestRepertory();
		// performClick goes through onClick, which ignores it when the public tab is already
		// current.
		publicTabLayout.performClick();
		if(mFansPage != null){
			mFansPage.setVisibility(View.GONE);
			mFansPage = null;
		}
		if(giftLayout != null){
			giftLayout.removeAllViews();
		}
		if(giftBoxDialog != null){
			giftBoxDialog.cleanDada();
			giftBoxDialog = null;
		}
		if(allChatList != null){
			allChatList.clear();
		}
		Provider.writeRoomId(this, roomId);
	}

	/**
	 * Dialogs that were never created are skipped by dismissDialog.
	 */
	public void dismissDialogs() {
		dismissDialog(errorDialog);
		dismissDialog(chatLengthyDialog);
		dismissDialog(speakOverquickDialog);
		dismissDialog(pendingDialog);
		dismissDialog(otherDialog);
		dismissDialog(inputDialog);
	}

	private static void dismissDialog(Dialog dialog) {
		if (null != dialog) {
			dialog.dismiss();
		}
	}

	@Override
	public void reconnectChatSocket() {
		// Reconnection is posted to the handler rather than run inline.
		handler.post(new GameRoomReconnectTask(this));
		
	}

	/**
	 * After the base class opens the socket, this installs the Xiyou game listener and calls
	 * onSocketStart on the game view, so gamePage must already be set.
	 */
	@Override
	public void createChatMsgSocket(String uid, String websokEncpass,
			String roomId) {
		super.createChatMsgSocket(uid, websokEncpass, roomId);
		setXiyouGameListener(new GameRoomXiyouGameListener(this));
		((GameListener) gamePage).onSocketStart();
	}
	
	@Override
	public void updateCoinWealth(UpdateCoinWealthBean bean) {
		// The coin and wealth update is posted to the handler as GameRoomCoinUpdateTask.
		handler.post(new GameRoomCoinUpdateTask(this, bean));
	}


	/**
	 * Only Cupid and TakeYouFly views are returned, cast as dismiss listeners; other games give
	 * null.
	 */
	public DialogInterface.OnDismissListener getTicketDialogCallBack(){
		if (gamePage instanceof GameCupid || gamePage instanceof GameTakeYouFly) {
			return (DialogInterface.OnDismissListener) gamePage;
		}
		return null;
	}

	/**
	 * The refresh is skipped when the list holds 199 or more messages and scrollState is 0. For
	 * example, 150 messages always refresh, while 250 refresh only when scrollState is non-zero.
	 */
	public void refreshPublicAdapter() {
		if (publicMessages.size() < 199 || scrollState != 0) {
			notifyPublicChatAdapter();
		}
	}

	/**
	 * Same rule as the public list, with a threshold of 200.
	 */
	public void refreshPrivateAdapter() {
		if (privateMessages.size() < 200 || scrollState != 0) {
			notifyPrivateChatAdapter();
		}
	}

	@Override
	public void onPrepare() {
		
		
	}

	@Override
	public void onFinish() {
		
		
	}

	/**
	 * Stored for refreshPublicAdapter and refreshPrivateAdapter.
	 */
	@Override
	public void scrollBarState(int code) {
		this.scrollState = code;
	}

	public void setSpectatorNum(String num) {
		tv_spectator_num.setText(num);
	}

	@Override
	public void showSongQueueList(List<SubLiveListBean> listBean) {

	}

	@Override
	public void showSongUpdataList(List<SubLiveListBean> listBean) {

	}

	@Override
	public void endHeadLineMessage(OnHeadlineBeans onHeadlineBeans) {

	}

	

	@Override
	public void updateHeadLineMsg(InitHeadLineBean initHeadLineBean) {

	}

	@Override
	public void receiveChatList(String all) {
		if(inputDialog!=null&&inputDialog.isShowing()){
			inputDialog.receiveChatList(all);
		}
	}
	


	@Override
	public void updateGiftNum(UpdateGiftNumBean bean) {

		handler.post(new GiftNumUpdateTask(this,bean));
	}

	@Override
	public void showSongMenuList(List<SubLiveListBean> listBean) {

	}

	@Override
	public void receiveGift(Gift gift) {

	}

	/**
	 * Each socket gift becomes an animation scene once animControl exists.
	 */
	@Override
	public void processSocketGift(Gift gift) {
		if (animControl != null) {
			animControl.addAnimScene(gift);
		}
	}
	@Override
	public void processWelcome(WelcomeBean welcomeBean) {
		super.processWelcome(welcomeBean);
		// After the base class handles the welcome, only welcomes whose sf is "1" get an entry
		// animation scene.
		if (animControl != null && welcomeBean != null && "1".equals(welcomeBean.getSf())) {
			animControl.addAnimScene(welcomeBean, specialEnterFactory);
		}
		
	}

	@Override
	public void receiveNoticeTm(NoticeTmBean noticeTmBean) {

	}

	@Override
	public void receiveRed(RoommsgBean result, boolean showAnim) {

	}

	@Override
	public void receiveFlyText(FlyTextBean flyTextBean) {

	}

	@Override
	public void receiveSmallFlyText(SmallFlyTextBean smallFlyTextBean) {

	}

	@Override
	public void miniGameStart(MiniGameBean bean) {

	}

	@Override
	public void miniGameEnd(MiniGameBean bean) {

	}

	@Override
	public void miniGameUpdate(String updateType) {

	}

	@Override
	public void receiveSofaUpdated(SofaBean sofaBean) {

	}

	@Override
	public void showOpenGuardPage(){

	}
	
	/**
	 * The content is passed to PromtDialogFragment under the "content" argument key.
	 */
	public void showPromt(String content) {
		PromtDialogFragment promtDialogFragment = new PromtDialogFragment();
		Bundle args = new Bundle();
		args.putString("content", content);

		promtDialogFragment.setArguments(args);
		DialogFragmentUtil.showDialog(this, promtDialogFragment);
	}

	@Override
	public void processAnchorPrompt(AnchorPrompt anchorPrompt) {

	}

	/**
	 * Applies setSelection on the public chat page when that page exists.
	 */
	@Override
	public void refreshChat() {
		if(publicChatPage!=null){
			publicChatPage.setSelection();
		}
	}
}
