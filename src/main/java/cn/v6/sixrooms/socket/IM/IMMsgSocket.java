package cn.v6.sixrooms.socket.IM;

import android.text.TextUtils;

import cn.v6.sixrooms.bean.im.ImGroupBean;
import cn.v6.sixrooms.bean.im.ImMessageChatBean;
import cn.v6.sixrooms.bean.im.ImMessageRequestBean;
import cn.v6.sixrooms.bean.im.ImMessageUnreadBean;
import cn.v6.sixrooms.bean.im.ImUserInfoBean;
import cn.v6.sixrooms.manager.IM.IMBlackListManager;
import cn.v6.sixrooms.manager.IM.IMFriendsDataManager;
import cn.v6.sixrooms.manager.IM.IMGroupUserListManage;
import cn.v6.sixrooms.manager.IM.IMGrouplistManager;
import cn.v6.sixrooms.manager.IM.IMMessageLastManager;
import cn.v6.sixrooms.manager.IM.IMRequestManager;
import cn.v6.sixrooms.manager.IM.IMSettingsManager;
import cn.v6.sixrooms.socket.PushReceiveListener;
import cn.v6.sixrooms.socket.ReceiveEvent;
import cn.v6.sixrooms.socket.chat.ChatSocketService;
import cn.v6.sixrooms.v6library.socket.common.SocketUtil;
import cn.v6.sixrooms.v6library.socket.common.TcpCommand;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * IM 消息 socket，全进程一个连接（按 uid 与 encpass）。
 * <p>
 * 发送：命令名为动作名（如 im_baduser），内容为参数 JSON；未连上时先排队，登录后发出。<br>
 * 接收：command=receivemessage，内容为 {"typeID":类型,"t":动作名,"tm":时间,"content":数据}。
 * 类型 701 是对命令的应答，其 content 为 {"typeID":"001"(成功)或错误码,"content":数据或错误说明}；
 * 其余类型是服务器通知（102 新消息、104/114 加好友（在线/离线）、110/113 好友上线/下线、
 * 1131/1051 删除好友（在线/离线）、115 被对方拉黑、203 好友申请或群邀请、204 设置、205 会话已读、
 * 211 入群、212 退群、1071/1072 申请已处理）。先更新各 manager，再通知监听者：
 * 应答先 onContentReceive（成败都有），成功时再 onActionReceive；通知只有 onActionReceive。
 * 断线时以类型 -1、动作 "-1" 通知。
 */
public class IMMsgSocket implements PushReceiveListener {

	private static final String TAG = IMMsgSocket.class.getSimpleName();
	/** IM 连接登录时用作 roomid 的类型号（推送为 "2"） */
	private static final String TYPE = "1";

	private static IMMsgSocket instance;

	private final String uid;
	private final String encpass;
	private final ChatSocketService socketService;
	private final List<IMListener> listeners = new CopyOnWriteArrayList<IMListener>();
	private final List<String> pendingCommands = new ArrayList<String>();

	/**
	 * 取得当前用户的 IM socket，没有或登录已变时新建并开始连接
	 *
	 * @throws IllegalArgumentException uid 或 encpass 为空
	 */
	public static synchronized IMMsgSocket createInstance(String uid, String encpass) {
		if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(encpass)) {
			throw new IllegalArgumentException("IM socket 需要 uid 与 encpass");
		}
		List<IMListener> oldListeners = null;
		if (instance != null && (!instance.uid.equals(uid) || !instance.encpass.equals(encpass))) {
			// 换了登录后重建连接，已注册的监听转到新连接上
			oldListeners = instance.listeners;
			instance.stopIMSocket();
		}
		if (instance == null) {
			instance = new IMMsgSocket(uid, encpass);
			if (oldListeners != null) {
				instance.listeners.addAll(oldListeners);
			}
			instance.socketService.start();
		}
		return instance;
	}

	/** 已有的 IM socket，没有时为 null（不新建） */
	public static synchronized IMMsgSocket getInstanceForStop() {
		return instance;
	}

	private IMMsgSocket(String uid, String encpass) {
		this.uid = uid;
		this.encpass = encpass;
		this.socketService = new ChatSocketService(uid, encpass, TYPE, true, this);
	}

	public void setImListener(IMListener listener) {
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeImListener(IMListener listener) {
		listeners.remove(listener);
	}

	/** 断开并丢弃这个连接 */
	public void stopIMSocket() {
		socketService.stop();
		synchronized (IMMsgSocket.class) {
			if (instance == this) {
				instance = null;
			}
		}
	}

	// ---------------- 命令 ----------------

	/** 在线好友与在线互粉 */
	public void imGetOnLineList() {
		send("login_getlist");
	}

	/** 离线好友，第 page 页，每页 size 条 */
	public void imGetOutLineList(int page, int size) {
		send("login_outlinelist", "page", page, "size", size);
	}

	public void imGetGroupList() {
		send("login_getgrouplist");
	}

	/** 最近联系人 */
	public void imGetLastUsers() {
		send("login_lastuser");
	}

	public void imSendFriendRequest(String tuid) {
		send("im_requestfriend", "tuid", tuid);
	}

	public void imFriendRequestAgree(String tuid) {
		send("im_agreefriend", "tuid", tuid);
	}

	public void imFriendRequestRefuse(String tuid) {
		send("im_refusefriend", "tuid", tuid);
	}

	/** 同意 tuid 发来的入群邀请 */
	public void imJoinGroupAgree(String tuid, String gid) {
		send("im_agreegroup", "tuid", tuid, "gid", gid);
	}

	public void imJoinGroupRefuse(String tuid, String gid) {
		send("im_refgroup", "tuid", tuid, "gid", gid);
	}

	public void imRemoveFriend(String tuid) {
		send("im_deluser", "tuid", tuid);
	}

	public void imBlackListAdd(String tuid) {
		send("im_baduser", "tuid", tuid);
	}

	public void imBlackListRemove(String tuid) {
		send("im_delbad", "tuid", tuid);
	}

	/** 把 tuid 移出群 gid（tuid 为自己时即退群） */
	public void imRemoveFromGroup(String tuid, String gid) {
		send("im_quitgroup", "tuid", tuid, "gid", gid);
	}

	/** 各项为"拒绝"标志：拒绝好友申请、拒绝群邀请、拒绝非好友消息 */
	public void imSetOption(boolean refuseFriend, boolean refuseGroup, boolean refuseStranger) {
		send("im_setoption", "refusefriend", refuseFriend ? "1" : "0", "refusegroup", refuseGroup ? "1" : "0",
				"refusestranger", refuseStranger ? "1" : "0");
	}

	/** 隐身：好友看到自己为离线 */
	public void imSetHidden(boolean hide) {
		send("im_sethide", "hide", hide ? "1" : "0");
	}

	/** 忽略（标为已读）与 tuid 的会话 */
	public void imIgnoreMessage(String tuid) {
		send("msg_ignoremsg", "tuid", tuid);
	}

	/** 读取会话中位置（tm，mid）之后的消息，并标为已读 */
	public void imGetMessage(String tuid, long tm, long mid) {
		send("msg_readmsgonce", "tuid", tuid, "tm", tm, "mid", mid);
	}

	/** 读取会话中位置（tm，mid）之前的 num 条消息；两者都为 0 时取最新的 */
	public void imGetMessageHistory(String tuid, long tm, long mid, String num) {
		send("msg_readhistorymsg", "tuid", tuid, "tm", tm, "mid", mid, "num", num);
	}

	public void imSendChatMessage(String tuid, String content, String cmid) {
		send("msg_sendmsg", "tuid", tuid, "content", content, "cmid", cmid);
	}

	public void imSendGroupChatMessage(String gid, String content, String cmid) {
		send("msg_sendgroupmsg", "gid", gid, "content", content, "cmid", cmid);
	}

	private void send(String action, Object... params) {
		JSONObject json = new JSONObject();
		try {
			for (int i = 0; i + 1 < params.length; i += 2) {
				json.put((String) params[i], params[i + 1]);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String command = SocketUtil.command(action, json.toString());
		synchronized (pendingCommands) {
			if (!socketService.sendCommand(command)) {
				pendingCommands.add(command);
			}
		}
	}

	// ---------------- 接收 ----------------

	@Override
	public void onReceive(ReceiveEvent ev) {
		TcpCommand cmd = ev.getRecCmd();
		String command = cmd.getCommandValue();
		if ("login".equals(command)) {
			flushPendingCommands();
		} else if ("disconnect".equals(command)) {
			fireAction(-1, System.currentTimeMillis(), "-1");
		} else if ("receivemessage".equals(command)) {
			try {
				handleMessage(new JSONObject(cmd.getContentValue()));
			} catch (Exception e) {
				LogUtils.e(TAG, "无法处理的IM消息: " + cmd.getContentValue() + " " + e);
			}
		}
	}

	@Override
	public void onHeartBreakReceive(boolean s) {
	}

	private void flushPendingCommands() {
		synchronized (pendingCommands) {
			while (!pendingCommands.isEmpty() && socketService.sendCommand(pendingCommands.get(0))) {
				pendingCommands.remove(0);
			}
		}
	}

	private void handleMessage(JSONObject json) throws JSONException {
		int typeId = json.getInt("typeID");
		String action = json.optString("t");
		long tm = json.optLong("tm");
		if (typeId == 701) {
			JSONObject result = json.getJSONObject("content");
			boolean success = "001".equals(result.optString("typeID"));
			if (success) {
				handleResult(action, result);
			}
			fireContent(typeId, tm, action, result);
			if (success) {
				fireAction(typeId, tm, action);
			}
		} else {
			handleNotify(typeId, json);
			fireAction(typeId, tm, action);
		}
	}

	/** 成功应答的数据写入 manager */
	private void handleResult(String action, JSONObject result) throws JSONException {
		IMFriendsDataManager friends = IMFriendsDataManager.getInstance();
		IMMessageLastManager lastManager = IMMessageLastManager.getInstance();
		if ("login_login".equals(action)) {
			JSONObject data = result.getJSONObject("content");
			IMSettingsManager.getInstance().update(data.optJSONObject("setting"));
			setGroups(data.getJSONArray("groups"));
		} else if ("login_getlist".equals(action)) {
			JSONObject data = result.getJSONObject("content");
			friends.setOnlineList(parseList(data.getJSONArray("online"), ImUserInfoBean.class),
					parseList(data.getJSONArray("follow"), ImUserInfoBean.class));
		} else if ("login_outlinelist".equals(action)) {
			JSONObject data = result.getJSONObject("content");
			friends.addOutlinePage(data.getInt("page"), data.getInt("outnum"),
					parseList(data.getJSONArray("list"), ImUserInfoBean.class));
		} else if ("login_getgrouplist".equals(action)) {
			setGroups(result.getJSONArray("content"));
		} else if ("login_lastuser".equals(action)) {
			lastManager.setContactList(parseList(result.getJSONArray("content"), ImMessageUnreadBean.class));
		} else if ("im_baduser".equals(action)) {
			String tuid = result.getJSONObject("content").getString("uid");
			friends.removeFriend(tuid);
			lastManager.removeContact(Long.parseLong(tuid));
			IMBlackListManager.getInstance().plus();
		} else if ("im_deluser".equals(action)) {
			friends.setLastOperateUid(result.getJSONObject("content").getString("uid"));
		} else if ("im_agreefriend".equals(action)) {
			// 拒绝（及拉黑）的申请由申请页从它与本 manager 共用的列表中删去
			IMRequestManager.getInstance().deleteFriendRequest(result.getJSONObject("content").getString("uid"));
		} else if ("im_agreegroup".equals(action)) {
			IMRequestManager.getInstance().deleteGroupRequest(result.getJSONObject("content").getString("gid"));
		} else if ("msg_readmsgonce".equals(action)) {
			JSONObject data = result.getJSONObject("content");
			lastManager.clearUnread(data.getLong("uid"));
			lastManager.setTempReadOnceList(parseList(data.getJSONArray("list"), ImMessageChatBean.class));
		} else if ("msg_readhistorymsg".equals(action)) {
			lastManager.setTempHistoryList(parseList(result.getJSONObject("content").getJSONArray("list"),
					ImMessageChatBean.class));
		} else if ("msg_sendmsg".equals(action)) {
			lastManager.setTempSentSingleMsgBean(parse(result.getJSONObject("content"), ImMessageChatBean.class));
		} else if ("msg_sendgroupmsg".equals(action)) {
			lastManager.setTempSentGroupMsgBean(parse(result.getJSONObject("content"), ImMessageChatBean.class));
		}
	}

	/** 服务器通知的数据写入 manager */
	private void handleNotify(int typeId, JSONObject json) throws JSONException {
		IMFriendsDataManager friends = IMFriendsDataManager.getInstance();
		IMMessageLastManager lastManager = IMMessageLastManager.getInstance();
		JSONObject data = json.optJSONObject("content");
		switch (typeId) {
			case 102:
				lastManager.receiveMessage(parse(data, ImMessageUnreadBean.class));
				break;
			case 104:
			case 114:
				friends.addFriend(parse(data, ImUserInfoBean.class), typeId == 104);
				break;
			case 110:
			case 113:
				friends.setFriendOnline(parse(data, ImUserInfoBean.class), typeId == 110);
				break;
			case 1131:
			case 1051:
			case 115:
				friends.removeFriend(data.getString("uid"));
				lastManager.removeContact(data.getLong("uid"));
				break;
			case 203:
				IMRequestManager requests = IMRequestManager.getInstance();
				requests.addRequest(parse(data, ImMessageRequestBean.class));
				requests.setRequestNum(data.getString("num"));
				break;
			case 204:
				IMSettingsManager.getInstance().update(data);
				break;
			case 205:
				lastManager.clearUnread(data.getLong("uid"));
				break;
			case 211:
				ImGroupBean group = parse(data, ImGroupBean.class);
				IMGrouplistManager.getInstance().addGroup(group);
				IMGroupUserListManage.getInstance().addUser(group.getGid(), uid);
				break;
			case 212:
				String gid = data.getString("gid");
				IMGrouplistManager.getInstance().removeGroup(gid);
				IMGroupUserListManage.getInstance().removeGroup(gid);
				lastManager.removeContact(Long.parseLong(gid));
				break;
			default:
				break;
		}
	}

	private void setGroups(JSONArray array) throws JSONException {
		IMGroupUserListManage groupUsers = IMGroupUserListManage.getInstance();
		groupUsers.clearAll();
		for (int i = 0; i < array.length(); i++) {
			JSONObject group = array.getJSONObject(i);
			JSONArray users = group.optJSONArray("users");
			for (int j = 0; users != null && j < users.length(); j++) {
				groupUsers.addUser(group.getString("gid"), users.getString(j));
			}
		}
		IMGrouplistManager.getInstance().setGrouplist(parseList(array, ImGroupBean.class));
	}

	private static <T> T parse(JSONObject json, Class<T> clazz) {
		return JsonParseUtils.json2Obj(json.toString(), clazz);
	}

	private static <T> List<T> parseList(JSONArray array, Class<T> clazz) throws JSONException {
		List<T> list = new ArrayList<T>();
		for (int i = 0; i < array.length(); i++) {
			list.add(parse(array.getJSONObject(i), clazz));
		}
		return list;
	}

	private void fireAction(int typeId, long tm, String action) {
		for (IMListener listener : listeners) {
			listener.onActionReceive(typeId, tm, action);
		}
	}

	private void fireContent(int typeId, long tm, String action, JSONObject content) {
		for (IMListener listener : listeners) {
			listener.onContentReceive(typeId, tm, action, content);
		}
	}
}
