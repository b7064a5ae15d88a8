package cn.v6.sixrooms.ui.phone;

import android.graphics.PixelFormat;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.v6.sixrooms.bean.AnchorPrompt;
import cn.v6.sixrooms.bean.AuthKeyBean;
import cn.v6.sixrooms.bean.BecomeGodBean;
import cn.v6.sixrooms.bean.BroadcastBean;
import cn.v6.sixrooms.bean.CustomExceptionBean;
import cn.v6.sixrooms.bean.ErrorBean;
import cn.v6.sixrooms.bean.FlyTextBean;
import cn.v6.sixrooms.bean.Gift;
import cn.v6.sixrooms.bean.GuardStausBean;
import cn.v6.sixrooms.bean.LiveMessage;
import cn.v6.sixrooms.bean.PublicNoticeBean;
import cn.v6.sixrooms.bean.RoomUpgradeMsg;
import cn.v6.sixrooms.bean.RoommsgBean;
import cn.v6.sixrooms.bean.SmallFlyTextBean;
import cn.v6.sixrooms.bean.SubLiveListBean;
import cn.v6.sixrooms.bean.SuperFireworksBean;
import cn.v6.sixrooms.bean.UpdateGiftNumBean;
import cn.v6.sixrooms.bean.UserInfoBean;
import cn.v6.sixrooms.bean.WelcomeBean;
import cn.v6.sixrooms.engine.GetRoomMsgSysEngine;
import cn.v6.sixrooms.listener.HeadLineListener;
import cn.v6.sixrooms.listener.MiniGameListener;
import cn.v6.sixrooms.listener.MiniGameLiveListener;
import cn.v6.sixrooms.listener.OnChatMsgSocketCallBack;
import cn.v6.sixrooms.socket.chat.ChatMsgSocket;
import cn.v6.sixrooms.socket.chat.GameLuckIndianaListener;
import cn.v6.sixrooms.socket.chat.GamePlaneListener;
import cn.v6.sixrooms.socket.chat.SuperGMsgCallBack;
import cn.v6.sixrooms.socket.chat.XiyouGameListener;
import cn.v6.sixrooms.ui.phone.game.GameWhereIsTheEggView$WhereIsEggSocketListener;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.engine.CrashErrorInfoEngine;
import cn.v6.sixrooms.v6library.event.EventManager;
import cn.v6.sixrooms.v6library.event.EventObserver;
import cn.v6.sixrooms.v6library.event.MiniGameMsgEvent;
import cn.v6.sixrooms.v6library.routers.Routers;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.view.interfaces.OnRoomTypeChangeListener;
import cn.v6.sixrooms.view.interfaces.RoomInputDialogListener;

/**
 * 房间页的基类（直播、游戏、观看房间）：持有房间聊天 socket，收到的消息经 {@link RoomActivityHolder}
 * 交给各聊天监听者和子类的 processXxx 方法；房间里的操作（送礼、禁言、点歌等）由这里发往 socket。
 */
public abstract class BaseRoomActivity extends BaseFragmentActivity implements RoomInputDialogListener {

	/** 房间类型（布局），子类切换时改写 */
	public int mRoomType;
	/** 主播的直播类型 */
	public String mLiveType;
	public DialogUtils mDialogUtils;
	/** 房间类型变化时要通知的界面 */
	public final List<OnRoomTypeChangeListener> typeChangeListeners = new ArrayList<OnRoomTypeChangeListener>();

	/**
	 * Null before createChatMsgSocket and after stopChatMsgSocket. Every send method below checks
	 * this and drops the call when there is no socket.
	 */
	public ChatMsgSocket chatMsgSocket;
	/** 收聊天消息的界面，由 RoomActivityHolder 逐个转发 */
	final List<OnChatMsgSocketCallBack> chatMsgListeners = new CopyOnWriteArrayList<OnChatMsgSocketCallBack>();
	/** 显示公聊的界面：最后加入的聊天监听者 */
	OnChatMsgSocketCallBack publicChatView;
	/**
	 * Created once per activity. Every socket built here reports through this holder.
	 */
	private final RoomActivityHolder socketHolder = new RoomActivityHolder(this);

	/** 公聊权限 */
	public String pubchat;
	public List<RoommsgBean> mBasePublicChatItem;
	public List<RoommsgBean> mBasePrivateChatItem;

	/** 私聊模式 */
	public boolean isChatQuietly;
	/** 可选的聊天对象 */
	public List<UserInfoBean> allChatList;
	/** 聊天对象里的"所有人" */
	public UserInfoBean tempUserInfoBean;
	/** 当前的聊天对象 */
	public UserInfoBean currentUserInfoBean;
	public boolean isCanSpeak;
	public int mSpeakState;
	public String mFistFansUid;
	/** 输入键盘是否弹出 */
	public boolean isInputShow;

	/**
	 * Listeners are stored here so a socket created later still gets them. Each setter also hands
	 * its listener to a live socket at once.
	 */
	private CommonEventListener commonEventListener;
	private HeadLineListener headLineListener;
	private SuperGMsgCallBack superGMsgListener;
	private MiniGameListener miniGameListener;
	private MiniGameLiveListener miniGameLiveListener;
	private XiyouGameListener xiyouGameListener;
	private GamePlaneListener gamePlaneListener;
	private GameLuckIndianaListener gameLuckIndianaListener;
	private GameWhereIsTheEggView$WhereIsEggSocketListener whereIsEggListener;

	private EventObserver miniGameObserver;

	/**
	 * 房间的公共活动（投票）消息
	 */
	public interface CommonEventListener {
		void onFreeVoteNum(String num);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Attached here and detached in onDestroy with the same observer instance; a new instance
		// would not detach.
		miniGameObserver = new MiniGameMessageObserver(this);
		EventManager.getDefault().attach(miniGameObserver, MiniGameMsgEvent.class);
	}

	@Override
	protected void onDestroy() {
		// Events are unhooked and the socket is closed before the base class runs its own
		// teardown.
		EventManager.getDefault().detach(miniGameObserver, MiniGameMsgEvent.class);
		stopChatMsgSocket();
		super.onDestroy();
	}

	/* ********* 聊天 socket ********* */

	/**
	 * 连上房间 roomId 的聊天 socket，设好各监听后取房间的系统消息
	 */
	public void createChatMsgSocket(String uid, String encpass, String roomId) {
		// Any earlier socket is overwritten here, not stopped, so stop it before creating another.
		chatMsgSocket = new ChatMsgSocket(socketHolder, uid, encpass, roomId);
		// Subclasses set their listeners in this call. It must run before the stored listeners are
		// handed to the socket below.
		processSocketListenerSet();
		chatMsgSocket.setCommonEventListener(commonEventListener);
		chatMsgSocket.setHeadLineListener(headLineListener);
		chatMsgSocket.setSuperGMsgCallBack(superGMsgListener);
		chatMsgSocket.setMiniGameListener(miniGameListener);
		chatMsgSocket.setMiniGameLiveListener(miniGameLiveListener);
		chatMsgSocket.setXiyouGameListener(xiyouGameListener);
		chatMsgSocket.setGamePlaneListener(gamePlaneListener);
		chatMsgSocket.setGameLuckIndianaListener(gameLuckIndianaListener);
		chatMsgSocket.setGameWhereIsEggListener(whereIsEggListener);
		// The room's system messages are fetched separately from the socket, with the same uid and
		// encpass.
		new GetRoomMsgSysEngine(new RoomMsgSysCallBack(this)).getRoomMsgSys(roomId, uid, encpass);
	}

	public void stopChatMsgSocket() {
		if (chatMsgSocket != null) {
			chatMsgSocket.stopChatMsgSocket();
			// Cleared so later sends become no-ops and a second stop does nothing.
			chatMsgSocket = null;
		}
	}

	/**
	 * 加入收聊天消息的界面；它也成为显示公聊的界面
	 */
	public void addChatMsgSocketListener(OnChatMsgSocketCallBack listener) {
		// A repeated listener is not added twice, but it still becomes publicChatView.
		if (!chatMsgListeners.contains(listener)) {
			chatMsgListeners.add(listener);
		}
		publicChatView = listener;
	}

	/** socket 建好后、监听交给它之前调用，子类在这里设置监听 */
	public void processSocketListenerSet() {
	}

	/**
	 * This setter and those below store the listener even when there is no socket yet, so
	 * createChatMsgSocket can pass it on later.
	 */
	public void setCommonEventListener(CommonEventListener listener) {
		commonEventListener = listener;
		if (chatMsgSocket != null) {
			chatMsgSocket.setCommonEventListener(listener);
		}
	}

	public void setHeadLineListener(HeadLineListener listener) {
		headLineListener = listener;
		if (chatMsgSocket != null) {
			chatMsgSocket.setHeadLineListener(listener);
		}
	}

	public void setSuperGMsgListener(SuperGMsgCallBack listener) {
		superGMsgListener = listener;
		if (chatMsgSocket != null) {
			chatMsgSocket.setSuperGMsgCallBack(listener);
		}
	}

	public void setMiniGameListener(MiniGameListener listener) {
		miniGameListener = listener;
		if (chatMsgSocket != null) {
			chatMsgSocket.setMiniGameListener(listener);
		}
	}

	public void setMiniGameLiveListener(MiniGameLiveListener listener) {
		miniGameLiveListener = listener;
		if (chatMsgSocket != null) {
			chatMsgSocket.setMiniGameLiveListener(listener);
		}
	}

	public void setXiyouGameListener(XiyouGameListener listener) {
		xiyouGameListener = listener;
		if (chatMsgSocket != null) {
			chatMsgSocket.setXiyouGameListener(listener);
		}
	}

	public void setGamePlaneListener(GamePlaneListener listener) {
		gamePlaneListener = listener;
		if (chatMsgSocket != null) {
			chatMsgSocket.setGamePlaneListener(listener);
		}
	}

	public void setGameLuckIndianaListener(GameLuckIndianaListener listener) {
		gameLuckIndianaListener = listener;
		if (chatMsgSocket != null) {
			chatMsgSocket.setGameLuckIndianaListener(listener);
		}
	}

	public void setGameWhereIsEggListener(GameWhereIsTheEggView$WhereIsEggSocketListener listener) {
		whereIsEggListener = listener;
		if (chatMsgSocket != null) {
			chatMsgSocket.setGameWhereIsEggListener(listener);
		}
	}

	/* ********* 发往 socket 的房间操作 ********* */

	public void sendGift(String toid, String rid, String num, int where, int onceId, String content) {
		if (chatMsgSocket != null) {
			chatMsgSocket.sendGift(toid, rid, num, where, onceId, content);
		}
	}

	/** 匿名送礼 */
	public void sendAnonymGift(String toid, String rid, String num, int where, int onceId, String content) {
		if (chatMsgSocket != null) {
			chatMsgSocket.sendAnonymGift(toid, rid, num, where, onceId, content);
		}
	}

	public void sendRedMessage(String roomId, int num) {
		if (chatMsgSocket != null) {
			chatMsgSocket.sendRedMessage(roomId, num);
		}
	}

	/** 禁言 */
	public void sendStopMessage(String touid, String roomId) {
		if (chatMsgSocket != null) {
			chatMsgSocket.stopMessage(touid, roomId);
		}
	}

	/** 解除禁言 */
	public void sendRecoverMessage(String touid, String roomId) {
		if (chatMsgSocket != null) {
			chatMsgSocket.recoverMessage(touid, roomId);
		}
	}

	/** 踢出房间 */
	public void sendKickRoom(String touid, String roomId) {
		if (chatMsgSocket != null) {
			chatMsgSocket.kickRoom(touid, roomId);
		}
	}

	/** 请求主播的歌单 */
	public void sendSongListMessage(String roomId) {
		if (chatMsgSocket != null) {
			chatMsgSocket.sendSongListMessage(roomId);
		}
	}

	/** 请求已点的歌 */
	public void sendSongCalledListMessage(String roomId) {
		if (chatMsgSocket != null) {
			chatMsgSocket.sendSongCalledListMessage(roomId);
		}
	}

	/** 点歌 */
	public void sendSetSong(String name, String artist, String message, String musicId) {
		if (chatMsgSocket != null) {
			chatMsgSocket.sendSetSong(name, artist, message, musicId);
		}
	}

	/** 主播处理点歌：1 同意，0 拒绝 */
	public void sendCallSongOperate(String id, int operate) {
		if (chatMsgSocket != null) {
			chatMsgSocket.sendCallSongOperate(id, operate);
		}
	}

	/** 主播往歌单加歌 */
	public void sendAddLiveSong(String name, String artist) {
		if (chatMsgSocket != null) {
			chatMsgSocket.sendAddLiveSong(name, artist);
		}
	}

	public void sendUpdateLiveSong(String songId, String name, String artist) {
		if (chatMsgSocket != null) {
			chatMsgSocket.sendUpdateLiveSong(songId, name, artist);
		}
	}

	public void sendDeleteLiveSong(String songId) {
		if (chatMsgSocket != null) {
			chatMsgSocket.sendDeleteLiveSong(songId);
		}
	}

	/** 主播的伴奏是否在放 */
	public void sendLeftMusicState(boolean isPlaying) {
		if (chatMsgSocket != null) {
			chatMsgSocket.sendLeftMusicState(isPlaying);
		}
	}

	/** 活动免费投票 */
	public void sendFreeVoteRequest(String uid, String num) {
		if (chatMsgSocket != null) {
			chatMsgSocket.sendFreeVoteRequest(uid, num);
		}
	}

	/** 唱战晋级投票 */
	public void sendChangzhanVote() {
		if (chatMsgSocket != null) {
			chatMsgSocket.sendChangzhanVote();
		}
	}

	/** 唱战决赛给 uid 投票 */
	public void sendChangzhanFinalVote(String uid) {
		if (chatMsgSocket != null) {
			chatMsgSocket.sendChangzhanFinalVote(uid);
		}
	}

	/* ********* 房间管理，子类把操作发往 socket ********* */

	public void stopMessage(String touid) {
	}

	public void recoverMessage(String touid) {
	}

	public void kickRoom(String touid) {
	}

	public void addManager(String touid) {
	}

	public void revokeManager(String touid) {
	}

	public void addAdmin(String touid) {
	}

	public void revokeAdmin(String touid) {
	}

	/* ********* socket 消息，子类按需处理 ********* */

	public void processSocketGift(Gift gift) {
	}

	public void processSocketRed(RoommsgBean bean, boolean isHistory) {
	}

	public void processSocketFlyText(FlyTextBean flyTextBean) {
	}

	public void processSocketSmallFlyText(SmallFlyTextBean smallFlyTextBean) {
	}

	public void processFansTmChange(String fansTm) {
	}

	public void processGiftNumUpdate(UpdateGiftNumBean bean) {
	}

	public void processSongMenuList(List<SubLiveListBean> list) {
	}

	public void processChatSocketReconnect() {
	}

	public void processSpeakStateChange(AuthKeyBean bean, boolean needKey) {
	}

	public void processWelcome(WelcomeBean bean) {
	}

	public void processBecomeGod(BecomeGodBean bean) {
	}

	public void processSuperFireworks(SuperFireworksBean bean) {
	}

	public void processPublicNotice(PublicNoticeBean bean) {
	}

	public void processBroadcast(BroadcastBean bean) {
	}

	public void processAnchorPrompt(AnchorPrompt prompt) {
	}

	public void processUpgradeMessage(RoomUpgradeMsg roomUpgradeMsg) {
	}

	public void showLiveWarningMessage(LiveMessage warningMessage) {
	}

	public void showOpenGuardianAnimation(GuardStausBean bean) {
	}

	/**
	 * socket 报来的错误：按错误码处理
	 */
	public void processErrorInfo(ErrorBean errorBean) {
		// The flag and content go to the shared error handling, with this activity as the context.
		handleErrorResult(errorBean.getFlag(), errorBean.getContent(), this);
	}

	/**
	 * 把房间里出的异常交给服务器
	 */
	void sendCrashErrorInfo(CustomExceptionBean crashBean) {
		// Each report starts its own thread, so the request stays off the main thread. The result
		// comes back through CrashErrorInfoCallBack.
		CrashErrorInfoEngine engine = new CrashErrorInfoEngine(new CrashErrorInfoCallBack(this));
		new Thread(new CrashErrorInfoSender(this, engine, crashBean)).start();
	}

	/* ********* 界面 ********* */

	/**
	 * 透明窗口时半透明格式，白色窗口时不透明
	 */
	public void setWindow(WindowColor color) {
		// Any value other than TRANSPARENT, including null, gives an opaque window.
		getWindow().setFormat(color == WindowColor.TRANSPARENT ? PixelFormat.TRANSLUCENT : PixelFormat.OPAQUE);
	}

	public void OnKeyBoardChange(boolean isShow, int height) {
		isInputShow = isShow;
	}

	/** 和 bean 私聊 */
	public void showPrivateChatView(UserInfoBean bean) {
		// The mode and the target change together. currentUserInfoBean is the chat target in both
		// private and public mode.
		isChatQuietly = true;
		currentUserInfoBean = bean;
	}

	/** 在公聊里对 bean 说 */
	public void showPublicChatView(UserInfoBean bean) {
		// Leaves private mode, but keeps bean as the person addressed in public chat.
		isChatQuietly = false;
		currentUserInfoBean = bean;
	}

	protected void updateFreeVoteNum(String num) {
	}

	public void toRechargeActivity() {
		Routers.routeActivity(this, "cn.v6.live.android.intent.action.recharge", null);
	}
}
