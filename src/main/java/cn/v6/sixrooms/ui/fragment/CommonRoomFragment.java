/*
 * Runs the screen of one live room inside RoomActivity: the player area, side panels, the public
 * and private chat pages, the spectator and "more" tabs, the gift box, follow and red-packet
 * actions, and several contest banners. Presenters and the chat socket call the interface methods,
 * and most of these hand their work to uiHandler as a message code or a Runnable. A new room
 * snapshot is applied by updateWrapRoomInfo. chatMode is the shared state that updateChatTabs
 * turns into tab colours, the indicator bar and page visibility. Views are looked up in
 * onActivityCreated, which must run before any other method touches them, and resetData rebuilds
 * this state when the activity switches to another room.
 */
package cn.v6.sixrooms.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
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
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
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
import cn.v6.sixrooms.bean.LiveinfoBean;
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
import cn.v6.sixrooms.presenter.LaunchNotificationPresenter;
import cn.v6.sixrooms.presenter.PropListPresenter;
import cn.v6.sixrooms.presenter.RedPresenter;
import cn.v6.sixrooms.socket.IM.IMMsgSocket;
import cn.v6.sixrooms.ui.phone.EventActivity;
import cn.v6.sixrooms.ui.phone.PersonalActivity;
import cn.v6.sixrooms.ui.phone.RoomActivity;
import cn.v6.sixrooms.ui.phone.input.RoomInputDialog;
import cn.v6.sixrooms.utils.DrawableResourceUtils;
import cn.v6.sixrooms.utils.ShareTextUtil;
import cn.v6.sixrooms.utils.phone.DrawableUtils;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.DensityUtil;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.DisPlayUtil;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;
import cn.v6.sixrooms.v6library.utils.ImprovedProgressDialog;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.ToastUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.view.interfaces.FollowViewable;
import cn.v6.sixrooms.view.interfaces.IRoomPlayerViewStateListener;
import cn.v6.sixrooms.view.interfaces.LaunchNotificationViewable;
import cn.v6.sixrooms.view.interfaces.ProplistViewable;
import cn.v6.sixrooms.view.interfaces.RedViewable;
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
import cn.v6.sixrooms.widgets.phone.SofaView;
import cn.v6.sixrooms.widgets.phone.SpectatorPage;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The fragment implements many presenter and player interfaces, so every presenter registered in
 * onActivityCreated, refreshFollowStatus or onRooomActivityResult calls back into this one object.
 */
public class CommonRoomFragment extends RoomBaseFragment implements
		View.OnClickListener, OnScrollToBottomListener, InroomPresenter.Inroomable, FollowViewable,IRoomPlayerViewStateListener,LaunchNotificationViewable,ProplistViewable,RedViewable {

	/**
	 * Used as the message code that receiveSofaUpdated sends to uiHandler along with the SofaBean.
	 */
	protected static final int KICK_SOFA = 10086;
	//聊天
	public static final int MORE_CHAT = 8;
    public static final String TAG = CommonRoomFragment.class.getSimpleName();

	// 聊天模式
	private final int chatModePublic = 11;
	private final int chatModePrivate = 12;
	private final int chatModeSpectator = 13;
	private final int chatModeMore = 14;
	/**
	 * Holds one of the four mode constants 11 to 14. They are final fields with constant
	 * initialisers, so updateChatTabs can use them as case labels. The starting public mode
	 * matches the setTabIndicator(1) call in onActivityCreated.
	 */
	int chatMode = chatModePublic;

	// 公聊菜单项
	private final int MENU_CHAT_PUBLIC = 0;
	/**
	 * The values 0 to 7 match the position numbers that handlePublicMenuItem switches on. That
	 * switch uses literal numbers, so a change here must be made there as well.
	 */
	private final int MENU_CHAT_PRIVATE = 1;
	private final int MENU_PROFILE = 2;
	private final int MENU_WHISPER = 3;
	private final int MENU_ADD_FRIEND = 4;
	private final int MENU_STOP = 5;
	private final int MENU_RECOVER = 6;
	private final int MENU_KICK = 7;

	RelativeLayout publicMenuLayout;
	public FrameLayout fansPage;
	public FrameLayout guardPage;
	public FrameLayout sharePageRl;
	public FrameLayout showGiftPage;
	public TextView tv_spectator_num;
	TranslateAnimation showPanelAnim;
	TranslateAnimation hidePanelAnim;
	TranslateAnimation slideOutAnim;
	TranslateAnimation slideInAnim;
	AlphaAnimation fadeAnim;
	RelativeLayout leftPanel;
	RelativeLayout rightPanel;
	RelativeLayout follow_layout;
	private LinearLayout rid_layout;
	TextView follow_text;
	TextView name_text;
	TextView rid_text;
	ImageView star_level_image;
	private InputMethodManager im;
	private TextView menu_title_text;
	private PublicMenuAdapter publicMenuAdapter;
	private GridView publicMenuGrid;
	private ImageView public_menu_close;
	private RelativeLayout publicChatTab;
	private RelativeLayout privateChatTab;
	private RelativeLayout spectatorTab;
	private RelativeLayout moreTab;
	FrameLayout chatFrameL;
	private FrameLayout moreFrameL;
	TextView rednum_text;
	private View sendRedView;
	FrameLayout refreshLayout;
	private RoomChatListAdapter chatListAdapter;
	/**
	 * Callbacks pass their UI work through this handler as message codes or Runnables. onDestroy
	 * removes every pending entry, so delayed work does not reach a destroyed fragment.
	 */
	Handler uiHandler = new CommonRoomHandler(this);
	private List<Gift> giftList = new ArrayList<Gift>();
	ArrayList<RepertoryBean> repertoryBeans = new ArrayList<RepertoryBean>();
	private RefreshChatListEngine refreshChatListEngine;
	/**
	 * onAttach sets this field and activity to the same RoomActivity instance.
	 */
	RoomActivity roomActivity;
	// 同一个房间activity，回调类按这个名字读取
	RoomActivity activity;
	String rid;
	String ruid;
	private int selectedColor;
	private int unselectedColor;

	/**
	 * 私聊显示窗体.
	 */
	ChatPage privateChatPage;
	/**
	 * 公聊显示窗体.
	 */
	ChatPage publicChatPage;
	/**
	 * 游侠显示窗体.
	 */
	SpectatorPage spectatorPage;
	/**
	 * 其他显示窗体.
	 */
	GridView moreGridView;

	/**
	 * Stays null until the first room snapshot is applied. While it is null, onClick answers every
	 * view except the search icon with a loading toast.
	 */
	WrapRoomInfo wrapRoomInfo = null;

    private RedPresenter redPresenter;
	private FollowPresenter followPresenter;
	private PropListPresenter propListPresenter;
	LaunchNotificationPresenter launchNotificationPresenter;

	/**
	 * 输入框 .
	 */
	RelativeLayout chatLayout;
	TextView chatInput;

	/**
	 * Declared volatile, so a value written by receiveSpeakState or onRooomActivityResult is
	 * visible to every thread that reads it. Its value when onActivityCreated builds the menu
	 * adapter sets the adapter's first manager state.
	 */
	private volatile boolean isRoomManager;
	private ImageView fullscreenButton;
	private ImageView extraButton;

	// 礼物
	private ImageView giftImage;
	private RelativeLayout extraRelativeLayout;
	private RelativeLayout musicRelative;
	GiftBoxDialog giftBoxDialog;
	// 公屏
	ArrayList<RoommsgBean> publicMsgList = new ArrayList<RoommsgBean>();
	/**
	 * Holds the last value reported through scrollBarState. refreshPublicAdapter and
	 * refreshPrivateAdapter compare it with SCROLL_STATE_IDLE.
	 */
	private int scrollState;
	/**
	 * True between onPrepare and onFinish. While it, or isFinishing, is set, neither refresh
	 * method notifies its chat page.
	 */
	private boolean isPreparing;
	boolean isFinishing;
	boolean hasNewPublic = false;
	// 密聊
	ArrayList<RoommsgBean> privateMsgList = new ArrayList<RoommsgBean>();
	// 金币
	TextView goldCountText;
	/**
	 * Seeded from the live info's allgetnum in updateWrapRoomInfo. notifyPublicDataSetChanged
	 * increments it for each message flagged as a chat-list entry.
	 */
	int goldCount;
	// 游侠
	private LinearLayout spectatorBottomLayout;
	// 其他
	MoreItemAdapter moreItemAdapter;
	/**
	 * Last count from onIMMsgNumChange. It decides the dot state when the more grid is first built
	 * in onClick.
	 */
	int imMsgNum;
	// 音乐
    public List<SubLiveListBean> liveBeanData;
	MusicPage musicPage;

	/**
	 * Set from the snapshot's talent-final flag. While it is true, showRoomPanels and
	 * hideSidePanels keep the sofa view hidden.
	 */
	boolean isTalentFinal;
	private LinearLayout emptyLayout;
	TextView emptyText;
	private RelativeLayout loginLayout;
	private TextView loginText;
    LinearLayout honorContainer;
    LinearLayout bannerContainer;
	SofaView sofaView;
	ImageView eventFloatImage;
	View showSingVoteButton;
	String showSingId;
	private ShowSingVoteEngine showSingVoteEngine;
	FreeVoteEngine freeVoteEngine;
    BoxingFloatingLayer boxingFloatingLayer;
	BoxingVoteEngine boxingVoteEngine;
	SingWarBanner singWarBanner;
	SingWarFinalBanner singWarFinalBanner;
	SingWarPkBanner singWarPkBanner;

	ChangzhanPromotionPage changzhanPromotionPage;
	List<ChangzhanFinalUserBean> changzhanFinalUsers;
	OpenGuardPage openGuardPage;
	SharePage sharePage;
    private ImageView honorImage;
    PigPkYellowDuckView pigPkYellowDuckView;

	// 播放器区域
	private RelativeLayout playerLayout;
	ImageView recordIcon;
	View bottomPanel;
	/**
	 * Reset to 0 by showSidePanels, hideSidePanels and showRoomPanels.
	 */
	int panelState;
	// 家族
	RelativeLayout familyPanel;
	ImageView rankList_image;
	ImageView familyBadge_image;
	TextView familyBadge_text;
	RoomInputDialog roomInputDialog;

	ImageView chatImage;
	private TextView publicChatText;
	private TextView privateChatText;
	private TextView spectatorText;
	private TextView moreText;
	private ImageView publicChatImage;
	private ImageView privateChatImage;
	private ImageView spectatorImage;
	private ImageView moreImage;
	private View publicBar;
	View privateBar;
	private View spectatorBar;
	private View moreBar;

	private Dialog errorDialog;
	private Dialog chatLengthyDialog;
	private Dialog speakOverquickDialog;
	private Dialog otherDialog1;
	private Dialog otherDialog2;
	private Dialog otherDialog3;

	public DialogUtils mDialogUtils;
	public DialogUtils dialogUtils;
	public ImprovedProgressDialog mProDialog;
	public FansPage mFansPage;
	UserInfoBean userInfoBean;

	protected boolean latestVersion;
	protected long mDelayMillis = 10000L;
	private int panelWidthDp = 48;
	/**
	 * Vertical distance in dp that hidePanelAnim starts from and slideInAnim ends at.
	 */
	private int panelHeightDp = 60;
	// 自动隐藏面板的延迟
	long hidePanelDelay = 8000L;
	private boolean isRefreshingChatList = false;
	private boolean flagX = false;
	private boolean flagY = false;
	private boolean flagAc = false;
	private boolean flagAd = false;
	int currentNumInt = 0;
	boolean isStopped = false;
	/**
	 * Written by initFollow, updateFollow and the two follow error callbacks, and cleared by
	 * refreshFollowStatus for guests. onClick reads it before a follow request to decide
	 * needNotificationDialog.
	 */
	boolean isFollowed = false;
	// 点了关注后，关注成功时询问是否开启开播提醒
	boolean needNotificationDialog;
	/**
	 * Guards playerviewPlaying so that showRoomPanels runs once per fragment. markPlayerStarted
	 * also sets it.
	 */
	boolean playerStarted;
	private boolean isPasswordDialogShown = false;
	private Dialog passwordDialog = null;

	public CommonRoomFragment() {

	}

	// 以下静态方法供同包的回调类调用
	static void reconnectChatMsgSocket(CommonRoomFragment fragment) {
		// The chat socket is stopped on the activity before reconnectChatSocket removes the boxing
		// layer and drops its vote engine.
		fragment.roomActivity.stopChatMsgSocket();
		fragment.reconnectChatSocket();
	}

	/**
	 * Creates the promotion page only once per fragment. resetData nulls the field, so the next
	 * call after a room switch adds a new page to the cleared banner container.
	 */
	static void showChangzhanPromotionPage(CommonRoomFragment fragment) {
		if (fragment.changzhanPromotionPage == null) {
			fragment.changzhanPromotionPage = new ChangzhanPromotionPage(fragment.roomActivity, new CommonRoomPromotionClickListener(fragment));
			fragment.bannerContainer.addView(fragment.changzhanPromotionPage);
		}
	}

	/**
	 * Always returns null, so a caller can clear the field and reset its own reference in one
	 * assignment.
	 */
	static PigPkYellowDuckView clearPigPkYellowDuckView(CommonRoomFragment fragment) {
		fragment.pigPkYellowDuckView = null;
		return null;
	}

	/**
	 * Hides the sing-war banner if one exists, shows the honor container and adds one badge image
	 * for each honor code.
	 */
	static void showChangzhanHonor(CommonRoomFragment fragment, ChangzhanStatusBean statusBean) {
		if (fragment.singWarBanner != null) {
			fragment.singWarBanner.setVisibility(View.GONE);
		}
		fragment.honorContainer.setVisibility(View.VISIBLE);
		// Each honor string is parsed as an int. Codes 10102, 10103 and 10104 each map to a badge
		// drawable, and any other code adds nothing. Badges build up across calls until resetData
		// empties the container.
		Iterator<String> iterator = statusBean.getHonor().iterator();
		while (iterator.hasNext()) {
			switch (Integer.parseInt(iterator.next())) {
				case 10102:
					fragment.addHonorImage(R.drawable.singwar_badge_final);
					break;
				case 10103:
					fragment.addHonorImage(R.drawable.singwar_badge_fav);
					break;
				case 10104:
					fragment.addHonorImage(R.drawable.singwar_badge_best);
					break;
				default:
					break;
			}
		}
	}

	/**
	 * A new duck view is appended to bannerContainer on every call. Nothing here removes a
	 * previous one; resetData clears the container when the room changes.
	 */
	static void showPigPkYellowDuck(CommonRoomFragment fragment, PigPkYellowDuckBean duckBean) {
		fragment.pigPkYellowDuckView = new PigPkYellowDuckView(fragment.roomActivity, fragment.ruid, duckBean, new CommonRoomPigPkListener(fragment));
		fragment.bannerContainer.addView(fragment.pigPkYellowDuckView);
	}

	/**
	 * Applies a full room snapshot to the views and lists. A null snapshot is ignored. Several
	 * steps read nested beans without null checks, so the snapshot must carry room info, live
	 * info, user info and room parameters.
	 */
	static void updateWrapRoomInfo(CommonRoomFragment fragment, WrapRoomInfo wrapRoomInfo) {
		if (wrapRoomInfo != null) {
			fragment.wrapRoomInfo = wrapRoomInfo;
			// Asks the launch-notification presenter for the subscription state of this room's
			// owner id as soon as the snapshot is stored.
			LaunchNotificationPresenter.getInstance().getNotificationStatus(fragment.wrapRoomInfo.getRoominfoBean().getId());
			RoominfoBean roominfoBean = wrapRoomInfo.getRoominfoBean();
			String picuser = roominfoBean.getUoption().getPicuser();
			String alias = roominfoBean.getAlias();
			fragment.name_text.setText(alias);
			// Room type 1 gets the owner portrait on the rank image and the family badge image and
			// text. These views exist only after initPlayerLayout has run for that type.
			if (1 == fragment.roomActivity.mRoomType) {
				ImageLoader.getInstance().displayImage(picuser, fragment.rankList_image,
						new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.rooms_third_common_head_portrait)
								.showImageForEmptyUri(R.drawable.rooms_third_common_head_portrait).showImageOnFail(R.drawable.rooms_third_common_head_portrait)
								.imageScaleType(ImageScaleType.EXACTLY_STRETCHED).bitmapConfig(Bitmap.Config.RGB_565).build());
				fragment.familyBadge_text.setText(alias);
				ImageLoader.getInstance().displayImage("http://static.example/live/family/"
						+ roominfoBean.getUoption().getSpic() + ".png", fragment.familyBadge_image);
			}
			// The room number is shown in parentheses: rid 12345 appears as "(12345)".
			String ridText = "(" + roominfoBean.getRid() + ")";
			fragment.rid_text.setText(ridText);
			String wealthrank = roominfoBean.getWealthrank();
			// An empty wealth rank counts as 0. A star resource of -1 means there is no image, and
			// the star view is made invisible.
			int starLevelImageResource = DrawableResourceUtils.getStarLevelImageResource(!TextUtils.isEmpty(wealthrank)
					? Integer.parseInt(wealthrank) : 0);
			if (starLevelImageResource != -1) {
				fragment.star_level_image.setBackgroundResource(starLevelImageResource);
			} else {
				fragment.star_level_image.setVisibility(View.INVISIBLE);
			}
			SimpleDateFormat format = new SimpleDateFormat("HH:mm");
			LiveinfoBean liveinfoBean = wrapRoomInfo.getLiveinfoBean();
			if (!TextUtils.isEmpty(liveinfoBean.getStarttime())) {
				// starttime holds seconds and is multiplied by 1000 to get the milliseconds Date
				// expects.
				long startTime = Long.parseLong(liveinfoBean.getStarttime()) * 1000L;
				format.format(new Date(startTime));
			}
			// The spectator tab label shows the user count from the snapshot in parentheses,
			// through setSpectatorNum.
			fragment.setSpectatorNum(fragment.wrapRoomInfo.getWrapUserInfo().getNum());
			if (UserInfoUtils.getUserBean() != null) {
				UserInfoUtils.getUserBean().getId();
				Provider.readEncpass(PhoneApplication.mContext);
			} else {
				UserInfoUtils.getVisitorId();
			}
			String allgetnum = wrapRoomInfo.getLiveinfoBean().getAllgetnum();
			// Formats the gift total with the default locale's grouping and no fraction digits.
			// For example, 1234567 becomes "1,234,567" in a locale that groups by comma. An empty
			// allgetnum keeps the previous goldCount.
			NumberFormat numberFormat = NumberFormat.getInstance();
			numberFormat.setMinimumFractionDigits(0);
			numberFormat.setMaximumIntegerDigits(64);
			if (!TextUtils.isEmpty(allgetnum)) {
				fragment.goldCount = Integer.parseInt(allgetnum);
			}
			fragment.goldCountText.setText(numberFormat.format(fragment.goldCount));
			// The public list is cleared and refilled in place, so the same list object that was
			// handed to the public ChatPage constructor now holds the new messages.
			fragment.publicMsgList.clear();
			fragment.publicMsgList.addAll(wrapRoomInfo.getPublicRoommsgBeans());
			String id = roominfoBean.getId();
			// When no owner id came in the fragment arguments, the room id from the snapshot
			// becomes ruid.
			if (TextUtils.isEmpty(fragment.ruid)) {
				fragment.ruid = id;
			}
			// The public chat page is built once and added to chatFrameL. On later snapshots only
			// its backing list changes.
			if (fragment.publicChatPage == null) {
				fragment.publicChatPage = new ChatPage(fragment.roomActivity, fragment.publicMsgList, id, "PUBLIC", fragment);
				fragment.publicChatPage.setOnChatOnlickListener(new CommonRoomChatClickListener(fragment));
				fragment.chatFrameL.addView(fragment.publicChatPage);
			}
			// Message 17 is queued 3 seconds after the snapshot is applied.
			fragment.uiHandler.sendEmptyMessageDelayed(17, 3000L);
			Map<String, SofaBean> sofa = wrapRoomInfo.getRoomParamInfoBean().getSofa();
			fragment.sofaView.initSofa(sofa);
			LogUtils.d(TAG, "mPrivateChatItem---" + fragment.privateMsgList);
			// The private list is also replaced in place. The private page is only created here
			// when the user is already in private mode; otherwise updateChatTabs or chatChange
			// creates it on demand.
			fragment.privateMsgList.clear();
			fragment.privateMsgList.addAll(wrapRoomInfo.getPrivateRoommsgBeans());
			if (fragment.chatMode == fragment.chatModePrivate) {
				if (fragment.privateChatPage == null) {
					fragment.createPrivateChatPage(fragment.roomActivity, fragment.privateMsgList, id, fragment);
					fragment.chatFrameL.addView(fragment.privateChatPage);
				}
				fragment.privateChatPage.setVisibility(View.VISIBLE);
			}
			// refreshPrivateAdapter only notifies under its own scroll and size rules, so this may
			// do nothing.
			fragment.refreshPrivateAdapter();
			// refreshLayout was disabled in onActivityCreated and accepts clicks only from this
			// point on.
			fragment.refreshLayout.setEnabled(true);
			// Schedules message 7 after hidePanelDelay, which is 8000 ms. cancelPanelAnimations
			// removes this pending message whenever the panels are shown or hidden by hand.
			fragment.uiHandler.sendEmptyMessageDelayed(7, fragment.hidePanelDelay);
			// The activity keeps the pubchat value from the room parameters.
			fragment.roomActivity.pubchat = wrapRoomInfo.getRoomParamInfoBean().getPubchat();
			if (fragment.chatMode == fragment.chatModeSpectator && fragment.spectatorPage != null) {
				fragment.spectatorPage.setRoomInfo(wrapRoomInfo);
			}
			// Any talent value other than "0" triggers a status request that includes the user id,
			// or the visitor id for a guest.
			if (!"0".equals(fragment.wrapRoomInfo.getIsTalent())) {
				new ChangzhanStatusEngine(new CommonRoomChangzhanStatusCallBack(fragment))
						.getChangzhanStatus(fragment.wrapRoomInfo.getRoominfoBean().getId(),
								UserInfoUtils.getUserBean() != null ? UserInfoUtils.getUserBean().getId()
										: UserInfoUtils.getVisitorId(), Provider.readEncpass(PhoneApplication.mContext));
			}
			// Only room type 1 with a talent float whose show flag is "1" gets a PK banner.
			if (1 == fragment.roomActivity.mRoomType) {
				TalentFloatBean talentFloat = wrapRoomInfo.getTalentFloat();
				if (talentFloat != null && "1".equals(talentFloat.getShow())) {
					fragment.singWarPkBanner = new SingWarPkBanner(fragment.roomActivity, new CommonRoomSingWarPkBannerListener(fragment));
					fragment.bannerContainer.addView(fragment.singWarPkBanner);
				}
			}
			// A talent-final value of "1" sets isTalentFinal and requests the final user list;
			// every other value clears the flag.
			if ("1".equals(wrapRoomInfo.getTalentFinal())) {
				fragment.isTalentFinal = true;
				new ChangzhanFinalUsersEngine(new CommonRoomFinalUsersCallBack(fragment)).getChangzhanFinalUsers();
			} else {
				fragment.isTalentFinal = false;
			}
			// Record type "2" shows recordIcon; any other value hides it.
			if ("2".equals(wrapRoomInfo.getLiveinfoBean().getRecordtype())) {
				fragment.recordIcon.setVisibility(View.VISIBLE);
			} else {
				fragment.recordIcon.setVisibility(View.GONE);
			}
			RoomEventFloatBean eventFloat = wrapRoomInfo.getEventFloat();
			if (eventFloat != null) {
				fragment.eventFloatImage.setVisibility(View.VISIBLE);
				String logoUrl = !TextUtils.isEmpty(eventFloat.getElogo()) ? eventFloat.getElogo().replace(".png", "@2x.png")
						: eventFloat.getElogo();
				ImageLoaderUtil.showDefaultImage(fragment.eventFloatImage, logoUrl);
			}
			// An existing gift box is cleaned and dropped, so the next showGiftBox builds a new
			// one for the new room.
			if (fragment.giftBoxDialog != null) {
				fragment.giftBoxDialog.cleanDada();
				fragment.giftBoxDialog = null;
			}
			// The activity is told the fragment is ready only after all views have been filled
			// from the snapshot.
			fragment.roomActivity.onFragmentCreate();
			// If the share helper finds a picture URL, the image is loaded in the background and
			// the result goes to the loading listener.
			String picUrl = ShareTextUtil.getPicUrl(wrapRoomInfo);
			if (picUrl != null) {
				ImageLoader.getInstance().loadImage(picUrl, new CommonRoomImageLoadingListener(fragment));
			}
		}
	}

	/**
	 * Opens EventActivity with the event URL and its source under the keys "eventurl" and
	 * "eventUrlFrom".
	 */
	static void startEventActivity(CommonRoomFragment fragment, String eventUrl, String eventUrlFrom) {
		Intent intent = new Intent(fragment.roomActivity, EventActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("eventurl", eventUrl);
		bundle.putString("eventUrlFrom", eventUrlFrom);
		intent.putExtras(bundle);
		fragment.roomActivity.startActivity(intent);
	}

	static void showSharePage(CommonRoomFragment fragment) {
		fragment.sharePage.setVisibility(View.VISIBLE);
	}

	/**
	 * Builds a new sing-war banner from the status bean and appends it to bannerContainer.
	 * showChangzhanHonor later hides this banner.
	 */
	static void showSingWarBanner(CommonRoomFragment fragment, ChangzhanStatusBean statusBean) {
		fragment.singWarBanner = new SingWarBanner(fragment.roomActivity, statusBean, new CommonRoomSingWarVoteListener(fragment));
		fragment.bannerContainer.addView(fragment.singWarBanner);
	}

	/**
	 * Always returns true after setting playerStarted.
	 */
	static boolean markPlayerStarted(CommonRoomFragment fragment) {
		fragment.playerStarted = true;
		return true;
	}

	/**
	 * Any running panel animation and the pending message 7 are cancelled first. In room type 1,
	 * familyPanel slides down from one own height above and rightPanel rises from 60 dp below.
	 * Other room types run slideOutAnim on the bottom panel.
	 */
	static void showSidePanels(CommonRoomFragment fragment) {
		fragment.cancelPanelAnimations();
		fragment.panelState = 0;
		if (1 == fragment.roomActivity.mRoomType) {
			fragment.familyPanel.setVisibility(View.VISIBLE);
			fragment.rightPanel.setVisibility(View.VISIBLE);
			fragment.familyPanel.startAnimation(fragment.showPanelAnim);
			fragment.rightPanel.startAnimation(fragment.hidePanelAnim);
		} else {
			fragment.bottomPanel.startAnimation(fragment.slideOutAnim);
		}
	}

	/**
	 * Also cancels first. In room type 1, familyPanel slides up by its own height and rightPanel
	 * drops by 60 dp. Otherwise leftPanel slides up, and the sofa either drops out or, in a talent
	 * final, is hidden with its animation cleared.
	 */
	static void hideSidePanels(CommonRoomFragment fragment) {
		fragment.cancelPanelAnimations();
		fragment.panelState = 0;
		if (1 == fragment.roomActivity.mRoomType) {
			fragment.familyPanel.startAnimation(fragment.slideOutAnim);
			fragment.rightPanel.startAnimation(fragment.slideInAnim);
		} else {
			fragment.leftPanel.startAnimation(fragment.slideOutAnim);
			if (fragment.isTalentFinal) {
				fragment.sofaView.setVisibility(View.GONE);
				fragment.sofaView.clearAnimation();
			} else {
				fragment.sofaView.startAnimation(fragment.slideInAnim);
			}
		}
	}

	/**
	 * 处理公聊菜单中对用户的操作
	 */
	static void handlePublicMenuItem(CommonRoomFragment fragment, UserInfoBean currentUserInfoBean, int position) {
		// Positions 0 and 1 switch to public or private chat aimed at the chosen user, 2 opens the
		// user's profile, 3 opens the gift box for the user, 4 sends a friend request, and 5 to 7
		// send stop, recover and kick commands. Every branch except 2 and 3 needs a logged-in user
		// and shows the login dialog otherwise.
		switch (position) {
			// Closes the menu, sets the activity's quiet-chat flag to match the mode and stores
			// the target user. Message 20 is then queued after 300 ms, and only for a logged-in
			// user.
			case 0: {
				if (fragment.publicMenuLayout.getVisibility() == View.VISIBLE) {
					fragment.publicMenuLayout.setVisibility(View.GONE);
				}
				fragment.roomActivity.isChatQuietly = false;
				fragment.chatMode = fragment.chatModePublic;
				fragment.updateChatTabs();
				fragment.roomActivity.currentUserInfoBean = currentUserInfoBean;
				if (UserInfoUtils.getUserBean() == null) {
					fragment.roomActivity.showLoginDialog();
					break;
				}
				fragment.uiHandler.sendEmptyMessageDelayed(20, 300L);
				break;
			}
			case 1: {
				if (fragment.publicMenuLayout.getVisibility() == View.VISIBLE) {
					fragment.publicMenuLayout.setVisibility(View.GONE);
				}
				fragment.roomActivity.isChatQuietly = true;
				fragment.chatMode = fragment.chatModePrivate;
				fragment.updateChatTabs();
				fragment.roomActivity.currentUserInfoBean = currentUserInfoBean;
				if (UserInfoUtils.getUserBean() == null) {
					fragment.roomActivity.showLoginDialog();
					break;
				}
				fragment.uiHandler.sendEmptyMessageDelayed(20, 300L);
				break;
			}
			// The profile opens with tag (byte) -2, the chosen uid and this room's rid. The
			// rid_layout click in onClick uses the same extras.
			case 2: {
				String uid = currentUserInfoBean.getUid();
				Intent intent = new Intent(fragment.roomActivity, PersonalActivity.class);
				intent.putExtra("tag", (byte) -2);
				intent.putExtra("uid", uid);
				intent.putExtra("live_roomid", fragment.rid);
				fragment.startActivity(intent);
				break;
			}
			// The gift box opens before the menu is hidden, and the user's name and uid are passed
			// on as the recipient.
			case 3:
				fragment.showGiftBox(currentUserInfoBean.getUname(), currentUserInfoBean.getUid());
				if (fragment.publicMenuLayout.getVisibility() == View.VISIBLE) {
					fragment.publicMenuLayout.setVisibility(View.GONE);
				}
				break;
			case 4:
				if (UserInfoUtils.getUserBean() == null) {
					fragment.roomActivity.showLoginDialog();
					break;
				}
				// An IllegalArgumentException from the IM socket setup or from the send is printed
				// and ignored, so the menu stays usable.
				try {
					IMMsgSocket.createInstance(UserInfoUtils.getUserBean().getId(),
							Provider.readEncpass(PhoneApplication.mContext))
							.imSendFriendRequest(currentUserInfoBean.getUid());
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				}
				break;
			case 5:
				if (UserInfoUtils.getUserBean() == null) {
					fragment.roomActivity.showLoginDialog();
					break;
				}
				fragment.roomActivity.sendStopMessage(currentUserInfoBean.getUid(), fragment.rid);
				break;
			case 6:
				if (UserInfoUtils.getUserBean() == null) {
					fragment.roomActivity.showLoginDialog();
					break;
				}
				fragment.roomActivity.sendRecoverMessage(currentUserInfoBean.getUid(), fragment.rid);
				break;
			case 7:
				if (UserInfoUtils.getUserBean() == null) {
					fragment.roomActivity.showLoginDialog();
					break;
				}
				fragment.roomActivity.sendKickRoom(currentUserInfoBean.getUid(), fragment.rid);
				break;
			default:
				break;
		}
	}

	/**
	 * Packs rid and ruid into the arguments bundle, which onCreate reads back. Either value may be
	 * null.
	 */
	public static CommonRoomFragment newInstance(String rid, String ruid) {
		CommonRoomFragment fragment = new CommonRoomFragment();
		Bundle bundle = new Bundle();
		bundle.putString("rid", rid);
		bundle.putString("ruid", ruid);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast throws ClassCastException if the host is not a RoomActivity, so this fragment
		// can only be attached to one.
		roomActivity = (RoomActivity) activity;
		this.activity = roomActivity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments, rid and ruid stay null. updateWrapRoomInfo later fills ruid from the
		// snapshot.
		Bundle args = getArguments();
		if(args != null) {
            rid = args.getString("rid");
            ruid = args.getString("ruid");
		}
	}

	/**
	 * Inflates the room layout without attaching it. All view lookups happen later in
	 * onActivityCreated.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fra_comm_room, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The user is a manager of this room when the fragment's rid equals the logged-in user's
		// own rid.
		if (rid != null && UserInfoUtils.getUserBean() != null && rid.equals(UserInfoUtils.getUserBean().getRid())) {
			isRoomManager = true;
		}

        // Every view below is looked up before initPlayerLayout runs, because that method reads
        // fullscreenButton, playerLayout, sendRedView and follow_layout.
        bannerContainer = (LinearLayout) getView().findViewById(R.id.slideContainer);
        honorContainer = (LinearLayout) getView().findViewById(R.id.vg_honor_container);
        eventFloatImage = (ImageView) getView().findViewById(R.id.slideImage);
		// 沙发
		sofaView = (SofaView) getView().findViewById(R.id.sofaview);
		sofaView.setOnKickSofaListener(new FansListViewHolder(this));
		showSingVoteButton = getView().findViewById(R.id.tv_joinIn);
		showSingVoteButton.setOnClickListener(this);

		// Tab text colours are resolved once here and reused by updateChatTabs.
		selectedColor = getResources().getColor(R.color.room_yellow);
		unselectedColor = getResources().getColor(R.color.gray);

		refreshLayout = (FrameLayout) getView().findViewById(R.id.refresh_layout);
		// Disabled until the first snapshot arrives, because the refresh click handler needs room
		// data.
		refreshLayout.setEnabled(false);
		rid_layout = (LinearLayout) getView().findViewById(R.id.rid_layout);
		leftPanel = (RelativeLayout) getView().findViewById(R.id.title);
		rightPanel = (RelativeLayout) getView().findViewById(R.id.room_live_bottom);
		bottomPanel = getView().findViewById(R.id.vg_bottom);
		// The bottom panel starts hidden. showRoomPanels keeps it gone when the player first
		// starts.
		bottomPanel.setVisibility(View.GONE);
		follow_text = (TextView) getView().findViewById(R.id.follow_text);
		follow_layout = (RelativeLayout) getView().findViewById(
				R.id.follow_layout);
		name_text = (TextView) getView().findViewById(R.id.tv_roomName_text);
		rid_text = (TextView) getView().findViewById(R.id.rid_text);
		star_level_image = (ImageView) getView().findViewById(
				R.id.lev_of_popularity);
		tv_spectator_num = (TextView) getView().findViewById(
				R.id.tv_spectator_num);

		menu_title_text = (TextView) getView().findViewById(R.id.menu_title_text);
		publicMenuGrid = (GridView) getView().findViewById(R.id.public_menu_fl_contain);
		publicMenuLayout = (RelativeLayout) getView().findViewById(R.id.public_menu_layout);
		public_menu_close = (ImageView) getView().findViewById(R.id.public_menu_close);

		// 聊天
		publicChatTab = (RelativeLayout) getView().findViewById(R.id.publicChatL);
		privateChatTab = (RelativeLayout) getView().findViewById(
				R.id.privateChatL);
		spectatorTab = (RelativeLayout) getView().findViewById(R.id.spectatorL);
		moreTab = (RelativeLayout) getView().findViewById(R.id.moreL);
		chatFrameL = (FrameLayout) getView().findViewById(R.id.chatFrameL);
		moreFrameL = (FrameLayout) getView().findViewById(R.id.moreFrameL);
		rednum_text = (TextView) getView().findViewById(R.id.rednum_text);
		rednum_text.setVisibility(View.VISIBLE);
		chatInput = (TextView) getView().findViewById(R.id.chat_content);
		chatInput.setHint(R.string.say_something);
		chatLayout = (RelativeLayout) getView().findViewById(R.id.chatLayout);

		// 发红包
		sendRedView = getView().findViewById(R.id.send_red_icon);
		// 礼物盒
		giftImage = (ImageView) getView().findViewById(R.id.giftImage);

		extraRelativeLayout = (RelativeLayout)getView().findViewById(R.id.extra_layout);
		musicRelative = (RelativeLayout)getView().findViewById(R.id.music_layout);
		fansPage = (FrameLayout) getView().findViewById(R.id.fans_layout);
		guardPage = (FrameLayout) getView().findViewById(R.id.guard_page);
		sharePageRl = (FrameLayout) getView().findViewById(R.id.share_page);
		showGiftPage = (FrameLayout) getView().findViewById(R.id.mShowGiftPage);

		publicChatText = (TextView) getView().findViewById(R.id.publicChatText);
		privateChatText = (TextView) getView().findViewById(R.id.privateChatText);
		spectatorText = (TextView) getView().findViewById(R.id.spectatorText);
		moreText = (TextView) getView().findViewById(R.id.moreText);
		publicChatImage = (ImageView) getView().findViewById(R.id.publicChatImage);
		privateChatImage = (ImageView) getView().findViewById(R.id.privateChatImage);
		spectatorImage = (ImageView) getView().findViewById(R.id.spectatorImage);
		moreImage = (ImageView) getView().findViewById(R.id.moreImage);

		goldCountText = (TextView) getView().findViewById(R.id.gold_text);
		spectatorBottomLayout = (LinearLayout) getView().findViewById(R.id.spectator_bottom_layout);
        //公聊消息数
		chatImage = (ImageView) getView().findViewById(R.id.chat_image);

		// 标签下方的指示条
		publicBar = getView().findViewById(R.id.top_line1);
		privateBar = getView().findViewById(R.id.top_line2);
		spectatorBar = getView().findViewById(R.id.top_line3);
		moreBar = getView().findViewById(R.id.top_line4);
		// Index 1 shows only the public-chat bar, matching the starting chatMode.
		setTabIndicator(1);
		emptyText = (TextView) getView().findViewById(R.id.emptyText);
		emptyLayout = (LinearLayout) getView().findViewById(R.id.emptyLayout);
		loginLayout = (RelativeLayout) getView()
				.findViewById(R.id.login_layout);
		loginText = (TextView) getView().findViewById(R.id.load_text);
		// 全屏按钮
		fullscreenButton = (ImageView) getView().findViewById(
				R.id.fullscreen_button);
		playerLayout = (RelativeLayout) getView()
				.findViewById(R.id.player_layout);
		recordIcon = (ImageView) getView().findViewById(R.id.rehear_icon);
		extraButton = (ImageView) getView().findViewById(R.id.full_screen_back);
		getView().findViewById(R.id.iv_search).setOnClickListener(this);

		// Sizes the player for the room type and, for room type 1, looks up the family panel
		// views. The player listener is added right after, so playerviewPlaying cannot run before
		// the panels exist.
		initPlayerLayout();
		roomActivity.addPlayerViewStateListener(this);

		fullscreenButton.setOnClickListener(this);
		eventFloatImage.setOnClickListener(this);
		extraButton.setOnClickListener(this);
		loginLayout.setOnClickListener(this);
		rid_layout.setOnClickListener(this);
		publicChatTab.setOnClickListener(this);
		privateChatTab.setOnClickListener(this);
		spectatorTab.setOnClickListener(this);
		moreTab.setOnClickListener(this);
		follow_layout.setOnClickListener(this);
		sendRedView.setOnClickListener(this);
		chatInput.setOnClickListener(this);
		//送礼物
		giftImage.setOnClickListener(this);
		public_menu_close.setOnClickListener(this);
		publicMenuGrid.setOnItemClickListener(new UserItemClickListener(this));
		refreshLayout.setOnClickListener(new RefreshClickListener(this));

		// 红包
		if (UserInfoUtils.getUserBean() != null) {
			// 设置为可领取的状态
			sendRedView.setEnabled(true);
		}

		// 6币提示
		if (UserInfoUtils.getUserBean() != null) {
			// Long.valueOf on the coin string can throw for a null or non-numeric value, and the
			// catch leaves the tip unscheduled. A balance of 10 or more queues message 6 after 1.5
			// s; for example, a balance of 3 queues it after 6 s.
			try {
				if (Long.valueOf(UserInfoUtils.getUserBean().getCoin6all()) >= 10) {
					uiHandler.sendEmptyMessageDelayed(6, 1500L);
				} else {
					uiHandler.sendEmptyMessageDelayed(6, 6000L);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// 滑动
		showPanelAnim = new TranslateAnimation(1, 0, 1, 0, 1, -1, 1, 0);
		// Type 1 is Animation.RELATIVE_TO_SELF, so showPanelAnim moves a view from one own height
		// above its place down to it over 250 ms.
		showPanelAnim.setInterpolator(new LinearInterpolator());
		showPanelAnim.setDuration(250L);
		showPanelAnim.setAnimationListener(new CommonRoomAnimationListener(this));

		// Absolute deltas: the view rises from 60 dp below its place to its place over 250 ms.
		hidePanelAnim = new TranslateAnimation(0, 0,
				DensityUtil.dip2px(panelHeightDp), 0);
		hidePanelAnim.setInterpolator(new LinearInterpolator());
		hidePanelAnim.setDuration(250L);
		hidePanelAnim.setAnimationListener(new PanelEnterAnimationListener(this));

		// Moves a view from its place up by one own height over 250 ms.
		slideOutAnim = new TranslateAnimation(1, 0, 1, 0, 1, 0, 1, -1);
		slideOutAnim.setInterpolator(new LinearInterpolator());
		slideOutAnim.setDuration(250L);
		slideOutAnim.setAnimationListener(new RoomSwitchAnimationListener(this));

		// Moves a view from its place down by 60 dp over 250 ms.
		slideInAnim = new TranslateAnimation(0, 0, 0,
				DensityUtil.dip2px(panelHeightDp));
		slideInAnim.setInterpolator(new LinearInterpolator());
		slideInAnim.setDuration(250L);
		slideInAnim.setAnimationListener(new PanelExitAnimationListener(this));

		// Fades from fully opaque to transparent in 150 ms, then reverses once, so one run lasts
		// 300 ms and ends opaque.
		fadeAnim = new AlphaAnimation(1.0f, 0.0f);
		fadeAnim.setRepeatCount(1);
		fadeAnim.setRepeatMode(AlphaAnimation.REVERSE);
		fadeAnim.setDuration(150L);
		fadeAnim.setAnimationListener(new AlphaAnimationListener(this));

		// Registers with the launch-notification presenter only if no presenter is held yet.
		registerLaunchNotification();

		// Registers for room callbacks whether or not a user is logged in. The red-packet and
		// prop-list presenters below need a user id and are registered only for logged-in users;
		// onRooomActivityResult registers them after a later login.
		InroomPresenter.getInstance().registerInroom(this);
		if (UserInfoUtils.getUserBean() != null) {
            if (redPresenter == null) {
                redPresenter = RedPresenter.getInstance();
            }
            redPresenter.register(this, UserInfoUtils.getUserBean().getId(), Provider.readEncpass(PhoneApplication.mContext));
            if(propListPresenter == null){
				propListPresenter = PropListPresenter.getInstance();
			}
			propListPresenter.register(this);
		}

		im = (InputMethodManager) roomActivity.getSystemService(Context.INPUT_METHOD_SERVICE);

		// The menu adapter takes the manager flag as it stands now. receiveSpeakState updates it
		// later.
		publicMenuAdapter = new PublicMenuAdapter(roomActivity,isRoomManager);
		publicMenuGrid.setAdapter(publicMenuAdapter);

		// Asks for the show-sing details of the owner ruid. The callback is what sets showSingId,
		// which the join-in button click needs.
		showSingVoteEngine = new ShowSingVoteEngine();
		showSingVoteEngine.requestShowSingInfo(new ShowSingVoteCallback(this), ruid);
	}

	/**
	 * Releases each presenter that onActivityCreated, refreshFollowStatus or onRooomActivityResult
	 * obtained, and nulls the fields so a recreated view registers again.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (followPresenter != null) {
			followPresenter.onDestroy();
			followPresenter = null;
		}
		if (propListPresenter != null) {
			propListPresenter.onDestroy();
			propListPresenter = null;
		}
        if (redPresenter != null) {
            redPresenter.onDestroy();
            redPresenter = null;
        }
		if(launchNotificationPresenter != null) {
			launchNotificationPresenter.unregister(this);
			launchNotificationPresenter = null;
		}
		roomActivity.removePlayerViewStateListener(this);
	}

    /**
     * Created lazily by each dialog method that needs it.
     */
    private void initDialogUtils() {
        mDialogUtils = new DialogUtils(roomActivity);
    }

	/**
	 * Room type 0 alone shows the fullscreen button. Room type 1 uses the family player height,
	 * hides the red-packet icon and follow button, and looks up the family panel views, which
	 * exist only in that type. The player width -1 is MATCH_PARENT.
	 */
	private void initPlayerLayout() {
		int appH;
		if (roomActivity.mRoomType == 0) {
			fullscreenButton.setVisibility(View.VISIBLE);
		} else {
			fullscreenButton.setVisibility(View.GONE);
		}
		if (1 == roomActivity.mRoomType){
			appH = DisPlayUtil.getFamilyPlayerHeight(roomActivity);
			ViewGroup.LayoutParams playerLayoutParams = playerLayout
					.getLayoutParams();
			playerLayoutParams.width = -1;
			playerLayoutParams.height = appH;
			sendRedView.setVisibility(View.GONE);

			familyPanel = (RelativeLayout) getView().findViewById(R.id.family_l_sidePanel);
			rankList_image = (ImageView)getView().findViewById(R.id.phb_image);
			familyBadge_image = (ImageView)getView().findViewById(R.id.mImg_honorlevel);
			familyBadge_text = (TextView)getView().findViewById(R.id.mTv_honorlevel);

			getView().findViewById(R.id.familyRoom_close).setOnClickListener(
					new CommonRoomCloseClickListener(this));
			follow_layout.setVisibility(View.GONE);
		} else {
			appH = DisPlayUtil.getPlayerHeight(roomActivity);
			ViewGroup.LayoutParams playerLayoutParams = playerLayout
					.getLayoutParams();
			playerLayoutParams.width = -1;
			playerLayoutParams.height = appH;

			sendRedView.setVisibility(View.VISIBLE);
			follow_layout.setVisibility(View.VISIBLE);
		}

	}

	/***************************************************************************
	 * 公屏
	 **************************************************************************/

	public void setUserInfo(UserInfoBean userInfoBean) {
		// Only stores the user; setChatClickable pairs this with opening the public menu.
		this.userInfoBean = userInfoBean;
	}

	/**
	 * @MethodDescription 显示公聊adapter
	 **/
	public void notifyPublicChatAdapter() {
		// Does nothing before updateWrapRoomInfo has created the public page.
		if(publicChatPage != null) {
			publicChatPage.notifyAdapter();
		}
	}

	/**
	 * @MethodDescription 创建私聊显示页面
	 **/
	public void createPrivateChatPage(Context context, List<RoommsgBean> msgList,
			String rid, OnScrollToBottomListener onScrollToBottomListener) {
		// Builds the page and its click listener but does not add it to any layout. Each caller
		// adds it to chatFrameL itself.
		privateChatPage = new ChatPage(context, msgList, rid,
				"PUBLIC", onScrollToBottomListener);
		// 私聊窗体用户点击监听器
		privateChatPage.setOnChatOnlickListener(new CommonRoomPublicChatListener(this));

	}

	/**
	 * @MethodDescription 显示私聊adapter.
	 **/
	public void notifyPrivateChatAdapter() {

		// Logs instead of failing when the private page has not been created yet. This happens
		// whenever the user has not opened private mode.
		if(privateChatPage != null) {
			privateChatPage.notifyAdapter();
		}else {
			LogUtils.e(TAG, "mPrivateChatPage == null");
		}
	}

	/**
	 * @MethodDescription 显示游侠页面
	 **/
	public void createSpectatorPage(Context context, WrapRoomInfo wrapRoomInfo) {
		// The page is not added to a layout here. onClick adds it to moreFrameL.
		spectatorPage = new SpectatorPage(context, wrapRoomInfo, new CommonRoomSpectatorCallback(this));
	}

	/**
	 * spectatorPage must already exist. onClick calls this right after creating it.
	 */
	public void setSpectatorBottomVisible(int visibleOrGone) {
		spectatorPage.findViewById(R.id.spectator_bottom_layout)
				.setVisibility(visibleOrGone);
	}

	/**
	 * @MethodDescription 切换显示
	 **/
	public void switchSpectator() {
		// spectatorPage must already exist, as it does in the onClick path that calls this.
		spectatorPage.switchSpectator();
	}

	/**
	 * 动态更新更多页面
	 * 
	 * @param messageBeans
	 */
	public void updateMorePageAdapter(ArrayList<MoreItemBean> messageBeans) {
		// Does nothing while the more grid has not been built.
		if(moreItemAdapter!=null){
			moreItemAdapter.setItems(messageBeans);
			moreItemAdapter.notifyDataSetChanged();
		}
		
	}

	/**
	 * Only drops the references. resetData removes the grid from moreFrameL before calling this,
	 * so the next more-tab click builds a fresh grid.
	 */
	public void destoryMorePage() {
		if (moreItemAdapter!=null) {
			moreItemAdapter = null;
		}
		if (moreGridView!=null) {
			moreGridView = null;
		}
	}
	
	/**
	 * @MethodDescription 设置下面几个页面的显示或隐藏
	 **/
	public void setCommonPageVisible(int showPublic, int showPrivate,
			int showSpectator, int showMore) {
		// Each argument is a View visibility constant for one page. Pages not yet created are
		// skipped.
		if (spectatorPage != null) {
			spectatorPage.setSpectatorPageVisible(showSpectator);
		}

		if (moreGridView != null) {
			moreGridView.setVisibility(showMore);
		}

		if (publicChatPage != null) {
			publicChatPage.setFansPageVisible(showPublic);
		}

		if (privateChatPage != null) {
			privateChatPage.setFansPageVisible(showPrivate);
		}
	}

	/**
	 * Runs on the first playing callback. Room type 1 hides the normal panels and sofa and brings
	 * in the family and right panels. Other types bring in the left panel and, unless a talent
	 * final is active, the sofa.
	 */
	final void showRoomPanels() {
		if (1 == roomActivity.mRoomType) {
			panelState = 0;
			bottomPanel.setVisibility(View.GONE);
			sofaView.setVisibility(View.GONE);
			leftPanel.setVisibility(View.GONE);
			familyPanel.setVisibility(View.VISIBLE);
			rightPanel.setVisibility(View.VISIBLE);
			familyPanel.startAnimation(showPanelAnim);
			rightPanel.startAnimation(hidePanelAnim);
		} else {
			panelState = 0;
			bottomPanel.setVisibility(View.GONE);
			if(isTalentFinal) {
				sofaView.setVisibility(View.GONE);
				sofaView.clearAnimation();
			}else {
				sofaView.setVisibility(View.VISIBLE);
				sofaView.startAnimation(hidePanelAnim);
			}

			leftPanel.setVisibility(View.VISIBLE);
			leftPanel.startAnimation(showPanelAnim);
		}
	}

	/**
	 * The title and the enter animation are applied only when the menu is not already visible, so
	 * a second call while it is open keeps the old title.
	 */
	public void showPublicMenu(String titleString) {
		if (publicMenuLayout.getVisibility() != View.VISIBLE) {
			publicMenuLayout.setVisibility(View.VISIBLE);
			Animation animationuser = AnimationUtils.loadAnimation(
					roomActivity, R.anim.push_right_in_track);
			publicMenuLayout.startAnimation(animationuser);
			menu_title_text.setText(titleString);
		}
	}

	/**
	 * Starts the exit animation. Any hiding at the end is left to the attached listener.
	 */
	public void hidePublicMenu() {
		Animation animation = AnimationUtils.loadAnimation(roomActivity,
				R.anim.push_right_out_track);
		animation.setAnimationListener(new CommonRoomMenuHideListener(this));
		publicMenuLayout.startAnimation(animation);
	}

	/**
	 * A message flagged as a chat-list entry bumps goldCount before the bean is handed to
	 * uiHandler as message 1.
	 */
	@Override
	public void notifyPublicDataSetChanged(final RoommsgBean roommsgBean,final boolean isChatList) {
		hasNewPublic = isChatList;
		if(hasNewPublic){
			goldCount++;
		}
		Message msg = Message.obtain();
		msg.obj = roommsgBean;
		msg.what = 1;
		uiHandler.sendMessage(msg);
	}

	@Override
	public void receiveRed(RoommsgBean roommsgBean,boolean isChatList) {
	}

	@Override
	public void notifyPrivateDataSetChanged(final RoommsgBean roommsgBean) {
		// Only logged-in users receive private messages here. A message is passed on as message 2
		// when the user is its sender or its receiver, or when its type id is "112".
		Message msg = Message.obtain();
		if (UserInfoUtils.getUserBean() != null) {
			String uid = UserInfoUtils.getUserBean().getId();
			if (uid.equals(roommsgBean.getFid())
					|| uid.equals(roommsgBean.getToid())
					|| roommsgBean.getTypeID().equals("112")) {
				msg.obj = roommsgBean;
				msg.what = 2;
				uiHandler.sendMessage(msg);
			}
		}

	}

	@Override
	public void liveStateReceive(LiveStateBean liveStateBean) {

	}

	/**
	 * The raw chat-list data is handed to uiHandler as a Runnable.
	 */
	@Override
	public void receiveChatList(final String data) {
		uiHandler.post(new CommonRoomChatListRunnable(this, data));
	}

	/**
	 * Updates the spectator page when it exists, and the input dialog's list of chat targets only
	 * while that dialog is showing.
	 */
	@Override
	public void receiveAllChatList(WrapUserInfo wrapUserInfo) {
		LogUtils.d(TAG, "receiveAllChatList---");
		if (spectatorPage != null) {
			spectatorPage.updateSpectator(wrapUserInfo);
			spectatorPage.updateSpectatorList(wrapUserInfo);
		}

		// 返回更新所有可聊天用户列表
		if (roomInputDialog != null && roomInputDialog.isShowing()) {
			roomInputDialog.receiveAllChatList(wrapUserInfo);
		}

	}

	/**
	 * Message 11 is sent only after an existing fans page has been given the time.
	 */
	@Override
	public void receiveFansTm(String tm) {
		if (mFansPage != null) {
			mFansPage.updateFansTime(tm);
			Message msg = Message.obtain();
			msg.what = 11;
			uiHandler.sendMessage(msg);
		}

	}

	/**
	 * The gift button applies only while the public or private chat tab is selected.
	 */
	@Override
	public boolean getGiftVisibility() {

		return chatMode == chatModePublic || chatMode == chatModePrivate;
	}

	/**
	 * The permission bean is not read; only message 15 is sent.
	 */
	@Override
	public void receiveChatPermission(ChatPermissionBean obj) {
		uiHandler.sendEmptyMessage(15);
	}

	/**
	 * The manager flag goes to the field, the menu adapter and the stored snapshot, so menus and
	 * pages built later see it too. The speak state travels to uiHandler in arg1 of message 16.
	 */
	@Override
	public void receiveSpeakState(AuthKeyBean authkeyBean, boolean isReceiveChatMessage) {
		isRoomManager = isReceiveChatMessage;
		if (publicMenuAdapter != null) {
			publicMenuAdapter.setRoomManager(isReceiveChatMessage);
		}

		if (wrapRoomInfo != null) {
			wrapRoomInfo.setRoomManager(isReceiveChatMessage);
		}

		Message msg = Message.obtain();
		msg.arg1 = authkeyBean.getSpeakState();
		msg.what = 16;
		uiHandler.sendMessage(msg);
	}

	/**
	 * Refreshes the list of the current chat mode, then lets the public page adjust its selection
	 * whatever the mode.
	 */
	@Override
	public void refreshChat() {
		if (chatMode == chatModePublic) {
			refreshPublicAdapter();
		} else if (chatMode == chatModePrivate) {
			refreshPrivateAdapter();
		}
		if (publicChatPage != null) {
			publicChatPage.setSelection();
		}
	}

    /**
     * 创建拳击浮层并放入横幅容器
     */
    protected void createBoxingLayer(BoxingBean boxingOBObj, int flag) {
        // Everything in bannerContainer is removed first, so the boxing layer becomes its only
        // child.
        boxingFloatingLayer = new BoxingFloatingLayer(roomActivity, new CommonRoomBoxingClickListener(this), boxingOBObj, flag);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        boxingFloatingLayer.setLayoutParams(rlp);
        bannerContainer.removeAllViews();
        bannerContainer.addView(boxingFloatingLayer);
    }

    /**
     * 为选手投票
     */
    protected void boxingVoteForPlayers(final int starType, final String uid) {
        // A vote is dropped silently when no vote engine is set or no user is logged in.
        if (boxingVoteEngine != null && UserInfoUtils.getUserBean() != null) {
            boxingVoteEngine.voteForPlayers(UserInfoUtils.getUserBean().getId(),
                    Provider.readEncpass(PhoneApplication.mContext), starType, uid);
        }
    }


	/**
	 * Forwards any socket payload to uiHandler unchanged, with messageID as the message code.
	 */
	@Override
	public void sendSocketMessage(Object obj, int messageID) {
		Message msg = Message.obtain();
		msg.obj = obj;
		msg.what = messageID;
		uiHandler.sendMessage(msg);
	}

	/**
	 * The confirm dialog is built anew on every call, with id 105 and recharge and cancel buttons.
	 */
	public void show6CoinNotEnoughTextDialog(final String messageString) {
		if (mDialogUtils == null) {
			initDialogUtils();
		}
		mDialogUtils.createConfirmDialog(105,
				getString(R.string.cdialog_title_info), messageString, getString(R.string.cdialog_btn_recharge),
				getString(R.string.cdialog_btn_cancel),
				new CommonRoomRechargeDialogListener(this)).show();

	}

	/**
	 * Any earlier error dialog is dismissed and replaced, so at most one is held at a time.
	 */
	public void showErrorDialog(final String error) {

        if(mDialogUtils == null){
            initDialogUtils();
        }

		if (errorDialog != null) {

			errorDialog.dismiss();
			errorDialog = null;
		}

        errorDialog = mDialogUtils.createDiaglog(error);
		errorDialog.show();
	}

	/**
	 * Removing message 7 stops the scheduled auto-hide from firing after a manual show or hide.
	 * Only the panels of the current room type have their animations cleared.
	 */
	final void cancelPanelAnimations() {
		if (uiHandler.hasMessages(7)) {
			uiHandler.removeMessages(7);
		}
		if (1 == roomActivity.mRoomType) {
			familyPanel.clearAnimation();
			rightPanel.clearAnimation();
		} else {
			bottomPanel.clearAnimation();
			leftPanel.clearAnimation();
			sofaView.clearAnimation();
		}
	}

	@Override
	public void onClick(View v) {
    	// The search icon closes the activity even before room data has arrived. Every other click
    	// needs wrapRoomInfo.
    	if (v.getId() == R.id.iv_search){
			roomActivity.finish();
		} else {
			if (wrapRoomInfo == null){
				ToastUtils.showToast(getResources().getString(R.string.roomInfo_loading));
			} else {


				switch (v.getId()) {

					// Clicking the selected tab does nothing. On a real switch, the quiet-chat
					// flag is set before chatChange, so chatChange finds chatMode already
					// matching.
					case R.id.publicChatL:
						if (chatMode != chatModePublic) {
							chatMode = chatModePublic;
							updateChatTabs();
							roomActivity.isChatQuietly = false;
							chatChange();
							chatLayout.setVisibility(View.VISIBLE);
						}
						break;
					case R.id.privateChatL:
						if (chatMode != chatModePrivate) {
							chatMode = chatModePrivate;
							updateChatTabs();
							roomActivity.isChatQuietly = true;
							chatChange();
							chatLayout.setVisibility(View.VISIBLE);
						}
						break;
					case R.id.spectatorL:
						// The gift list is cleared on every click of this tab, even when the tab
						// is already selected.
						giftList.clear();
						if (chatMode != chatModeSpectator) {
							chatMode = chatModeSpectator;
							if (wrapRoomInfo != null) {
								// The spectator page is built once, given the current manager
								// flag, and added to moreFrameL. Room type 1 hides its bottom
								// layout.
								if (spectatorPage == null) {
									wrapRoomInfo.setRoomManager(isRoomManager);
									createSpectatorPage(roomActivity, wrapRoomInfo);
									if (1 == roomActivity.mRoomType) {
										setSpectatorBottomVisible(View.GONE);
									}
									moreFrameL.addView(spectatorPage);
									moreFrameL.setVisibility(View.VISIBLE);
								}
								switchSpectator();
								updateChatTabs();

							}

						}
						break;
					case R.id.moreL:
						giftList.clear();
						if (chatMode != chatModeMore) {
							chatMode = chatModeMore;
							// The grid is built once per room. resetData drops it, so the item set
							// is chosen again on the next click.
							if (moreGridView == null) {
								ArrayList<MoreItemBean> moreItemBeans = null;
								if (1 == roomActivity.mRoomType) {
									moreItemBeans = buildFamilyMoreItems();
								} else {
									// The notification item reflects the presenter's current
									// subscription state as 1 or 0.
									moreItemBeans = buildMoreItems(launchNotificationPresenter.currentIsSubscription() ? 1 : 0);
								}

								moreGridView = new GridView(getActivity());
								moreGridView.setBackgroundColor(Color.WHITE);
								moreGridView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
								Resources r = getResources();
								float dp20 = r.getDisplayMetrics().density * 15;
								moreGridView.setVerticalSpacing((int) dp20);
								moreGridView.setVerticalSpacing((int) r.getDimension(R.dimen.padding_15));
								moreGridView.setGravity(Gravity.CENTER);
								moreGridView.setSelector(new ColorDrawable(r.getColor(android.R.color.transparent)));
								moreGridView.setNumColumns(4);
								int dx = (int) getResources().getDimension(R.dimen.padding_15);
								int top = (int) getResources().getDimension(R.dimen.padding_17);
								moreGridView.setPadding(dx, top, dx, 0);
								moreItemAdapter = new MoreItemAdapter(getActivity(), moreItemBeans);
								// The IM dot on the more grid is set only here at build time.
								// Later counts go through DotVisibilityTask.
								if (imMsgNum > 0) {
									moreItemAdapter.setDotVisibility(true);
								} else {
									moreItemAdapter.setDotVisibility(false);
								}
								moreGridView.setAdapter(moreItemAdapter);
								moreGridView.setOnItemClickListener(new MoreMenuItemClickListener(this));
								moreFrameL.addView(moreGridView);
								moreFrameL.setVisibility(View.VISIBLE);
							}
							updateChatTabs();
						}
						break;
					// The button stays disabled until a follow callback re-enables it. A dialog is
					// wanted only when the click is a follow rather than an unfollow, so
					// needNotificationDialog is the negation of the current state.
					case R.id.follow_layout:
						if (UserInfoUtils.getUserBean() == null) {
							roomActivity.showLoginDialog();
						} else {
							follow_layout.setEnabled(false);
							needNotificationDialog = !isFollowed;
							FollowPresenter.getInstance().followOrCancel(wrapRoomInfo.getRoominfoBean().getId(),
									UserInfoUtils.getUserBean().getId(),
									Provider.readEncpass(PhoneApplication.mContext));
						}
						break;
					case R.id.public_menu_close: {
						Animation animation = AnimationUtils.loadAnimation(roomActivity,R.anim.push_right_out_track);
						animation.setAnimationListener(new CommonRoomMenuCloseListener(this));
						publicMenuLayout.startAnimation(animation);
						break;
					}
					case R.id.login_layout:
						if (UserInfoUtils.getUserBean() == null) {
							roomActivity.showLoginDialog();
						}
						break;
					case R.id.tv_joinIn:
						if (UserInfoUtils.getUserBean() == null) {
							roomActivity.showLoginDialog();
						} else {
							showSingVoteEngine.requestShowSingVote(new CommonRoomShowSingVoteCallBack(this),
									UserInfoUtils.getUserBean().getId(), ruid, showSingId);
						}
						break;
					case R.id.slideImage:
						roomActivity.doClickCommonEventFloat();
						break;
					case R.id.giftImage:
						if (wrapRoomInfo != null) {
							showGiftBox("", "");
						}
						break;
					case R.id.rid_layout: {
						Intent intent = new Intent(roomActivity, PersonalActivity.class);
						intent.putExtra("tag", (byte) -2);
						intent.putExtra("live_roomid", rid);
						intent.putExtra("uid", wrapRoomInfo.getRoominfoBean().getId());
						startActivity(intent);
						break;
					}
					// Closes the first open overlay in this order: input dialog, gift box, music
					// page, fans page, guard page. Only when none is open, and the screen is
					// portrait, does it ask the activity for the landscape layout through
					// requestType.
					case R.id.fullscreen_button:

						if (roomInputDialog != null && roomInputDialog.isShowing()) {
							roomInputDialog.dismiss();
						} else if (giftBoxDialog != null && giftBoxDialog.isShowing()) {
							giftBoxDialog.dismiss();
						} else if (musicPage != null && musicPage.ll_music_page.isShown()) {
							musicPage.ll_music_page.setVisibility(View.GONE);
						} else if (mFansPage != null && mFansPage.ll_fans_page.isShown()) {
							mFansPage.ll_fans_page.setVisibility(View.GONE);
						} else if (openGuardPage != null && openGuardPage.isShown()) {
							openGuardPage.setVisibility(View.GONE);
						} else {
							if(roomActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
								LogUtils.i(TAG, "竖屏切换横屏");
								roomActivity.requestType(2);
							}
						}
						break;
					// The counter text is parsed, and a parse failure gives -1, which does
					// nothing. For example, "3" becomes 2, is saved locally and one packet is
					// sent; "0" becomes -1 and the empty toast appears.
					case R.id.send_red_icon:
						if (UserInfoUtils.getUserBean() == null) {
							roomActivity.showLoginDialog();
							break;
						}
						if (roomActivity != null) {
							String redNum = rednum_text.getText().toString();
							int redCount;
							try {
								redCount = Integer.parseInt(redNum);
							} catch (NumberFormatException e) {
								e.printStackTrace();
								redCount = -1;
							}
							if (redCount != -1) {
								if (--redCount >= 0) {
									redPresenter.updateLocalRed(redCount);
									roomActivity.sendRedMessage(wrapRoomInfo.getRoominfoBean().getId(), 1);
									break;
								}
								roomActivity.showToast("红包送完啦，请稍等哦~");
							}
						}
						break;
					// The input dialog is created once. Its listener is set again on every open.
					case R.id.chat_content:
						if (UserInfoUtils.getUserBean() == null) {
							roomActivity.showLoginDialog();
							break;
						}
						if (roomInputDialog == null) {
							roomInputDialog = new RoomInputDialog(roomActivity);
						}
						roomInputDialog.setInputListener(new CommonRoomInputListener(this));
						roomInputDialog.show();
						break;

					default:
						break;

				}
			}

		}
	}

	/**
	 * The music page is created once, titled with the room alias. Each call clears the song list
	 * adapter, shows the page and asks the activity for the song list and the called list. The
	 * song data comes back through showSongMenuList.
	 */
	public void showMuiscList() {
		if (wrapRoomInfo != null) {
			RoominfoBean roomObj = wrapRoomInfo.getRoominfoBean();
			if (roomObj != null) {
				if(musicPage==null){
					musicPage = new MusicPage(roomActivity,liveBeanData,new CommonRoomMusicPageCallBack(this));
					musicPage.titleName.setText(roomObj.getAlias()+"的点歌单");
					musicRelative.addView(musicPage);
					musicRelative.setVisibility(View.VISIBLE);
				}


				musicPage.getLv_song_menu().setAdapter(null);
				musicPage.ll_music_page.setVisibility(View.VISIBLE);

				if (roomActivity != null) {
					String roomID = roomObj.getId();
					if (roomID != null) {
						roomActivity.sendSongListMessage(roomID);
						roomActivity.sendSongCalledListMessage(roomID);
					}
				}
			}
		}
	}

	/**
	 * 显示开通守护页面
	 */
	@Override
	public void showOpenGuardPage() {

		// Does nothing before the snapshot arrives. The guard page is created once, using the
		// cached permission groups.
		if (wrapRoomInfo!=null) {

			if (openGuardPage == null) {
				boolean isShow = true;
				final GuardPurchaseListener guardPurchaseListener = new GuardPurchaseListener(CommonRoomFragment.this);
				if (wrapRoomInfo != null) {
					RoominfoBean roomObj = wrapRoomInfo.getRoominfoBean();

                    // With no cached groups, a network request is made for the logged-in user, and
                    // the page is built with null groups. updatedPermission pushes the permissions
                    // to the page later.
                    int[] mGuardPermissionGroups = PropListPresenter.getInstance().getGuardLocalData();

					// 本地缓存没有相应信息，网络请求
					if (mGuardPermissionGroups == null && roomObj != null) {
						PropListPresenter.getInstance().getNetData(
								UserInfoUtils.getUserBean().getId(), Provider.readEncpass(PhoneApplication.mContext),
								roomObj.getId());
					}

					openGuardPage = new OpenGuardPage(roomActivity, roomObj,
							mGuardPermissionGroups, guardPurchaseListener);

				} else {
					isShow = false;
					roomActivity.showToast("信息获取中,请稍后");
					LogUtils.e(TAG, TAG + "房间信息为null.创建开通守护页面失败");
				}

				if (isShow) {
					guardPage.addView(openGuardPage);
					guardPage.setVisibility(View.VISIBLE);
				}

			} else {

				// A page that already exists reloads its guard info and is shown again.
				openGuardPage.getGuardInfo();
				openGuardPage.setVisibility(View.VISIBLE);
			}

		}

	}

	// 点歌列表数据更新
	@Override
	public void showSongMenuList(List<SubLiveListBean> beanList) {
		// Stores the new song list and sends message 18.
		this.liveBeanData = beanList;
		uiHandler.sendEmptyMessage(18);
	}

	@Override
	public void showSongUpdataList(List<SubLiveListBean> beanList) {
	}

	@Override
	public void showSongQueueList(List<SubLiveListBean> beanList) {
	}

	@Override
	public void endHeadLineMessage(OnHeadlineBeans onHeadlineBeans) {
	}

	@Override
	public void updateHeadLineMsg(InitHeadLineBean value) {


	}

	/**
	 * The gift box is created lazily for the base class's room type. A recipient is set only when
	 * both name and id are non-empty; the gift-button path passes empty strings, so no recipient
	 * is set there.
	 */
	final void showGiftBox(String absent_u, String absent_id) {

		if (wrapRoomInfo == null) {
			ToastUtils.showToast(R.string.roomInfo_loading);
		} else {
			// 打开礼物框
			if (giftBoxDialog == null) {
				giftBoxDialog = new GiftBoxDialog(mRoomType, roomActivity,new CommonRoomGiftsListener(this));
			}
			giftBoxDialog.show();
			if ((!TextUtils.isEmpty(absent_u)) && (!TextUtils.isEmpty(absent_id))) {
				giftBoxDialog.setToUser(absent_u, absent_id);
			}

		}
	}

	/**
	 * Brings chatMode in line with the activity's quiet-chat flag. The private page is created and
	 * added on demand, and tabs are repainted only when the mode really changes.
	 */
	@Override
	public void chatChange() {
		if (roomActivity.isChatQuietly) {
			if (chatMode != chatModePrivate) {
				chatMode = chatModePrivate;
				if (privateChatPage == null && wrapRoomInfo != null) {
					createPrivateChatPage(roomActivity, privateMsgList,
							wrapRoomInfo.getRoominfoBean().getId(),
							CommonRoomFragment.this);

					chatFrameL.addView(privateChatPage);
				}
				updateChatTabs();
				
			}
		} else {
			if (chatMode != chatModePublic) {
				chatMode = chatModePublic;
				updateChatTabs();
			}
		}
	}

    /**
     * @Description 设置标签文字的颜色
     **/
    private void setTabTextColors(int color1, int color2, int color3, int color4) {
        // The spectator count label shares the spectator tab colour.
        publicChatText.setTextColor(color1);
        privateChatText.setTextColor(color2);
        spectatorText.setTextColor(color3);
        tv_spectator_num.setTextColor(color3);
        moreText.setTextColor(color4);
    }

    /**
     * @Description 设置图标的背景
     **/
    private void setTabBackgrounds(int bg1,int bg2,int bg3,int bg4) {
        publicChatImage.setBackgroundResource(bg1);
        privateChatImage.setBackgroundResource(bg2);
        spectatorImage.setBackgroundResource(bg3);
        moreImage.setBackgroundResource(bg4);
    }

    /**
     * Index 0 marks the more tab, 1 the public tab, 2 the private tab and 3 the spectator tab. Any
     * other index leaves the bars unchanged.
     */
    private void setTabIndicator(int tagIndex) {
    	switch (tagIndex) {
		case 0:
    		publicBar.setVisibility(View.GONE);
    		privateBar.setVisibility(View.GONE);
    		spectatorBar.setVisibility(View.GONE);
    		moreBar.setVisibility(View.VISIBLE);
			break;
		case 1:
    		publicBar.setVisibility(View.VISIBLE);
    		privateBar.setVisibility(View.GONE);
    		spectatorBar.setVisibility(View.GONE);
    		moreBar.setVisibility(View.GONE);
			break;
		case 2:
    		publicBar.setVisibility(View.GONE);
    		privateBar.setVisibility(View.VISIBLE);
    		spectatorBar.setVisibility(View.GONE);
    		moreBar.setVisibility(View.GONE);
			break;
		case 3:
    		publicBar.setVisibility(View.GONE);
    		privateBar.setVisibility(View.GONE);
    		spectatorBar.setVisibility(View.VISIBLE);
    		moreBar.setVisibility(View.GONE);
			break;

		default:
			break;
		}

    }

    /**
     * @MethodDescription 更新聊天tab
     **/
    final void updateChatTabs() {
        // Each mode paints its own tab as selected and the others as unselected, moves the
        // indicator and shows only its own page. The input bar is visible only in the two chat
        // modes.
        switch (chatMode) {
            case chatModePublic:
                setTabTextColors(selectedColor, unselectedColor, unselectedColor, unselectedColor);
                setTabBackgrounds(R.drawable.rooms_third_room_public_chat, R.drawable.rooms_third_room_private_chat_no, R.drawable.rooms_third_room_spectator_no, R.drawable.rooms_third_room_more_no);
                setTabIndicator(1);
                setCommonPageVisible(View.VISIBLE, View.GONE, View.GONE,
                        View.GONE);
                chatLayout.setVisibility(View.VISIBLE);
                break;
            case chatModePrivate:
                // The private page is created and added to chatFrameL on demand, once room data
                // exists.
                if (privateChatPage == null && wrapRoomInfo != null) {
                    createPrivateChatPage(roomActivity, privateMsgList, wrapRoomInfo
                            .getRoominfoBean().getId(),CommonRoomFragment.this);
                    chatFrameL.addView(privateChatPage);
                }

                setTabTextColors(unselectedColor, selectedColor, unselectedColor, unselectedColor);
                setTabBackgrounds(R.drawable.rooms_third_room_public_chat_no, R.drawable.rooms_third_room_private_chat, R.drawable.rooms_third_room_spectator_no, R.drawable.rooms_third_room_more_no);

                setTabIndicator(2);
                // chatImage is hidden when the private tab opens.
                chatImage.setVisibility(View.GONE);
                setCommonPageVisible(View.GONE, View.VISIBLE,
                        View.GONE, View.GONE);
                chatLayout.setVisibility(View.VISIBLE);
                break;
            case chatModeSpectator:
                setTabTextColors(unselectedColor, unselectedColor, selectedColor, unselectedColor);

                setTabBackgrounds(R.drawable.rooms_third_room_public_chat_no, R.drawable.rooms_third_room_private_chat_no, R.drawable.rooms_third_room_spectator, R.drawable.rooms_third_room_more_no);
                setTabIndicator(3);
                setCommonPageVisible(View.GONE, View.GONE, View.VISIBLE,
                        View.GONE);
                chatLayout.setVisibility(View.GONE);
                break;
            case chatModeMore:
                setTabTextColors(unselectedColor, unselectedColor, unselectedColor, selectedColor);

                setTabBackgrounds(R.drawable.rooms_third_room_public_chat_no, R.drawable.rooms_third_room_private_chat_no, R.drawable.rooms_third_room_spectator_no, R.drawable.rooms_third_room_more);
                setTabIndicator(0);
                chatLayout.setVisibility(View.GONE);
                setCommonPageVisible(View.GONE, View.GONE, View.GONE,
                        View.VISIBLE);
                break;
            default:
                break;

        }

    }

	/**
	 * Posts the vote-button runnable after 150 ms. refreshFollowStatus uses this for guests.
	 */
	final void scheduleFollowRefresh() {
		uiHandler.postDelayed(new CommonRoomVoteButtonRunnable(this), 150L);
	}

	/**
	 * Passes the error to the activity, with the activity itself as context.
	 */
	public void handleErrorResult(String id, String content) {
		roomActivity.handleErrorResult(id, content, roomActivity);
	}

	/**
	 * The gift box is cleaned and dropped when the fragment stops, so it is rebuilt on return. A
	 * visible music page is hidden.
	 */
	@Override
	public void onStop() {
		super.onStop();
		if (giftBoxDialog != null) {
			giftBoxDialog.cleanDada();
			giftBoxDialog = null;
		}
		if (musicPage !=null) {
			if(musicPage.ll_music_page.isShown()){
				musicPage.ll_music_page.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Only dismisses a showing gift box. The instance is kept until onStop.
	 */
	@Override
	public void onPause() {
		super.onPause();
		
		if (giftBoxDialog != null && giftBoxDialog.isShowing()) {
			giftBoxDialog.dismiss();
		}
	}

	/**
	 * Follow status is queried again on each resume, so a login or logout made elsewhere shows up.
	 */
	@Override
	public void onResume() {
		super.onResume();
		refreshFollowStatus();

        // For a guest, the red-packet count is reset to "0" and hidden, and the red presenter
        // stops delivering counts to this fragment.
        if(UserInfoUtils.getUserBean() == null && follow_layout != null && rednum_text != null) {
			rednum_text.setText("0");
			rednum_text.setVisibility(View.INVISIBLE);
            if(redPresenter != null) {
                redPresenter.unregister(this);
            }
		}

		if(UserInfoUtils.getUserBean() == null && loginLayout != null && loginLayout.isShown() && loginText != null) {
			loginText.setText("空");
		}
        
        LogUtils.d(TAG, "mSharePage-----" + sharePage);
        if (sharePage != null) {
            LogUtils.d(TAG, "mSharePage.isShown()-----" + sharePage.isShown());
            sharePage.setVisibility(View.GONE);
        }
		
	}

	/**
	 * 发言内容超长.
	 */
	@Override
	public void showChatLengthy() {
        // The dialog is built once and reused, and is shown only if it is not already showing.
        if(mDialogUtils == null){
            initDialogUtils();
        }
		if (chatLengthyDialog == null) {
			chatLengthyDialog = mDialogUtils.createDiaglog(
                    getResources().getString(R.string.chat_limit_hint5),
                    getResources().getString(R.string.chat_limit_hint6));
		}

		if (chatLengthyDialog != null) {
			if (!chatLengthyDialog.isShowing()) {
				chatLengthyDialog.show();
			}

		}
	}

	/**
	 * 发言过快.
	 */
	@Override
	public void showSpeakOverquick() {
        // Same reuse rule as showChatLengthy.
        if(mDialogUtils == null){
            initDialogUtils();
        }
		if (speakOverquickDialog == null) {
			speakOverquickDialog = mDialogUtils.createDiaglog(getResources().getString(R.string.chat_limit_hint4));
		}

		if (speakOverquickDialog != null) {
			if (!speakOverquickDialog.isShowing()) {
				speakOverquickDialog.show();
			}

		}
	}

	@Override
	public void onDestroy() {
		if(pigPkYellowDuckView != null) {
			pigPkYellowDuckView.onActivityDestrory();
		}

		// Clears every pending message and Runnable of uiHandler before the base teardown.
		uiHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	public void back(View view) {
		roomActivity.finish();

	}

	/**
	 * Closes the first visible overlay in this order: music, fans, guard, share. With none open,
	 * the activity is finished.
	 */
	@Override
	public void onBackPressed() {
		if (musicPage !=null && musicPage.ll_music_page.isShown()) {
			musicPage.ll_music_page.setVisibility(View.GONE);
		}else if (mFansPage != null && mFansPage.ll_fans_page.isShown()) {
			mFansPage.ll_fans_page.setVisibility(View.GONE);
		}else if (openGuardPage != null && openGuardPage.guardPage.isShown()) {
			openGuardPage.setVisibility(View.GONE);
		}else if (sharePage != null && sharePage.shareBgRl.isShown()) {
			sharePage.setVisibility(View.GONE);
		}else if (roomActivity != null) {
			
			roomActivity.finish();
		}
	}

    /**
     * Back closes the public menu if it is open, otherwise turns landscape back to portrait. It
     * returns true only when one of these happened, so the host can handle back in every other
     * case.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (publicMenuLayout != null && publicMenuLayout.getVisibility() == View.VISIBLE) {
                hidePublicMenu();
            } else if(roomActivity != null && roomActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                LogUtils.e(TAG, "KEYCODE_BACK 横屏切换到竖屏");
                roomActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }else{
            	return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Each badge is 90 by 68 dp and is appended. honorImage keeps only the last one added.
     */
    final void addHonorImage(int resId) {
        honorImage = new ImageView(roomActivity);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtil.dip2px(90.0F), DensityUtil.dip2px(68.0F));
        honorImage.setLayoutParams(layoutParams);
        honorImage.setImageResource(resId);
        honorContainer.addView(honorImage);
    }

	public WrapRoomInfo getWrapRoomInfo() {
		return wrapRoomInfo;
	}

    /**
     * Switches the fragment to another room without recreating it. Orientation returns to
     * portrait, banners, pages and dialogs are dropped, the lists are emptied, and the player
     * layout is recomputed for the new room type. The public tab is then clicked; onClick treats
     * that click as a loading toast while wrapRoomInfo is null, and as nothing when public mode is
     * already selected.
     */
    @Override
    public void resetData(String rid, String ruid) {
        if (roomActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            LogUtils.i(TAG, "重置竖屏");
            roomActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Removing every banner view first lets the nulled banner fields be rebuilt by the next
        // snapshot.
        bannerContainer.removeAllViews();

        if(changzhanPromotionPage !=null) {
            changzhanPromotionPage = null;
        }
        if(singWarBanner != null) {
        	singWarBanner = null;
        }
		if(singWarPkBanner != null) {
			singWarPkBanner = null;
		}
		if(singWarFinalBanner != null) {
			singWarFinalBanner = null;
		}
        if(honorContainer.getVisibility() == View.VISIBLE) {
            honorContainer.setVisibility(View.GONE);
            honorContainer.removeAllViews();
            honorImage = null;
        }
        if(pigPkYellowDuckView != null) {
            pigPkYellowDuckView = null;
        }
        // The boxing layer is cleaned and its vote engine dropped, as in reconnectChatSocket.
        if(boxingFloatingLayer != null) {
            boxingFloatingLayer.cleanBoxing();
            boxingVoteEngine = null;
            boxingFloatingLayer = null;
        }

        giftList.clear();

		loginLayout.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.GONE);
		emptyText.setText("");
        if(moreFrameL != null) {
            moreFrameL.removeAllViews();
        }
		// moreFrameL was emptied just above, so both the spectator page and the more grid are
		// built again on their next tab click.
		spectatorPage = null;
		destoryMorePage();
		// The new ids must be stored before the notification status and follow status are
		// requested.
		this.rid = rid;
		this.ruid = ruid;
        // registerLaunchNotification registers only when no presenter is held. This call then
        // queries the new owner ruid.
        registerLaunchNotification();
        launchNotificationPresenter.getNotificationStatus(ruid);
        // 设置播放器高度
        initPlayerLayout();
        // initPlayerLayout does not hide family panels, so room type 0 hides them here.
        if (roomActivity.mRoomType == 0) {
            if (familyPanel != null) {
                familyPanel.setVisibility(View.GONE);
            }
            if (rightPanel != null) {
                rightPanel.setVisibility(View.GONE);
            }
        }
        // Both lists are cleared in place and the pages refreshed, subject to the refresh methods'
        // own rules.
        publicMsgList.clear();
        privateMsgList.clear();
        refreshPublicAdapter();
        refreshPrivateAdapter();
		
		if (UserInfoUtils.getUserBean() != null) {
            refreshFollowStatus();
			// 设置为可领取的状态
			sendRedView.setEnabled(true);
			
		} 
		
		// 6币提示
		if (UserInfoUtils.getUserBean() != null) {
			// Unlike onActivityCreated, this parse has no try block. A balance of 10 or more
			// queues message 6 after 1.5 s; anything lower queues it after 6 s.
			if (Long.valueOf(UserInfoUtils.getUserBean().getCoin6all()) >= 10) {
				uiHandler.sendEmptyMessageDelayed(6, 1500L);
			} else {
				uiHandler.sendEmptyMessageDelayed(6, 6000L);
			}
		}
		//公聊为默认模式
		publicChatTab.performClick();
		if (mFansPage != null) {
			mFansPage.setVisibility(View.GONE);
			mFansPage = null;
		}
		if (musicRelative!=null) {
			musicRelative.removeAllViews();
		}
		if (musicPage != null) {
			musicPage.setVisibility(View.GONE);
			musicPage = null;
		}
		
		if (extraRelativeLayout!=null) {
			extraRelativeLayout.removeAllViews();
		}
		
		// The gift box is rebuilt on next use, so it belongs to the new room.
		if (giftBoxDialog != null) {
			giftBoxDialog.cleanDada();
			giftBoxDialog = null;
		}
		
		if (openGuardPage != null) {
			openGuardPage.setVisibility(View.GONE);
		}
		if (roomInputDialog != null && roomInputDialog.isShowing()) {
			roomInputDialog.dismiss();
		}
		
		if (roomActivity.allChatList != null && chatListAdapter != null) {
			roomActivity.allChatList.clear();
		}
		if (refreshChatListEngine != null) {
			refreshChatListEngine = null;
		}
		recordIcon.setVisibility(View.GONE);
	}

	/**
	 * A logged-in user is registered with the follow presenter and asks for the status of ruid in
	 * rid. A guest is marked as not following, any cached follow status is cleared, and the button
	 * refresh is posted.
	 */
	private void refreshFollowStatus() {
		// 关注主播的信息, 关注状态
		if (UserInfoUtils.getUserBean() != null) {
			String userID = UserInfoUtils.getUserBean().getId();

			if(followPresenter == null) {
				followPresenter = FollowPresenter.getInstance();
			}
			followPresenter.register(this);


			followPresenter.getFollowStatus(ruid, rid, userID);

		} else {
			isFollowed = false;
			if(followPresenter != null) {
				followPresenter.clearFollowStatus();
			}

			scheduleFollowRefresh();
		}
	}

    /**
     * Registers at most once while a presenter is held. onDestroyView nulls it, so the next call
     * registers again.
     */
    private void registerLaunchNotification() {
        if(launchNotificationPresenter == null) {
            launchNotificationPresenter = LaunchNotificationPresenter.getInstance();
            launchNotificationPresenter.register(this);
        }
    }

    //更新房间守护信息
	public void updateRoomGuardInfo(){
		// A guest is sent with an empty uid. The request uses the "priv" type with this room's rid
		// and ruid.
		String uid = UserInfoUtils.getUserBean() == null ? "" : UserInfoUtils.getUserBean().getId();
		InroomPresenter.getInstance().getNetRoomInfo("priv", rid,
				Provider.readEncpass(PhoneApplication.mContext), uid,
				ruid);

	}

	/**
	 * Dismisses each dialog the fragment may hold, skipping nulls, plus any dialog of the guard
	 * page.
	 */
	public void dismissDialogs(){
		dismissDialog(errorDialog);
		dismissDialog(chatLengthyDialog);
		dismissDialog(speakOverquickDialog);
		dismissDialog(otherDialog1);
		dismissDialog(otherDialog2);
		dismissDialog(otherDialog3);
		dismissDialog(roomInputDialog);
		if (openGuardPage!=null) {
			openGuardPage.dismissGuardpageDialog();
		}
	}

	/**
	 * Accepts null so callers need no check.
	 */
	private static void dismissDialog(Dialog dialog){
		if (dialog != null){
			dialog.dismiss();
		}
	}

	/**
	 * Tears down the boxing layer, if there is one, and drops its vote engine.
	 */
	@Override
	public void reconnectChatSocket() {
		if(boxingFloatingLayer != null) {
			boxingFloatingLayer.cleanBoxing();
			boxingVoteEngine = null;
			boxingFloatingLayer = null;
		}
	}

	/**
	 * A null bean is ignored. Otherwise the update runs on uiHandler.
	 */
	@Override
	public void updateGiftNum(final UpdateGiftNumBean backToNumBean) {
		if (backToNumBean != null){
			uiHandler.post(new CommonRoomGiftNumRunnable(this, backToNumBean));
		}
	}

	@Override
	public void updateCoinWealth(UpdateCoinWealthBean updateCoinWealthBean) {

	}

	/**
	 * The family room gets three entries only: item types 0, 5 and 7.
	 */
	private static ArrayList<MoreItemBean> buildFamilyMoreItems() {
		ArrayList<MoreItemBean> beans = new ArrayList<MoreItemBean>();

		addMoreItem(R.drawable.rich_list,R.drawable.rich_list_down, "粉丝榜", beans, 0);

		addMoreItem(R.drawable.rentask,R.drawable.rentask_down, "分享", beans, 5);

		addMoreItem(R.drawable.more_alice,R.drawable.more_alice_down, "充值", beans, 7);
		return beans;
	}

	/**
	 * Returns an empty list when the fragment is detached. Otherwise it gives item types 0, 1, 2,
	 * 4, 5, 6 and 8, plus type 3 for notifications unless a talent final is active; for example, 8
	 * items normally and 7 in a final.
	 */
	private ArrayList<MoreItemBean> buildMoreItems(int isSubscription) {
		ArrayList<MoreItemBean> beans = null;
		if (getActivity() == null) {
			beans = new ArrayList<MoreItemBean>();
			return beans;
		} else {
			beans = new ArrayList<MoreItemBean>();
		}

		addMoreItem(R.drawable.rich_list,
						R.drawable.rich_list_down, "粉丝榜",
						beans, 0);

		addMoreItem(R.drawable.more_album,
				R.drawable.more_album_down, "点歌",
				beans, 1);

		addMoreItem(R.drawable.more_guard,
				R.drawable.more_guard_down, "开通守护",
				beans, 2);

		// A subscription value of 1 shows the unnotify label. -1 with a logged-in user shows a
		// loading label. Every other value shows the notify label.
		if (!"1".equals(wrapRoomInfo.getTalentFinal())) {
			if (isSubscription == 1) {
				addMoreItem(R.drawable.more_no_push,
						R.drawable.more_no_push_down, getResources().getString(R.string.my_unnotify),
						beans, 3);
			} else if(isSubscription == -1 && UserInfoUtils.getUserBean() != null){
				addMoreItem(R.drawable.more_push,
						R.drawable.more_push_down, "加载中",
						beans, 3);
			} else {
				addMoreItem(R.drawable.more_push,
						R.drawable.more_push_down, getResources().getString(R.string.my_notify),
						beans, 3);
			}
		}

		addMoreItem(R.drawable.more_alice,
				R.drawable.more_alice_down, "商城",
				beans, 4);
		addMoreItem(R.drawable.rentask,
				R.drawable.rentask_down, "分享",
				beans, 5);

		addMoreItem(R.drawable.more_home,
				R.drawable.more_home_down, "主播动态",
				beans, 6);

		addMoreItem(R.drawable.more_chat,
				R.drawable.more_chat_down, "聊天",
				beans, 8);

		return beans;
	}

	/**
	 * 添加更多页面的item，
	 * 
	 * @param iconRsid
	 *            正常状态下图标id
	 * @param downrsid
	 *            压下状态图标id
	 * @param title
	 *            文字标题
	 * @param beans
	 *            列表
	 * @param itemtype
	 *            item类型
	 */
	private static void addMoreItem(int iconRsid, int downrsid, String title,
			ArrayList<MoreItemBean> beans, int itemtype) {
		// Each icon becomes a selector that shows the down resource when pressed, over a white
		// background colour.
		Drawable drawable=DrawableUtils.createSelector(iconRsid, downrsid, Color.WHITE);
		beans.add(new MoreItemBean(title, drawable, itemtype));
	}

	/**
	 * Notifies the public page only while the list is not idle and neither preparing nor
	 * finishing.
	 */
	public void refreshPublicAdapter() {
		if (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			if (!isPreparing && !isFinishing) {
				notifyPublicChatAdapter();

			}
		}
	}

	public void refreshPrivateAdapter() {

		// Notifies while the private list has under 200 messages, or at any size while it scrolls,
		// and never while preparing or finishing. For example, 150 idle messages notify, while 250
		// idle messages do not.
		if (privateMsgList.size() < 200
				|| scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			if (!isPreparing && !isFinishing) {
				notifyPrivateChatAdapter();
			}
		}
	}


	/**
	 * Marks the start of a chat page's prepare phase. Both refresh methods hold back until
	 * onFinish.
	 */
	@Override
	public void onPrepare() {
		isPreparing = true;
	}

	@Override
	public void onFinish() {
		isPreparing = false;
	}

	/**
	 * Stores the state compared by both refresh methods.
	 */
	@Override
	public void scrollBarState(int scrollState) {
		this.scrollState = scrollState;
	}

	/**
	 * Wraps the count in parentheses, so "25" becomes "(25)".
	 */
	public void setSpectatorNum(String num) {
		String spectatorNum = "(" + num + ")";
		tv_spectator_num.setText(spectatorNum);
	}

	/**
	 * Only the time from the bean travels to uiHandler, as message 40.
	 */
	@Override
	public void receiveNoticeTm(NoticeTmBean message) {
		Message msg = Message.obtain();
		msg.obj = message.getTime();
		msg.what = 40;
		uiHandler.sendMessage(msg);
	}

	@Override
	public void receiveFlyText(FlyTextBean message) {}

	/**
	 * Sofa updates are dropped until the sofa view has been looked up.
	 */
	@Override
	public void receiveSofaUpdated(SofaBean message) {
		if(sofaView != null) {
			Message msg = uiHandler.obtainMessage();
			msg.what = KICK_SOFA;
			msg.obj = message;
			uiHandler.sendMessage(msg);
		}
	}

	@Override
	public void receiveGiftList(GiftListBean liveGiftInfo) {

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
	public void miniGameUpdate(String data) {

	}

	/**
	 * Stores the tapped user and opens the public menu titled with the user's name.
	 */
	@Override
	public void setChatClickable(UserInfoBean userInfoBean) {
		this.setUserInfo(userInfoBean);
		showPublicMenu(userInfoBean.getUname());
	}

	/**
	 * Copies the snapshot's full user list into a new activity list and drops its last entry when
	 * the list is not empty. In public mode an "所有人" entry with uid "-1" is then put first; for
	 * example, 3 users become 2, then 3 again with that entry in front.
	 */
	@Override
	public List<UserInfoBean> initChatListData() {
		roomActivity.allChatList = new ArrayList<UserInfoBean>();
		roomActivity.allChatList.addAll(wrapRoomInfo.getWrapUserInfo()
				.getAllList());
		if (roomActivity.allChatList.size() > 0) {
			roomActivity.allChatList.remove(roomActivity.allChatList.size() - 1);
		}
		roomActivity.tempUserInfoBean = new UserInfoBean();
		roomActivity.tempUserInfoBean.setUname("所有人");
		roomActivity.tempUserInfoBean.setUid("-1");
		if (!roomActivity.isChatQuietly) {
			roomActivity.allChatList.add(0, roomActivity.tempUserInfoBean);
		}
		return roomActivity.allChatList;
	}

	/**
	 * Permissions reach the guard page only once it exists. Before that, the page gets its data
	 * when it is created.
	 */
	@Override
	public void updatedPermission(
			int[] guardPermission, int[] guardPermissionGroup) {
		LogUtils.d(TAG, "mGuardPermissionGroup---" + guardPermission);
		if (openGuardPage != null) {
			openGuardPage.setGuardPermisssion(guardPermission);
		}
	}

	// 删除礼物
	@Override
	public void clearGiftList() {

	}

	/**
	 * showGiftBox builds the dialog only when room data exists, and the position is set after the
	 * dialog is shown.
	 */
	@Override
	public void openGiftBox(String presentPos) {
		showGiftBox("", "");
		giftBoxDialog.setGiftPosition(presentPos);
	}

	@Override
	public void receiveGift(Gift gift) {

	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
	}

	/**
	 * The snapshot is applied through a task posted to uiHandler, not on the calling thread.
	 */
	@Override
	public void setWrapRoomInfo(WrapRoomInfo resultInfo) {
		LogUtils.d(TAG, "setResultInfo---");
		uiHandler.post(new RoomInfoUpdateTask(this, resultInfo));
	}

	@Override
	public void error(int errorCode) {
		roomActivity.showErrorToast(errorCode);
	}

	@Override
	public void handlerError(String code, String message) {
        roomActivity.showToast(message);
	}

	/**
	 * Toasts only while the fragment is added and visible. Subscription 0 and 1 each have a
	 * message, and any other value shows nothing.
	 */
	@Override
	public void showMessage(byte subscription) {
		if(isAdded() && !isHidden()) {
			switch (subscription) {
			case 0:
				ToastUtils.showToast("订阅成功");
				break;
			case 1:
				ToastUtils.showToast("您已经订阅过该主播");
				break;

			default:
				break;
			}

		}

	}

	@Override
	public void setPriv(String priv) {


	}

	/**
	 * Room type 1 is never added to history. Every other type defers to the base class.
	 */
	@Override
	public boolean addHistory() {
		// 家族房间不保存
		return 1 == roomActivity.mRoomType ? false : super.addHistory();
	}

	/**
	 * Each follow callback stores the new state at once and leaves the view update to a task
	 * posted on uiHandler.
	 */
	@Override
	public void updateFollow(boolean isFollowed) {

		this.isFollowed = isFollowed;
		uiHandler.post(new SubscriptionCheckTask(this));

	}

	/**
	 * The error code goes with the posted toast task.
	 */
	@Override
	public void updateFollowNetError(boolean isFollowed, int errorCode) {
		this.isFollowed = isFollowed;
		uiHandler.post(new ErrorToastTask(this, errorCode));
	}

	@Override
	public void updateFollowServerError(boolean isFollowed, String errorId,
			String errorContent) {
		this.isFollowed = isFollowed;
		uiHandler.post(new ErrorResultTask(this, errorId, errorContent));
	}

	/**
	 * Sets the first known follow state, then posts the reset task.
	 */
	@Override
	public void initFollow(boolean isFollowed) {
		this.isFollowed = isFollowed;
		uiHandler.post(new ResetStateTask(this));
	}

	/**
	 * The red-packet list goes to uiHandler inside RedCountUpdateTask.
	 */
	@Override
	public void updateRed(RedBean list) {
		uiHandler.post(new RedCountUpdateTask(this, list));

	}

	/**
	 * Only request code 9999 is handled. Message 17 is queued and a soft-input task is posted,
	 * each after 1 s, before any checks on login.
	 */
	@Override
	public void onRooomActivityResult(int requestCode, int resultCode,
			Intent data) {
		if (requestCode == 9999) {

			uiHandler.postDelayed(new SoftInputModeTask(this), 1000L);
			uiHandler.sendEmptyMessageDelayed(17, 1000L);

			if (UserInfoUtils.getUserBean() != null && wrapRoomInfo != null) {
				String uid = UserInfoUtils.getUserBean().getId();
				
				// Manager status is checked again because a different user may now be logged in.
				if (rid != null && UserInfoUtils.getUserBean() != null && rid.equals(UserInfoUtils.getUserBean().getRid())) {
					isRoomManager = true;
				}
				refreshFollowStatus();
				sendRedView.setEnabled(true);
				if (UserInfoUtils.getUserBean() != null) {
					// The gift box reloads its balance only when it exists and the user has a
					// coin6 value.
					if(giftBoxDialog != null && UserInfoUtils.getUserBean().getCoin6() != null) {
						giftBoxDialog.loadCurrency();
					}

					// Same coin rule as in onActivityCreated, but without a try block: 10 or more
					// gives 1.5 s, less gives 6 s.
					if(Long.valueOf(UserInfoUtils.getUserBean().getCoin6all()) >= 10) {
						uiHandler.sendEmptyMessageDelayed(6, 1500L);
					}else{
						uiHandler.sendEmptyMessageDelayed(6, 6000L);
					}
				}
				if(redPresenter == null) {
					redPresenter = RedPresenter.getInstance();
				}
				redPresenter.register(this, UserInfoUtils.getUserBean().getId(),
						Provider.readEncpass(PhoneApplication.mContext));
				if(propListPresenter == null) {
					propListPresenter = PropListPresenter.getInstance();
				}
				propListPresenter.register(this);

			}
		}
	}

	@Override
	public void onRestart() {


	}

	/**
	 * The panels appear on the first playing callback only. Later calls see playerStarted and do
	 * nothing.
	 */
	@Override
	public void playerviewPlaying(){
		if (!playerStarted) {
			showRoomPanels();
			playerStarted = true;
		}
	}

	@Override
	public void playerviewLoading() {

	}

	@Override
	public void playerviewFinished() {

	}

	/**
	 * Stores the count, then the dot update runs on uiHandler.
	 */
	@Override
	public void onIMMsgNumChange(int msgNum) {
		imMsgNum = msgNum;
		uiHandler.post(new DotVisibilityTask(this));
	}

	/**
	 * Rebuilds the more items for the new subscription state. updateMorePageAdapter ignores the
	 * rebuilt list when the grid has not been built.
	 */
	@Override
	public void refreshNotificationUI(boolean subscription) {
		roomActivity.hintProDialog();
		updateMorePageAdapter(1 == roomActivity.mRoomType ? buildFamilyMoreItems() : buildMoreItems(subscription ? 1 : 0));
		if (mProDialog != null && mProDialog.isShowing()) {
			mProDialog.dismiss();
		}
	}

	/**
	 * Routes the error through the activity's handler, then closes any progress dialog that is
	 * still showing.
	 */
	@Override
	public void handleErrorInfo(String errorCode, String message) {
		handleErrorResult(errorCode, message);
		if (mProDialog != null && mProDialog.isShowing()) {
			mProDialog.dismiss();
		}

	}

}
