package cn.v6.sixrooms.socket.chat;

import android.os.Handler;
import android.os.Looper;

import cn.v6.sixrooms.bean.AuthKeyBean;
import cn.v6.sixrooms.bean.ChatPermissionBean;
import cn.v6.sixrooms.bean.ErrorBean;
import cn.v6.sixrooms.bean.FlyTextBean;
import cn.v6.sixrooms.bean.GameLuckIndianaBuyNumBean;
import cn.v6.sixrooms.bean.GameLuckIndianaInitBean;
import cn.v6.sixrooms.bean.GameLuckIndianaResultBean;
import cn.v6.sixrooms.bean.GamePlaneEndBean;
import cn.v6.sixrooms.bean.GamePlaneStartBean;
import cn.v6.sixrooms.bean.GameResultBean;
import cn.v6.sixrooms.bean.GameStartBean;
import cn.v6.sixrooms.bean.GameWhereIsEggGameResultDataBean;
import cn.v6.sixrooms.bean.Gift;
import cn.v6.sixrooms.bean.GiftListBean;
import cn.v6.sixrooms.bean.InitHeadLineBean;
import cn.v6.sixrooms.bean.InitTopGiftBean;
import cn.v6.sixrooms.bean.LiveStateBean;
import cn.v6.sixrooms.bean.MiniGameBean;
import cn.v6.sixrooms.bean.NoticeTmBean;
import cn.v6.sixrooms.bean.OnHeadlineBeans;
import cn.v6.sixrooms.bean.PigPkYellowDuckBean;
import cn.v6.sixrooms.bean.RoommsgBean;
import cn.v6.sixrooms.bean.SmallFlyTextBean;
import cn.v6.sixrooms.bean.SofaBean;
import cn.v6.sixrooms.bean.StarlightCount;
import cn.v6.sixrooms.bean.SubLiveListBean;
import cn.v6.sixrooms.bean.UpdateCoinWealthBean;
import cn.v6.sixrooms.bean.UpdateGiftNumBean;
import cn.v6.sixrooms.bean.WrapUserInfo;
import cn.v6.sixrooms.engine.ReadGiftEngine;
import cn.v6.sixrooms.listener.HeadLineListener;
import cn.v6.sixrooms.listener.MiniGameListener;
import cn.v6.sixrooms.listener.MiniGameLiveListener;
import cn.v6.sixrooms.listener.OnChatMsgSocketCallBack;
import cn.v6.sixrooms.socket.PushReceiveListener;
import cn.v6.sixrooms.socket.ReceiveEvent;
import cn.v6.sixrooms.ui.phone.BaseRoomActivity;
import cn.v6.sixrooms.ui.phone.game.GameWhereIsTheEggView$WhereIsEggSocketListener;
import cn.v6.sixrooms.v6library.socket.common.SocketUtil;
import cn.v6.sixrooms.v6library.socket.common.TcpCommand;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房间聊天 socket。发送：命令名为动作（sendmessage、sendgift……），内容为参数 JSON；
 * 接收：command=receivemessage，内容为一条房间消息 {"typeID":类型,"fid","from","frid","toid","to","torid","tm","content"}，
 * 在主线程按类型交给回调（类型见下面的常量）；请求被拒时内容为 {"flag":错误码,"content":说明}，交给 receiveError。
 */
public class ChatMsgSocket implements PushReceiveListener {

	private static final String TAG = ChatMsgSocket.class.getSimpleName();

	/** 公聊 */
	private static final int TYPE_PUBLIC_CHAT = 101;
	/** 系统消息（显示在公聊） */
	private static final int TYPE_SYSTEM = 102;
	/** 私聊 */
	private static final int TYPE_PRIVATE_CHAT = 103;
	/** 系统私信 */
	private static final int TYPE_SYSTEM_PRIVATE = 112;
	/** 头条结束，content 为 OnHeadlineBeans */
	private static final int TYPE_HEADLINE_END = 135;
	/** 头条更新，content 为 InitHeadLineBean */
	private static final int TYPE_HEADLINE = 136;
	/** 头条礼物，content 为 InitTopGiftBean */
	public static final int TYPE_TOP_GIFT = 137;
	/** 红包 */
	private static final int TYPE_RED = 138;
	/** 观众列表，content 为 WrapUserInfo */
	private static final int TYPE_USER_LIST = 401;
	/** 观众人数，content 为人数 */
	private static final int TYPE_USER_NUM = 402;
	/** 六币、财富更新，content 为 UpdateCoinWealthBean */
	private static final int TYPE_COIN_WEALTH = 504;
	/** 飞屏 */
	private static final int TYPE_FLY_TEXT = 601;
	/** 小飞屏 */
	private static final int TYPE_SMALL_FLY_TEXT = 602;
	/** 小游戏开始、结束（content 为 MiniGameBean）与更新（content 为更新类型） */
	public static final int TYPE_MINI_GAME_START = 701;
	/**
	 * This shares the start branch in dispatch. Start and end are told apart only by comparing
	 * with TYPE_MINI_GAME_START.
	 */
	public static final int TYPE_MINI_GAME_END = 702;
	/**
	 * Its content is passed on as a plain string and not parsed into a bean.
	 */
	private static final int TYPE_MINI_GAME_UPDATE = 703;
	/** 沙发 */
	private static final int TYPE_SOFA = 801;
	/** 点歌单、已点歌曲、歌曲更新，content 为 SubLiveListBean 数组 */
	private static final int TYPE_SONG_MENU = 1001;
	/**
	 * All three song types read content as a JSON array. Only the callback that receives the list
	 * differs.
	 */
	private static final int TYPE_SONG_QUEUE = 1002;
	private static final int TYPE_SONG_UPDATE = 1003;
	/** 公告时间、粉丝榜时间 */
	private static final int TYPE_NOTICE_TM = 1101;
	/**
	 * The content goes out as a raw string, unlike TYPE_NOTICE_TM, whose content is parsed into
	 * NoticeTmBean.
	 */
	private static final int TYPE_FANS_TM = 1102;
	/** 礼物列表 */
	private static final int TYPE_GIFT_LIST = 1201;
	/** 送礼，content 为礼物的 id、num，from 为送礼者 */
	private static final int TYPE_GIFT = 1304;
	/** 发言状态，content 为 AuthKeyBean */
	private static final int TYPE_SPEAK_STATE = 1305;
	/** 直播状态 */
	private static final int TYPE_LIVE_STATE = 1401;
	/** 聊天权限，content 为 ChatPermissionBean */
	private static final int TYPE_CHAT_PERMISSION = 1502;
	/** 礼物数量更新 */
	private static final int TYPE_GIFT_NUM = 1521;
	/** 游戏：开始/结束、飞机开始/宝石奖励/结束、夺宝开始/购买数/结束、猪鸭大战、星光数 */
	private static final int TYPE_GAME_START = 1601;
	/**
	 * Game types reach only their single listener. With none set, the message is dropped before
	 * its content is parsed.
	 */
	private static final int TYPE_GAME_END = 1602;
	private static final int TYPE_PLANE_START = 1611;
	private static final int TYPE_PLANE_AWARD = 1612;
	private static final int TYPE_PLANE_END = 1613;
	private static final int TYPE_LUCK_START = 1621;
	private static final int TYPE_LUCK_BUY_NUM = 1622;
	private static final int TYPE_LUCK_END = 1623;
	private static final int TYPE_PIG_PK_DUCK = 1631;
	public static final int TYPE_STARLIGHT = 1641;
	/** 找蛋游戏：一局开始（content 为 {"left","total","egg"}）、结束（content 为 GameWhereIsEggGameResultDataBean） */
	private static final int TYPE_EGG_START = 1651;
	private static final int TYPE_EGG_END = 1652;
	/** 剩余免费票数，content 为票数 */
	private static final int TYPE_FREE_VOTE_NUM = 1701;

	/**
	 * Created and started in the constructor. stopChatMsgSocket stops it for good, because the
	 * service never clears its stopped flag.
	 */
	private final ChatSocketService socketService;
	/**
	 * Every received message and every disconnect notice is posted here. Callbacks therefore run
	 * on the main thread, although reading happens on the connection thread.
	 */
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * Copy-on-write lets a callback add or remove callbacks while a dispatch loop is iterating.
	 * Each loop keeps seeing the list as it was when the loop began.
	 */
	private final List<OnChatMsgSocketCallBack> callBacks = new CopyOnWriteArrayList<OnChatMsgSocketCallBack>();
	/**
	 * These are single-slot listeners: a setter replaces the previous listener, and null turns off
	 * the message types that only that listener receives.
	 */
	private XiyouGameListener xiyouGameListener;
	private GamePlaneListener gamePlaneListener;
	private GameLuckIndianaListener gameLuckIndianaListener;
	private PigPkYellowDuckSocketCallBack pigPkYellowDuckSocketCallBack;
	private SuperGMsgCallBack superGMsgCallBack;
	private HeadLineListener headLineListener;
	private MiniGameListener miniGameListener;
	private MiniGameLiveListener miniGameLiveListener;
	private BaseRoomActivity.CommonEventListener commonEventListener;
	private GameWhereIsTheEggView$WhereIsEggSocketListener whereIsEggListener;

	/** 建立后即开始取地址并连接房间 roomId */
	public ChatMsgSocket(OnChatMsgSocketCallBack callBack, String uid, String encpass, String roomId) {
		// Added before the connection starts, so no message can arrive while the list is empty.
		callBacks.add(callBack);
		// false makes this a chat room connection, so addresses delivered with type IM_SOCKET are
		// ignored.
		socketService = new ChatSocketService(uid, encpass, roomId, false, this);
		socketService.start();
	}

	public void addChatMsgSocketCallBack(OnChatMsgSocketCallBack callBack) {
		// Adding the same callback again is ignored, so no callback is notified twice for one
		// message.
		if (!callBacks.contains(callBack)) {
			callBacks.add(callBack);
		}
	}

	public void removeChatMsgSocketCallBack(OnChatMsgSocketCallBack callBack) {
		callBacks.remove(callBack);
	}

	public void setXiyouGameListener(XiyouGameListener listener) {
		xiyouGameListener = listener;
	}

	public void setGamePlaneListener(GamePlaneListener listener) {
		gamePlaneListener = listener;
	}

	public void setGameLuckIndianaListener(GameLuckIndianaListener listener) {
		gameLuckIndianaListener = listener;
	}

	public void setPigPkYellowDuckSocketCallBack(PigPkYellowDuckSocketCallBack callBack) {
		pigPkYellowDuckSocketCallBack = callBack;
	}

	public void setSuperGMsgCallBack(SuperGMsgCallBack callBack) {
		superGMsgCallBack = callBack;
	}

	public void setHeadLineListener(HeadLineListener listener) {
		headLineListener = listener;
	}

	public void setMiniGameListener(MiniGameListener listener) {
		miniGameListener = listener;
	}

	public void setMiniGameLiveListener(MiniGameLiveListener listener) {
		miniGameLiveListener = listener;
	}

	public void setCommonEventListener(BaseRoomActivity.CommonEventListener listener) {
		commonEventListener = listener;
	}

	public void setGameWhereIsEggListener(GameWhereIsTheEggView$WhereIsEggSocketListener listener) {
		whereIsEggListener = listener;
	}

	public void stopChatMsgSocket() {
		// After this the object cannot reconnect; a new ChatMsgSocket is needed.
		socketService.stop();
	}

	// ---------------- 发送 ----------------

	public void sendPublicChat(String content) {
		send("sendmessage", "content", content);
	}

	/** 踢掉沙发上某个座位的人 */
	public void sendKickSofa(String site) {
		send("kicksofa", "site", site);
	}

	public void sendPrivateChat(String toUid, String content) {
		send("privatemessage", "toid", toUid, "content", content);
	}

	/**
	 * @param where   送礼所在的房间类型
	 * @param onceId  连送的批次号，0 为单次
	 * @param content 礼物名
	 */
	public void sendGift(String toUid, String giftId, String num, int where, int onceId, String content) {
		send("sendgift", "toid", toUid, "giftid", giftId, "num", num, "where", where, "onceid", onceId,
				"content", content);
	}

	/** 匿名送礼：其他人看不到送礼人 */
	public void sendAnonymGift(String toUid, String giftId, String num, int where, int onceId, String content) {
		// This differs from sendGift only by anonym=1, so keep the two parameter lists in step.
		send("sendgift", "toid", toUid, "giftid", giftId, "num", num, "where", where, "onceid", onceId,
				"content", content, "anonym", 1);
	}

	public void sendRedMessage(String roomId, int num) {
		send("sendred", "rid", roomId, "num", num);
	}

	/** 主播的歌单，回 TYPE_SONG_MENU */
	public void sendSongListMessage(String roomId) {
		send("getsonglist", "rid", roomId);
	}

	/** 已点的歌，回 TYPE_SONG_QUEUE */
	public void sendSongCalledListMessage(String roomId) {
		send("getsongqueue", "rid", roomId);
	}

	/** 点歌 */
	public void sendSetSong(String name, String artist, String message, String musicId) {
		send("setsong", "name", name, "artist", artist, "msg", message, "mid", musicId);
	}

	/** 主播处理点歌：1 同意，0 拒绝 */
	public void sendCallSongOperate(String id, int operate) {
		send("callsongop", "id", id, "op", operate);
	}

	/** 主播的歌单：加歌、改歌、删歌 */
	public void sendAddLiveSong(String name, String artist) {
		send("addsong", "name", name, "artist", artist);
	}

	public void sendUpdateLiveSong(String songId, String name, String artist) {
		send("updatesong", "mid", songId, "name", name, "artist", artist);
	}

	public void sendDeleteLiveSong(String songId) {
		send("delsong", "mid", songId);
	}

	/** 主播的伴奏是否在放 */
	public void sendLeftMusicState(boolean isPlaying) {
		// Sent as the number 1 or 0, not as a JSON boolean.
		send("musicstate", "state", isPlaying ? 1 : 0);
	}

	/** 活动免费投票，回 TYPE_FREE_VOTE_NUM */
	public void sendFreeVoteRequest(String uid, String num) {
		send("freevote", "touid", uid, "num", num);
	}

	/** 唱战晋级投票 */
	public void sendChangzhanVote() {
		send("changzhanvote");
	}

	/** 唱战决赛给 uid 投票 */
	public void sendChangzhanFinalVote(String uid) {
		send("changzhanfinalvote", "touid", uid);
	}

	/** 分享房间成功后告诉房间 */
	public void sendShareRequest(String type) {
		send("share", "type", type);
	}

	/** 禁言 */
	public void stopMessage(String touid, String roomId) {
		send("stopmessage", "touid", touid, "rid", roomId);
	}

	/** 解除禁言 */
	public void recoverMessage(String touid, String roomId) {
		send("recovermessage", "touid", touid, "rid", roomId);
	}

	/** 踢出房间 */
	public void kickRoom(String touid, String roomId) {
		send("kickroom", "touid", touid, "rid", roomId);
	}

	public void addManager(String touid, String roomId) {
		send("addmanager", "touid", touid, "rid", roomId);
	}

	public void revokeManager(String touid, String roomId) {
		send("revokemanager", "touid", touid, "rid", roomId);
	}

	public void addAdmin(String touid, String roomId) {
		send("addadmin", "touid", touid, "rid", roomId);
	}

	public void revokeAdmin(String touid, String roomId) {
		send("revokeadmin", "touid", touid, "rid", roomId);
	}

	/** 未连上时提示正在连接，命令不发出 */
	private void send(String command, Object... params) {
		// params alternate key and value. For example, send("x", "a", 1, "b", "s") sends content
		// {"a":1,"b":"s"}.
		JSONObject json = new JSONObject();
		try {
			// i + 1 < length drops a trailing key that has no value instead of failing.
			for (int i = 0; i + 1 < params.length; i += 2) {
				// Keys must be Strings. Otherwise the cast throws ClassCastException, which is not
				// caught here.
				json.put((String) params[i], params[i + 1]);
			}
		} catch (JSONException e) {
			// A failed put, such as a NaN double, stops adding pairs, but the command is still
			// sent with the pairs added so far.
			e.printStackTrace();
		}
		// sendCommand returns false when there is no live writer or the write fails. The command
		// is then dropped, not queued.
		if (!socketService.sendCommand(SocketUtil.command(command, json.toString()))) {
			// Posted to the main handler because send may be called from a thread other than the
			// main one.
			mainHandler.post(new ServerConnectingToast(this));
		}
	}

	// ---------------- 接收 ----------------

	@Override
	public void onReceive(ReceiveEvent ev) {
		TcpCommand cmd = ev.getRecCmd();
		// Only disconnect and receivemessage are handled here; the login reply and any other
		// command are ignored.
		if ("disconnect".equals(cmd.getCommandValue())) {
			// This only informs the callbacks. The service keeps trying the next address on its
			// own.
			mainHandler.post(new ReconnectNotifier(this));
		} else if ("receivemessage".equals(cmd.getCommandValue())) {
			String message = cmd.getContentValue();
			try {
				// Parsing runs on the connection thread. String.valueOf turns a null content into
				// "null", which fails as JSON and is logged instead of throwing
				// NullPointerException.
				onReceiveSuccessOnMain(new JSONObject(String.valueOf(message)), message);
			} catch (JSONException e) {
				LogUtils.e(TAG, "无法解析的房间消息: " + message);
			}
		}
	}

	/**
	 * Heartbeat results are not used by the chat room.
	 */
	@Override
	public void onHeartBreakReceive(boolean s) {
	}

	/** 把一条消息交到主线程处理 */
	public void onReceiveSuccessOnMain(JSONObject object, String message) {
		// All posts go through one main-thread handler, so messages are handled in the order they
		// were read.
		mainHandler.post(new ReceiveSuccessRunnable(this, object, message));
	}

	/** 按类型把消息交给回调；在主线程调用 */
	void onReceiveSuccess(JSONObject object, String message) {
		// Any exception is logged and only this message is lost. This covers bad JSON, a missing
		// typeID or content, and an exception thrown by a callback; in the last case, callbacks
		// after the throwing one miss the message.
		try {
			// A rejected request carries flag and is not dispatched by typeID.
			if (object.has("flag")) {
				ErrorBean error = JsonParseUtils.json2Obj(object.toString(), ErrorBean.class);
				for (OnChatMsgSocketCallBack callBack : callBacks) {
					callBack.receiveError(error);
				}
				return;
			}
			// On Android, getString also returns a numeric typeID as text. A non-numeric value
			// throws NumberFormatException, which is logged.
			dispatch(Integer.parseInt(object.getString("typeID")), object);
		} catch (Exception e) {
			LogUtils.e(TAG, "房间消息处理失败: " + message + " " + e);
		}
	}

	private void dispatch(int type, JSONObject object) throws JSONException {
		switch (type) {
			case TYPE_PUBLIC_CHAT:
			case TYPE_SYSTEM:
				// The whole message is mapped to RoommsgBean, not only its content, so fields such
				// as from and toid reach the bean.
				RoommsgBean publicMsg = JsonParseUtils.json2Obj(object.toString(), RoommsgBean.class);
				for (OnChatMsgSocketCallBack callBack : callBacks) {
					callBack.notifyPublicDataSetChanged(publicMsg, true);
				}
				break;
			case TYPE_PRIVATE_CHAT:
			case TYPE_SYSTEM_PRIVATE:
				RoommsgBean privateMsg = JsonParseUtils.json2Obj(object.toString(), RoommsgBean.class);
				for (OnChatMsgSocketCallBack callBack : callBacks) {
					callBack.notifyPrivateDataSetChanged(privateMsg);
				}
				break;
			case TYPE_RED:
				RoommsgBean red = JsonParseUtils.json2Obj(object.toString(), RoommsgBean.class);
				for (OnChatMsgSocketCallBack callBack : callBacks) {
					callBack.receiveRed(red, true);
				}
				break;
			case TYPE_GIFT:
				// 消息只带礼物 id 和数量：名称和图取自礼物配置，送礼者取自消息
				JSONObject sent = object.getJSONObject("content");
				// The configured gift is looked up by the content's id.
				Gift known = new ReadGiftEngine().getGiftBeanById(sent.optString("id"));
				// For an unknown id, the raw content is used as sent. For a known id, the
				// configured gift is used with num from the message; num becomes 0 when missing or
				// not numeric. For example, content {"id":"5","num":10} yields configured gift 5
				// with num 10.
				JSONObject giftJson = known == null ? sent : new JSONObject(JsonParseUtils.obj2Json(known)).put("num", sent.optInt("num"));
				// In both cases from is overwritten with the sender taken from the message.
				Gift gift = JsonParseUtils.json2Obj(giftJson.put("from", object.optString("from")).toString(), Gift.class);
				for (OnChatMsgSocketCallBack callBack : callBacks) {
					callBack.receiveGift(gift);
				}
				break;
			case TYPE_HEADLINE_END:
				OnHeadlineBeans headlineEnd = content(object, OnHeadlineBeans.class);
				for (OnChatMsgSocketCallBack callBack : callBacks) {
					callBack.endHeadLineMessage(headlineEnd);
				}
				break;
			case TYPE_HEADLINE:
				InitHeadLineBean headline = content(object, InitHeadLineBean.class);
				for (OnChatMsgSocketCallBack callBack : callBacks) {
					callBack.updateHeadLineMsg(headline);
				}
				break;
			case TYPE_TOP_GIFT:
				// Top gift messages go only to headLineListener, never to the callbacks.
				if (headLineListener != null) {
					headLineListener.onHeadLine(content(object, InitTopGiftBean.class));
				}
				break;
			case TYPE_USER_LIST:
				WrapUserInfo users = content(object, WrapUserInfo.class);
				for (OnChatMsgSocketCallBack callBack : callBacks) {
					callBack.receiveAllChatList(users);
				}
				break;
			case TYPE_USER_NUM:
				// The viewer count is passed as the raw content string.
				for (OnChatMsgSocketCallBack callBack : callBacks) {
					callBack.receiveChatList(object.getString("content"));
				}
				break;
			case TYPE_COIN_WEALTH:
				UpdateCoinWealthBean wealth = content(object, UpdateCoinWealthBean.class);
				for (OnChatMsgSocketCallBack callBack : callBacks) {
					callBack.updateCoinWealth(wealth);
				}
				break;
			case TYPE_FLY_TEXT:
				FlyTextBean flyText = content(object, FlyTextBean.class);
				for (OnChatMsgSocketCallBack callBack : callBacks) {
					callBack.receiveFlyText(flyText);
				}
				break;
			case TYPE_SMALL_FLY_TEXT:
				SmallFlyTextBean smallFlyText = content(object, SmallFlyTextBean.class);
				for (OnChatMsgSocketCallBack callBack : callBacks) {
					callBack.receiveSmallFlyText(smallFlyText);
				}
				break;
			case TYPE_MINI_GAME_START:
			case TYPE_MINI_GAME_END:
				// Start and end share one parse. Callbacks get both; miniGameListener gets start
				// only; miniGameLiveListener gets open or close with the game id.
				MiniGameBean miniGame = content(object, MiniGameBean.class);
				boolean start = type == TYPE_MINI_GAME_START;
				for (OnChatMsgSocketCallBack callBack : callBacks) {
					if (start) {
						callBack.miniGameStart(miniGame);
					} else {
						callBack.miniGameEnd(miniGame);
					}
				}
				if (start && miniGameListener != null) {
					miniGameListener.onMiniGame(miniGame);
				}
				if (miniGameLiveListener != null) {
					if (start) {
						miniGameLiveListener.onMiniGameOpen(miniGame.getGameid());
					} else {
						miniGameLiveListener.onMiniGameClose(miniGame.getGameid());
					}
				}
				break;
			case TYPE_MINI_GAME_UPDATE:
				for (OnChatMsgSocketCallBack callBack : callBacks) {
					callBack.miniGameUpdate(object.getString("content"));
				}
				break;
			case TYPE_SOFA:
				SofaBean sofa = content(object, SofaBean.class);
				for (OnChatMsgSocketCallBack callBack : callBacks) {
					callBack.receiveSofaUpdated(sofa);
				}
				break;
			case TYPE_SONG_MENU:
			case TYPE_SONG_QUEUE:
			case TYPE_SONG_UPDATE:
				// Content must be an array of objects. An empty array gives an empty list, which
				// is still passed on.
				List<SubLiveListBean> songs = contentList(object, SubLiveListBean.class);
				for (OnChatMsgSocketCallBack callBack : callBacks) {
					if (type == TYPE_SONG_MENU) {
						callBack.showSongMenuList(songs);
					} else if (type == TYPE_SONG_QUEUE) {
						callBack.showSongQueueList(songs);
					} else {
						callBack.showSongUpdataList(songs);
					}
				}
				break;
			case TYPE_NOTICE_TM:
				NoticeTmBean noticeTm = content(object, NoticeTmBean.class);
				for (OnChatMsgSocketCallBack callBack : callBacks) {
					callBack.receiveNoticeTm(noticeTm);
				}
				break;
			case TYPE_FANS_TM:
				for (OnChatMsgSocketCallBack callBack : callBacks) {
					callBack.receiveFansTm(object.getString("content"));
				}
				break;
			case TYPE_GIFT_LIST:
				GiftListBean giftList = content(object, GiftListBean.class);
				for (OnChatMsgSocketCallBack callBack : callBacks) {
					callBack.receiveGiftList(giftList);
				}
				break;
			case TYPE_SPEAK_STATE:
				AuthKeyBean authKey = content(object, AuthKeyBean.class);
				for (OnChatMsgSocketCallBack callBack : callBacks) {
					callBack.receiveSpeakState(authKey, true);
				}
				break;
			case TYPE_LIVE_STATE:
				LiveStateBean liveState = content(object, LiveStateBean.class);
				for (OnChatMsgSocketCallBack callBack : callBacks) {
					callBack.liveStateReceive(liveState);
				}
				break;
			case TYPE_CHAT_PERMISSION:
				ChatPermissionBean permission = content(object, ChatPermissionBean.class);
				for (OnChatMsgSocketCallBack callBack : callBacks) {
					callBack.receiveChatPermission(permission);
				}
				break;
			case TYPE_GIFT_NUM:
				UpdateGiftNumBean giftNum = content(object, UpdateGiftNumBean.class);
				for (OnChatMsgSocketCallBack callBack : callBacks) {
					callBack.updateGiftNum(giftNum);
				}
				break;
			case TYPE_GAME_START:
				if (xiyouGameListener != null) {
					xiyouGameListener.onNotifyGameStart(content(object, GameStartBean.class));
				}
				break;
			case TYPE_GAME_END:
				if (xiyouGameListener != null) {
					xiyouGameListener.onNotifyGameEnd(content(object, GameResultBean.class));
				}
				break;
			case TYPE_PLANE_START:
				if (gamePlaneListener != null) {
					gamePlaneListener.onNotifyGameStart(content(object, GamePlaneStartBean.class));
				}
				break;
			case TYPE_PLANE_AWARD:
				if (gamePlaneListener != null) {
					gamePlaneListener.onNotifySapphireAward(object.getString("content"));
				}
				break;
			case TYPE_PLANE_END:
				if (gamePlaneListener != null) {
					gamePlaneListener.onNotifyGameEnd(content(object, GamePlaneEndBean.class));
				}
				break;
			case TYPE_LUCK_START:
				if (gameLuckIndianaListener != null) {
					gameLuckIndianaListener.onNotifyGameStart(content(object, GameLuckIndianaInitBean.class));
				}
				break;
			case TYPE_LUCK_BUY_NUM:
				if (gameLuckIndianaListener != null) {
					// Content is an object whose values are parsed one by one. The map keeps the
					// order in which keys() returns them.
					JSONObject nums = object.getJSONObject("content");
					Map<String, GameLuckIndianaBuyNumBean> numMap = new LinkedHashMap<String, GameLuckIndianaBuyNumBean>();
					for (Iterator<String> keys = nums.keys(); keys.hasNext();) {
						String key = keys.next();
						numMap.put(key, JsonParseUtils.json2Obj(nums.getJSONObject(key).toString(),
								GameLuckIndianaBuyNumBean.class));
					}
					gameLuckIndianaListener.onNotifyGameBuyNum(numMap);
				}
				break;
			case TYPE_LUCK_END:
				if (gameLuckIndianaListener != null) {
					gameLuckIndianaListener.onNotifyGameEnd(content(object, GameLuckIndianaResultBean.class));
				}
				break;
			case TYPE_PIG_PK_DUCK:
				if (pigPkYellowDuckSocketCallBack != null) {
					pigPkYellowDuckSocketCallBack.onPigPkYellowDuckChange(content(object, PigPkYellowDuckBean.class));
				}
				break;
			case TYPE_STARLIGHT:
				if (superGMsgCallBack != null) {
					superGMsgCallBack.receiveStartlightCount(content(object, StarlightCount.class));
				}
				break;
			case TYPE_EGG_START:
				if (whereIsEggListener != null) {
					JSONObject round = object.getJSONObject("content");
					// left, total and egg must all be present. If one is missing, getInt throws
					// and the round start is only logged.
					whereIsEggListener.onGameStart(round.getInt("left"), round.getInt("total"), round.getInt("egg"));
				}
				break;
			case TYPE_EGG_END:
				if (whereIsEggListener != null) {
					whereIsEggListener.onGameFinish(content(object, GameWhereIsEggGameResultDataBean.class));
				}
				break;
			case TYPE_FREE_VOTE_NUM:
				if (commonEventListener != null) {
					commonEventListener.onFreeVoteNum(object.getString("content"));
				}
				break;
			default:
				// Unknown types are only logged, so a new server type neither breaks dispatch nor
				// reaches any callback.
				LogUtils.d(TAG, "未处理的房间消息类型: " + type);
				break;
		}
	}

	/** 断线后在主线程请各回调重建聊天连接 */
	static final class ReconnectNotifier implements Runnable {
		private final ChatMsgSocket socket;

		ReconnectNotifier(ChatMsgSocket socket) {
			this.socket = socket;
		}

		@Override
		public void run() {
			for (OnChatMsgSocketCallBack callBack : socket.callBacks) {
				callBack.reconnectChatSocket();
			}
		}
	}

	/**
	 * Content must be a JSON object. A string or array there throws JSONException, which
	 * onReceiveSuccess logs.
	 */
	private static <T> T content(JSONObject object, Class<T> clazz) throws JSONException {
		return JsonParseUtils.json2Obj(object.getJSONObject("content").toString(), clazz);
	}

	private static <T> List<T> contentList(JSONObject object, Class<T> clazz) throws JSONException {
		JSONArray array = object.getJSONArray("content");
		List<T> list = new ArrayList<T>();
		for (int i = 0; i < array.length(); i++) {
			list.add(JsonParseUtils.json2Obj(array.getJSONObject(i).toString(), clazz));
		}
		return list;
	}
}
