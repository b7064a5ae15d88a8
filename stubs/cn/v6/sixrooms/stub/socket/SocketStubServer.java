/*
 * Stand-in for the app's outside socket servers: the chat-room server, the IM server and the push
 * server. It listens on one loopback port and speaks the client's framing (SocketUtil: a length
 * line, then command=, enc=, content= lines). The login's roomid tells the service apart: "1" IM,
 * "2" push, anything else a chat room. Rooms, users, friends, blacklists, groups, requests and
 * messages live in memory; what one client sends is relayed to the others. A room also keeps the
 * anchor's song list, the requested songs, each user's free votes (FREE_VOTES a room visit) and who
 * sits on its four sofa seats. A gift is paid through the HTTP stand-in (ApiServer.last()); one the
 * sender's balance can't pay is refused ({"flag":"105"}) and not shown.
 * A balance that the HTTP stand-in of the same process changed for a game reaches the user's
 * rooms (504).
 *
 * Setting: the system property v6.socket ("127.0.0.1:<port>") is the address that the HTTP
 * stand-in hands out as the chat/IM/push server address; main() starts on its port.
 */
package cn.v6.sixrooms.stub.socket;

import org.apache.commons.codec.binary.Base64;
import cn.v6.sixrooms.stub.server.ApiServer;
import cn.v6.sixrooms.v6library.socket.common.SocketUtil;
import cn.v6.sixrooms.v6library.socket.common.TcpCommand;
import cn.v6.sixrooms.v6library.socket.common.ZipUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SocketStubServer implements Runnable {

	static final String IM = "1";
	static final String PUSH = "2";
	private static final int COMPRESS_OVER = 1024;
	private static final int READ_ONCE_LIMIT = 50;
	static final int FREE_VOTES = 10;

	/** the servers running in this process */
	private static final List<SocketStubServer> RUNNING = new java.util.concurrent.CopyOnWriteArrayList<SocketStubServer>();

	private final ServerSocket serverSocket;
	private volatile boolean running = true;
	private final Set<Conn> conns = new HashSet<Conn>();
	private final Map<String, User> users = new HashMap<String, User>();
	private final Map<String, Group> groups = new HashMap<String, Group>();
	private final Map<String, Room> rooms = new HashMap<String, Room>();
	/** conversation key -> messages; "u:a_b" (a < b) for two users, "g:gid" for a group */
	private final Map<String, List<JSONObject>> conversations = new HashMap<String, List<JSONObject>>();
	private long lastTm;

	static final class User {
		String uid, alias, rid, userpic = "", rank = "0";
		final Set<String> friends = new LinkedHashSet<String>();
		final Set<String> black = new LinkedHashSet<String>();
		/** requester uid -> request tm; group invites: gid -> inviter uid */
		final Map<String, Long> friendRequests = new LinkedHashMap<String, Long>();
		final Map<String, String> groupInvites = new LinkedHashMap<String, String>();
		/** conversation key -> last read mid */
		final Map<String, Long> readMid = new HashMap<String, Long>();
		boolean refuseFriend, refuseGroup, refuseStranger, hide;
	}

	static final class Group {
		String gid, alias;
		final Set<String> users = new LinkedHashSet<String>();
	}

	static final class Room {
		final Set<Conn> conns = new LinkedHashSet<Conn>();
		final Set<String> muted = new HashSet<String>();
		final Set<String> managers = new HashSet<String>();
		final Set<String> kicked = new HashSet<String>();
		String owner;
		final List<JSONObject> songMenu = new ArrayList<JSONObject>();
		final List<JSONObject> songQueue = new ArrayList<JSONObject>();
		int nextSongId;
		final Map<String, Integer> votesUsed = new HashMap<String, Integer>();
		/** sofa seat ("1" to "4") -> who sits there (801 content) */
		final Map<String, JSONObject> sofa = new LinkedHashMap<String, JSONObject>();
	}

	/** starts on the given loopback port (0 picks a free one) */
	public static SocketStubServer start(int port) throws IOException {
		SocketStubServer server = new SocketStubServer(port);
		Thread thread = new Thread(server, "SocketStubServer");
		thread.setDaemon(true);
		thread.start();
		return server;
	}

	/** the running stand-in at "127.0.0.1:port", or null: the HTTP stand-in reads the IM lists of the one it hands out */
	public static SocketStubServer at(String address) {
		for (SocketStubServer server : RUNNING) {
			if (server.getAddress().equals(address)) {
				return server;
			}
		}
		return null;
	}

	public static void main(String[] args) throws Exception {
		String address = System.getProperty("v6.socket", "127.0.0.1:0");
		SocketStubServer server = start(Integer.parseInt(address.substring(address.lastIndexOf(':') + 1)));
		System.out.println("socket stand-in on " + server.getAddress());
		Thread.currentThread().join();
	}

	private SocketStubServer(int port) throws IOException {
		serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		RUNNING.add(this);
	}

	/**
	 * A new balance (504) to the user's chat rooms on every server of this process, as the site
	 * sends it after the HTTP stand-in took a bet or paid an award.
	 */
	public static void updateCoinWealth(String uid, long coin6, long wealth) {
		for (SocketStubServer server : RUNNING) {
			server.sendCoinWealth(uid, coin6, wealth);
		}
	}

	private synchronized void sendCoinWealth(String uid, long coin6, long wealth) {
		for (Conn conn : conns) {
			if (uid.equals(conn.uid) && !IM.equals(conn.roomId) && !PUSH.equals(conn.roomId)) {
				try {
					sendRoom(conn, new JSONObject().put("typeID", "504").put("content", new JSONObject()
							.put("coin6", String.valueOf(coin6)).put("wealth", String.valueOf(wealth))));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/** "127.0.0.1:port", the form the clients connect to */
	public String getAddress() {
		return serverSocket.getInetAddress().getHostAddress() + ":" + serverSocket.getLocalPort();
	}

	public void stop() {
		running = false;
		RUNNING.remove(this);
		try {
			serverSocket.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		synchronized (this) {
			for (Conn conn : new ArrayList<Conn>(conns)) {
				conn.close();
			}
		}
	}

	/** registers a user's profile (others are known by uid only) */
	public synchronized void putUser(String uid, String alias, String rid, String userpic, String rank) {
		User user = user(uid);
		user.alias = alias;
		user.rid = rid;
		user.userpic = userpic;
		user.rank = rank;
	}

	/** creates a group holding the given members */
	public synchronized void addGroup(String gid, String alias, String... uids) {
		Group group = new Group();
		group.gid = gid;
		group.alias = alias;
		Collections.addAll(group.users, uids);
		groups.put(gid, group);
	}

	/** inviter asks uid to join group gid; the invitee gets a 203 notice */
	public synchronized void inviteToGroup(String inviterUid, String uid, String gid) throws JSONException {
		User to = user(uid);
		Group group = groups.get(gid);
		if (group == null || to.refuseGroup || group.users.contains(uid)) {
			return;
		}
		to.groupInvites.put(gid, inviterUid);
		JSONObject request = userJson(user(inviterUid)).put("tm", now()).put("gid", gid).put("galias", group.alias)
				.put("num", String.valueOf(to.friendRequests.size() + to.groupInvites.size()));
		notifyIM(uid, 203, "im_requestgroup", request);
	}

	/** makes two users friends */
	public synchronized void makeFriends(String uid, String tuid) {
		user(uid).friends.add(tuid);
		user(tuid).friends.add(uid);
	}

	/** from asks uid to be friends; the user gets a 203 notice when online */
	public synchronized void requestFriend(String from, String uid) throws JSONException {
		User to = user(uid);
		to.friendRequests.put(from, now());
		notifyIM(uid, 203, "im_requestfriend", userJson(user(from)).put("tm", now())
				.put("num", String.valueOf(to.friendRequests.size() + to.groupInvites.size())));
	}

	/** the user's friends */
	public synchronized Set<String> friendsOf(String uid) {
		return new LinkedHashSet<String>(user(uid).friends);
	}

	/** the users that uid blocked */
	public synchronized Set<String> blacklistOf(String uid) {
		return new LinkedHashSet<String>(user(uid).black);
	}

	/** the group's members */
	public synchronized Set<String> membersOf(String gid) {
		Group group = groups.get(gid);
		return group == null ? new LinkedHashSet<String>() : new LinkedHashSet<String>(group.users);
	}

	/** the messages of a conversation between two users, or of a group (uid and gid) */
	public synchronized List<JSONObject> messagesOf(String uid, String contactId) {
		return new ArrayList<JSONObject>(messages(conversationKey(uid, contactId)));
	}

	/** a user's lists for the HTTP stand-in: "r" friend requests, "rq" group invites, "b" the blacklist */
	public synchronized JSONArray imList(String uid, String act) throws JSONException {
		User me = user(uid);
		JSONArray list = new JSONArray();
		if ("r".equals(act)) {
			for (Map.Entry<String, Long> request : me.friendRequests.entrySet()) {
				list.put(userJson(user(request.getKey())).put("tm", request.getValue()));
			}
		} else if ("rq".equals(act)) {
			for (Map.Entry<String, String> invite : me.groupInvites.entrySet()) {
				Group group = groups.get(invite.getKey());
				list.put(userJson(user(invite.getValue())).put("gid", group.gid).put("galias", group.alias)
						.put("groupalias", group.alias));
			}
		} else if ("b".equals(act)) {
			for (String uidBlocked : me.black) {
				list.put(userJson(user(uidBlocked)));
			}
		}
		return list;
	}

	/** a group's members for the HTTP stand-in, the first one (the owner) under "1", the others under "3" */
	public synchronized JSONObject groupUsers(String gid) throws JSONException {
		JSONArray owner = new JSONArray();
		JSONArray members = new JSONArray();
		for (String uid : membersOf(gid)) {
			User user = user(uid);
			JSONObject item = new JSONObject().put("uid", uid).put("alias", user.alias).put("rid", user.rid)
					.put("picuser", user.userpic).put("online", isOnline(uid) ? "1" : "0").put("wealthrank", user.rank)
					.put("coin6rank", "0");
			(owner.length() == 0 ? owner : members).put(item);
		}
		return new JSONObject().put("1", owner).put("3", members);
	}

	/** sends a push message (JSON with custom.type, custom.uid, content) to the user's push links */
	public synchronized boolean push(String uid, JSONObject message) {
		boolean sent = false;
		for (Conn conn : conns) {
			if (PUSH.equals(conn.roomId) && uid.equals(conn.uid)) {
				conn.send("receivemessage", message.toString());
				sent = true;
			}
		}
		return sent;
	}

	@Override
	public void run() {
		while (running) {
			try {
				Socket socket = serverSocket.accept();
				Conn conn = new Conn(socket);
				Thread thread = new Thread(conn, "SocketStubConn");
				thread.setDaemon(true);
				thread.start();
			} catch (IOException e) {
				if (running) {
					e.printStackTrace();
				}
			}
		}
	}

	// ---------------------------------------------------------------- connections

	final class Conn implements Runnable {
		final Socket socket;
		BufferedWriter writer;
		String uid, encpass, roomId;

		Conn(Socket socket) {
			this.socket = socket;
		}

		@Override
		public void run() {
			try {
				BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
				writer = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream(), "UTF-8"));
				TcpCommand login = read(reader);
				JSONObject info = new JSONObject(login.getContentValue());
				uid = info.optString("uid");
				encpass = info.optString("encpass");
				roomId = info.optString("roomid");
				boolean visitor = encpass.length() == 0;
				boolean ok = "login".equals(login.getCommandValue()) && uid.length() > 0 && roomId.length() > 0
						&& !(visitor && (IM.equals(roomId) || PUSH.equals(roomId))) && !isKicked(roomId, uid);
				send("login", ok ? "success" : "fail");
				TcpCommand auth = ok ? read(reader) : null;
				if (auth == null || !"authkey".equals(auth.getCommandValue()) || !encpass.equals(auth.getContentValue())) {
					return;
				}
				joined(this);
				while (running) {
					TcpCommand cmd = read(reader);
					if ("keep".equals(cmd.getCommandValue())) {
						send("keep", "send.success");
					} else {
						handle(this, cmd.getCommandValue(), new JSONObject(cmd.getContentValue()));
					}
				}
			} catch (IOException | JSONException e) {
				// the link is dropped
			} finally {
				close();
				left(this);
			}
		}

		private TcpCommand read(BufferedReader reader) throws IOException {
			String line;
			do {
				line = reader.readLine();
				if (line == null) {
					throw new IOException("closed");
				}
			} while (line.length() == 0);
			StringBuilder buf = new StringBuilder(line).append("\r\n");
			for (int i = 0; SocketUtil.isDigit(line) && i < 3; i++) {
				buf.append(reader.readLine()).append("\r\n");
			}
			return new TcpCommand(buf.toString());
		}

		/** writes one command, compressing long contents */
		synchronized void send(String command, String content) {
			try {
				if (content.length() > COMPRESS_OVER) {
					String zipped = new String(Base64.encodeBase64(ZipUtil.compress(content.getBytes("UTF-8")), false), "UTF-8");
					String body = "command=" + command + "\r\nenc=yes\r\ncontent=" + zipped + "\r\n";
					writer.write(body.length() + "\r\n" + body);
				} else {
					writer.write(SocketUtil.command(command, content));
				}
				writer.flush();
			} catch (IOException e) {
				close();
			}
		}

		void close() {
			try {
				socket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	private synchronized boolean isKicked(String roomId, String uid) {
		Room room = rooms.get(roomId);
		return room != null && room.kicked.contains(uid);
	}

	private synchronized void joined(Conn conn) throws JSONException {
		conns.add(conn);
		User user = user(conn.uid);
		if (IM.equals(conn.roomId)) {
			for (Conn other : new ArrayList<Conn>(conns)) {
				if (other != conn && IM.equals(other.roomId) && conn.uid.equals(other.uid)) {
					other.close();
				}
			}
			JSONObject setting = settingJson(user);
			JSONArray groupList = groupsOf(conn.uid);
			reply(conn, "login_login", new JSONObject().put("setting", setting).put("groups", groupList));
			if (!user.hide) {
				notifyFriends(user, 110);
			}
		} else if (!PUSH.equals(conn.roomId)) {
			Room room = rooms.get(conn.roomId);
			if (room == null) {
				room = new Room();
				rooms.put(conn.roomId, room);
			}
			if (room.owner == null && conn.encpass.length() > 0) {
				room.owner = conn.uid;
			}
			room.conns.add(conn);
			for (JSONObject seat : room.sofa.values()) {
				sendRoom(conn, new JSONObject().put("typeID", "801").put("content", seat));
			}
			roomSystem(conn.roomId, "欢迎 " + user.alias + " 进入房间");
			roomUsers(conn.roomId);
		}
	}

	private synchronized void left(Conn conn) {
		if (!conns.remove(conn)) {
			return;
		}
		try {
			if (IM.equals(conn.roomId) && imConn(conn.uid) == null && !user(conn.uid).hide) {
				notifyFriends(user(conn.uid), 113);
			} else if (rooms.containsKey(conn.roomId)) {
				rooms.get(conn.roomId).conns.remove(conn);
				roomUsers(conn.roomId);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private synchronized void handle(Conn conn, String command, JSONObject p) throws JSONException {
		if (IM.equals(conn.roomId)) {
			handleIM(conn, command, p);
		} else if (!PUSH.equals(conn.roomId)) {
			handleRoom(conn, command, p);
		}
	}

	// ---------------------------------------------------------------- IM

	private void handleIM(Conn conn, String t, JSONObject p) throws JSONException {
		User me = user(conn.uid);
		String tuid = p.optString("tuid");
		User to = tuid.length() > 0 ? users.get(tuid) : null;
		if ("login_getlist".equals(t)) {
			JSONArray online = new JSONArray();
			for (String friend : me.friends) {
				if (isOnline(friend)) {
					online.put(userJson(user(friend)));
				}
			}
			reply(conn, t, new JSONObject().put("online", online).put("follow", online));
		} else if ("login_outlinelist".equals(t)) {
			List<String> offline = new ArrayList<String>();
			for (String friend : me.friends) {
				if (!isOnline(friend)) {
					offline.add(friend);
				}
			}
			int page = Math.max(1, p.optInt("page", 1));
			int size = Math.max(1, p.optInt("size", 100));
			JSONArray list = new JSONArray();
			for (int i = (page - 1) * size; i < offline.size() && i < page * size; i++) {
				list.put(userJson(user(offline.get(i))));
			}
			reply(conn, t, new JSONObject().put("page", page).put("outnum", offline.size()).put("list", list));
		} else if ("login_getgrouplist".equals(t)) {
			reply(conn, t, groupsOf(conn.uid));
		} else if ("login_lastuser".equals(t)) {
			reply(conn, t, contacts(me));
		} else if ("im_requestfriend".equals(t)) {
			if (to == null || to == me || me.friends.contains(tuid)) {
				fail(conn, t, "102", "无法添加该用户为好友");
			} else if (to.refuseFriend || to.black.contains(me.uid)) {
				fail(conn, t, "103", "对方拒绝添加好友");
			} else {
				to.friendRequests.put(me.uid, now());
				reply(conn, t, new JSONObject().put("uid", tuid));
				notifyIM(tuid, 203, t, userJson(me).put("tm", now())
						.put("num", String.valueOf(to.friendRequests.size() + to.groupInvites.size())));
			}
		} else if ("im_agreefriend".equals(t) || "im_refusefriend".equals(t)) {
			if (to == null || me.friendRequests.remove(tuid) == null) {
				fail(conn, t, "102", "没有该好友申请");
				return;
			}
			if ("im_agreefriend".equals(t)) {
				me.friends.add(tuid);
				to.friends.add(me.uid);
			}
			reply(conn, t, new JSONObject().put("uid", tuid));
			if ("im_agreefriend".equals(t)) {
				notifyIM(me.uid, isOnline(tuid) ? 104 : 114, t, userJson(to));
				notifyIM(tuid, isOnline(me.uid) ? 104 : 114, t, userJson(me));
			}
			notifyIM(me.uid, 1071, "im_afterdealfriend", new JSONObject().put("uid", tuid));
		} else if ("im_agreegroup".equals(t) || "im_refgroup".equals(t)) {
			String gid = p.optString("gid");
			Group group = groups.get(gid);
			if (group == null || me.groupInvites.remove(gid) == null) {
				fail(conn, t, "102", "没有该入群邀请");
				return;
			}
			reply(conn, t, new JSONObject().put("gid", gid));
			if ("im_agreegroup".equals(t)) {
				group.users.add(me.uid);
				notifyIM(me.uid, 211, t, groupJson(group));
			}
			notifyIM(me.uid, 1072, "im_afterdealgroup", new JSONObject().put("gid", gid));
		} else if ("im_deluser".equals(t) || "im_baduser".equals(t)) {
			if (to == null) {
				fail(conn, t, "102", "用户不存在");
				return;
			}
			boolean wasFriend = me.friends.remove(tuid);
			to.friends.remove(me.uid);
			if ("im_baduser".equals(t)) {
				me.black.add(tuid);
				reply(conn, t, new JSONObject().put("uid", tuid));
				if (wasFriend) {
					notifyIM(tuid, 115, t, new JSONObject().put("uid", me.uid));
				}
			} else if (!wasFriend) {
				fail(conn, t, "102", "对方不是你的好友");
			} else {
				reply(conn, t, new JSONObject().put("uid", tuid));
				notifyIM(me.uid, isOnline(tuid) ? 1131 : 1051, t, new JSONObject().put("uid", tuid));
				notifyIM(tuid, isOnline(me.uid) ? 1131 : 1051, t, new JSONObject().put("uid", me.uid));
			}
		} else if ("im_delbad".equals(t)) {
			if (me.black.remove(tuid)) {
				reply(conn, t, new JSONObject().put("uid", tuid));
			} else {
				fail(conn, t, "102", "该用户不在黑名单中");
			}
		} else if ("im_quitgroup".equals(t)) {
			String gid = p.optString("gid");
			Group group = groups.get(gid);
			boolean allowed = group != null && (tuid.equals(me.uid) || me.uid.equals(firstOf(group)));
			if (!allowed || !group.users.remove(tuid)) {
				fail(conn, t, "102", "无法退出该群");
				return;
			}
			reply(conn, t, new JSONObject().put("gid", gid));
			notifyIM(tuid, 212, t, new JSONObject().put("gid", gid));
		} else if ("im_setoption".equals(t)) {
			me.refuseFriend = "1".equals(p.optString("refusefriend"));
			me.refuseGroup = "1".equals(p.optString("refusegroup"));
			me.refuseStranger = "1".equals(p.optString("refusestranger"));
			reply(conn, t, settingJson(me));
			notifyIM(me.uid, 204, t, settingJson(me));
		} else if ("im_sethide".equals(t)) {
			boolean hide = "1".equals(p.optString("hide"));
			if (hide != me.hide) {
				me.hide = hide;
				notifyFriends(me, hide ? 113 : 110);
			}
			reply(conn, t, settingJson(me));
			notifyIM(me.uid, 204, t, settingJson(me));
		} else if ("msg_ignoremsg".equals(t)) {
			markRead(me, conversationKey(me.uid, tuid), Long.MAX_VALUE);
			reply(conn, t, new JSONObject().put("uid", tuid));
			notifyIM(me.uid, 205, t, new JSONObject().put("uid", tuid));
		} else if ("msg_readmsgonce".equals(t)) {
			String key = conversationKey(me.uid, tuid);
			long tm = p.optLong("tm");
			long mid = p.optLong("mid");
			JSONArray list = new JSONArray();
			long lastTm = tm;
			for (JSONObject msg : messages(key)) {
				if (msg.getLong("mid") >= mid && (tm <= 0 || Long.parseLong(msg.getString("tm")) > tm)
						&& list.length() < READ_ONCE_LIMIT) {
					list.put(msg);
					lastTm = Long.parseLong(msg.getString("tm"));
					markRead(me, key, msg.getLong("mid"));
				}
			}
			reply(conn, t, lastTm, new JSONObject().put("uid", tuid).put("list", list));
		} else if ("msg_readhistorymsg".equals(t)) {
			long tm = p.optLong("tm");
			long mid = p.optLong("mid");
			List<JSONObject> before = new ArrayList<JSONObject>();
			for (JSONObject msg : messages(conversationKey(me.uid, tuid))) {
				if (mid > 0 ? msg.getLong("mid") < mid : tm <= 0 || Long.parseLong(msg.getString("tm")) < tm) {
					before.add(msg);
				}
			}
			int num = Math.max(1, p.optInt("num", 20));
			JSONArray list = new JSONArray();
			for (JSONObject msg : before.subList(Math.max(0, before.size() - num), before.size())) {
				list.put(msg);
			}
			reply(conn, t, new JSONObject().put("uid", tuid).put("list", list));
		} else if ("msg_sendmsg".equals(t)) {
			if (to == null || to == me) {
				fail(conn, t, "102", "用户不存在");
			} else if (to.black.contains(me.uid) || (to.refuseStranger && !to.friends.contains(me.uid))) {
				fail(conn, t, "103", "对方拒绝接收你的消息");
			} else {
				deliver(conn, t, me, conversationKey(me.uid, tuid), p, Collections.singleton(tuid));
			}
		} else if ("msg_sendgroupmsg".equals(t)) {
			Group group = groups.get(p.optString("gid"));
			if (group == null || !group.users.contains(me.uid)) {
				fail(conn, t, "102", "你不在该群中");
			} else {
				deliver(conn, t, me, "g:" + group.gid, p, group.users);
			}
		} else {
			fail(conn, t, "102", "未知命令");
		}
	}

	/** stores a user's message (type 3, as the client marks its own), answers the sender and notifies (or pushes to) the receivers */
	private void deliver(Conn conn, String t, User me, String key, JSONObject p, Set<String> receivers)
			throws JSONException {
		List<JSONObject> list = messages(key);
		long tm = now();
		JSONObject msg = new JSONObject().put("uid", Long.parseLong(me.uid)).put("mid", list.size() + 1)
				.put("tm", String.valueOf(tm)).put("msg", p.optString("content")).put("type", 3)
				.put("cmid", p.optString("cmid")).put("alias", me.alias).put("picuser", me.userpic);
		list.add(msg);
		markRead(me, key, list.size());
		reply(conn, t, tm, msg);
		passOn(t, me, key, p.optString("content"), receivers);
	}

	/**
	 * a picture ("pic") or voice ("voice", of some seconds) that a user sent over HTTP, kept and passed on
	 * as a text message is; null when the receiver refuses the sender's messages
	 */
	public synchronized JSONObject deliverMedia(String uid, String tuid, String field, String url, int second)
			throws JSONException {
		User me = user(uid);
		User to = user(tuid);
		if (to.black.contains(uid) || (to.refuseStranger && !to.friends.contains(uid))) {
			return null;
		}
		String key = conversationKey(uid, tuid);
		List<JSONObject> list = messages(key);
		JSONObject msg = new JSONObject().put("uid", Long.parseLong(uid)).put("mid", list.size() + 1)
				.put("tm", String.valueOf(now())).put(field, url).put("second", second).put("type", 3)
				.put("alias", me.alias).put("picuser", me.userpic);
		list.add(msg);
		markRead(me, key, list.size());
		passOn("msg_sendmsg", me, key, "pic".equals(field) ? "[图片]" : "[语音]", Collections.singleton(tuid));
		return msg;
	}

	/** notifies the receivers of a new message, or pushes it to those not on IM */
	private void passOn(String t, User me, String key, String text, Set<String> receivers) throws JSONException {
		for (String uid : receivers) {
			if (uid.equals(me.uid)) {
				continue;
			}
			User receiver = user(uid);
			JSONObject contact = contact(receiver, key);
			if (imConn(uid) != null) {
				notifyIM(uid, 102, t, contact);
			} else {
				JSONObject custom = new JSONObject().put("type", 3).put("uid", String.valueOf(contact.getLong("uid")));
				push(uid, new JSONObject().put("custom", custom).put("content", me.alias + "：" + text));
			}
		}
	}

	private List<JSONObject> messages(String key) {
		List<JSONObject> list = conversations.get(key);
		if (list == null) {
			list = new ArrayList<JSONObject>();
			conversations.put(key, list);
		}
		return list;
	}

	private String conversationKey(String uid, String contactId) {
		if (groups.containsKey(contactId)) {
			return "g:" + contactId;
		}
		return uid.compareTo(contactId) < 0 ? "u:" + uid + "_" + contactId : "u:" + contactId + "_" + uid;
	}

	private void markRead(User user, String key, long mid) {
		long read = user.readMid.containsKey(key) ? user.readMid.get(key) : 0;
		user.readMid.put(key, Math.max(read, Math.min(mid, messages(key).size())));
	}

	/** the user's recent conversations, newest first */
	private JSONArray contacts(User me) throws JSONException {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (String key : conversations.keySet()) {
			boolean mine = key.startsWith("g:") ? groups.containsKey(key.substring(2))
					&& groups.get(key.substring(2)).users.contains(me.uid)
					: key.substring(2).split("_")[0].equals(me.uid) || key.substring(2).split("_")[1].equals(me.uid);
			if (mine && !conversations.get(key).isEmpty()) {
				list.add(contact(me, key));
			}
		}
		Collections.sort(list, new java.util.Comparator<JSONObject>() {
			@Override
			public int compare(JSONObject a, JSONObject b) {
				return Long.compare(b.optLong("tmLong"), a.optLong("tmLong"));
			}
		});
		return new JSONArray(list);
	}

	/** a conversation as the user sees it in the contact list */
	private JSONObject contact(User me, String key) throws JSONException {
		List<JSONObject> list = messages(key);
		JSONObject last = list.get(list.size() - 1);
		long read = me.readMid.containsKey(key) ? me.readMid.get(key) : 0;
		int num = 0;
		for (JSONObject msg : list) {
			if (msg.getLong("mid") > read && !String.valueOf(msg.getLong("uid")).equals(me.uid)) {
				num++;
			}
		}
		JSONObject contact;
		if (key.startsWith("g:")) {
			Group group = groups.get(key.substring(2));
			contact = new JSONObject().put("uid", Long.parseLong(group.gid)).put("alias", group.alias).put("rid", "")
					.put("userpic", "").put("login", 1).put("type", 0);
		} else {
			String[] pair = key.substring(2).split("_");
			User other = user(pair[0].equals(me.uid) ? pair[1] : pair[0]);
			contact = new JSONObject().put("uid", Long.parseLong(other.uid)).put("alias", other.alias)
					.put("rid", other.rid).put("userpic", other.userpic).put("login", isOnline(other.uid) ? 1 : 0)
					.put("type", 0);
		}
		return contact.put("num", num).put("mid", last.getLong("mid")).put("senduid", last.getLong("uid"))
				.put("lasttm", last.getString("tm")).put("tmLong", Long.parseLong(last.getString("tm")));
	}

	private JSONArray groupsOf(String uid) throws JSONException {
		JSONArray array = new JSONArray();
		for (Group group : groups.values()) {
			if (group.users.contains(uid)) {
				array.put(groupJson(group));
			}
		}
		return array;
	}

	private JSONObject groupJson(Group group) throws JSONException {
		return new JSONObject().put("gid", group.gid).put("alias", group.alias).put("type", "0").put("userpic", "")
				.put("users", new JSONArray(group.users));
	}

	private static String firstOf(Group group) {
		return group.users.isEmpty() ? "" : group.users.iterator().next();
	}

	private JSONObject settingJson(User user) throws JSONException {
		return new JSONObject().put("refusefriend", user.refuseFriend ? "1" : "0")
				.put("refusegroup", user.refuseGroup ? "1" : "0").put("refusestranger", user.refuseStranger ? "1" : "0")
				.put("hide", user.hide ? "1" : "0");
	}

	private JSONObject userJson(User user) throws JSONException {
		return new JSONObject().put("uid", user.uid).put("alias", user.alias).put("rid", user.rid)
				.put("userpic", user.userpic).put("rank", user.rank);
	}

	private void notifyFriends(User user, int typeId) throws JSONException {
		for (String friend : user.friends) {
			notifyIM(friend, typeId, typeId == 110 ? "login_online" : "login_offline", userJson(user));
		}
	}

	private boolean isOnline(String uid) {
		return imConn(uid) != null && !user(uid).hide;
	}

	private Conn imConn(String uid) {
		for (Conn conn : conns) {
			if (IM.equals(conn.roomId) && uid.equals(conn.uid)) {
				return conn;
			}
		}
		return null;
	}

	private void reply(Conn conn, String t, Object data) throws JSONException {
		reply(conn, t, now(), data);
	}

	private void reply(Conn conn, String t, long tm, Object data) throws JSONException {
		JSONObject result = new JSONObject().put("typeID", "001").put("content", data);
		conn.send("receivemessage", new JSONObject().put("typeID", 701).put("t", t).put("tm", tm)
				.put("content", result).toString());
	}

	private void fail(Conn conn, String t, String code, String message) throws JSONException {
		JSONObject result = new JSONObject().put("typeID", code).put("content", message);
		conn.send("receivemessage", new JSONObject().put("typeID", 701).put("t", t).put("tm", now())
				.put("content", result).toString());
	}

	private void notifyIM(String uid, int typeId, String t, JSONObject data) throws JSONException {
		Conn conn = imConn(uid);
		if (conn != null) {
			conn.send("receivemessage", new JSONObject().put("typeID", typeId).put("t", t).put("tm", now())
					.put("content", data).toString());
		}
	}

	/** server time in microseconds, strictly increasing */
	private long now() {
		lastTm = Math.max(lastTm + 1, System.currentTimeMillis() * 1000);
		return lastTm;
	}

	private User user(String uid) {
		User user = users.get(uid);
		if (user == null) {
			user = new User();
			user.uid = uid;
			user.alias = uid;
			user.rid = uid;
			users.put(uid, user);
		}
		return user;
	}

	// ---------------------------------------------------------------- chat rooms

	private void handleRoom(Conn conn, String command, JSONObject p) throws JSONException {
		Room room = rooms.get(conn.roomId);
		User me = user(conn.uid);
		String touid = p.optString("touid");
		if ("sendmessage".equals(command)) {
			if (room.muted.contains(me.uid) || conn.encpass.length() == 0) {
				sendRoom(conn, roomMessage(102, null, null, room.muted.contains(me.uid) ? "你已被禁言" : "请先登录再发言"));
			} else {
				broadcast(conn.roomId, roomMessage(101, me, null, p.optString("content")));
			}
		} else if ("privatemessage".equals(command)) {
			User to = users.get(p.optString("toid"));
			JSONObject msg = roomMessage(103, me, to, p.optString("content"));
			for (Conn other : room.conns) {
				if (other == conn || (to != null && to.uid.equals(other.uid))) {
					sendRoom(other, msg);
				}
			}
		} else if ("sendgift".equals(command)) {
			User to = user(p.optString("toid"));
			ApiServer accounts = ApiServer.last();
			long coin6 = conn.encpass.length() == 0 || accounts == null ? -1
					: accounts.buyGift(me.uid, to.uid, p.optString("giftid"), p.optInt("num", 1));
			if (coin6 < 0) {
				conn.send("receivemessage", new JSONObject().put("flag", coin6 == -2 ? "402" : "105")
						.put("content", coin6 == -2 ? "礼物不存在" : "六币余额不足").toString());
				return;
			}
			sendRoom(conn, new JSONObject().put("typeID", "504").put("content", new JSONObject().put("coin6", String.valueOf(coin6))));
			User from = me;
			if (p.optInt("anonym") == 1) {
				from = new User();
				from.uid = "0";
				from.alias = "神秘人";
				from.rid = "0";
			}
			JSONObject gift = roomMessage(1304, from, to, null)
					.put("content", new JSONObject().put("id", p.optString("giftid")).put("num", p.optInt("num", 1)));
			broadcast(conn.roomId, gift);
		} else if ("kicksofa".equals(command)) {
			String site = p.optString("site");
			if (conn.encpass.length() == 0 || !site.matches("[1-4]")) {
				sendRoom(conn, roomMessage(102, null, null, conn.encpass.length() == 0 ? "请先登录再抢沙发" : "没有这个沙发"));
				return;
			}
			JSONObject before = room.sofa.get(site);
			JSONObject seat = new JSONObject().put("site", site).put("alias", me.alias).put("picuser", me.userpic)
					.put("num", String.valueOf(before == null ? 1 : before.getInt("num") + 1));
			room.sofa.put(site, seat);
			broadcast(conn.roomId, new JSONObject().put("typeID", "801").put("content", seat));
		} else if ("sendred".equals(command)) {
			broadcast(conn.roomId, roomMessage(138, me, null, me.alias + " 发了 " + p.optInt("num", 1) + " 个红包"));
		} else if ("getsonglist".equals(command)) {
			sendRoom(conn, new JSONObject().put("typeID", "1001").put("content", new JSONArray(room.songMenu)));
		} else if ("getsongqueue".equals(command)) {
			sendRoom(conn, new JSONObject().put("typeID", "1002").put("content", new JSONArray(room.songQueue)));
		} else if ("setsong".equals(command)) {
			if (conn.encpass.length() == 0) {
				sendRoom(conn, roomMessage(102, null, null, "请先登录再点歌"));
				return;
			}
			room.songQueue.add(new JSONObject().put("id", String.valueOf(++room.nextSongId))
					.put("mid", p.optString("mid")).put("mscName", p.optString("name"))
					.put("mscFirst", p.optString("artist")).put("salias", me.alias).put("uid", me.uid)
					.put("status", 0).put("itemnum", room.songQueue.size() + 1).put("songTime", 0));
			broadcast(conn.roomId, new JSONObject().put("typeID", "1003").put("content", new JSONArray(room.songQueue)));
			roomSystem(conn.roomId, me.alias + " 点了一首《" + p.optString("name") + "》");
		} else if ("musicstate".equals(command)) {
			// the anchor's accompaniment state: nothing in the room shows it
			return;
		} else if ("freevote".equals(command)) {
			int used = room.votesUsed.containsKey(me.uid) ? room.votesUsed.get(me.uid) : 0;
			int num = Math.min(Math.max(0, p.optInt("num", 1)), FREE_VOTES - used);
			if (conn.encpass.length() == 0 || num == 0) {
				sendRoom(conn, roomMessage(102, null, null, conn.encpass.length() == 0 ? "请先登录再投票" : "免费票已用完"));
			} else {
				room.votesUsed.put(me.uid, used + num);
				roomSystem(conn.roomId, me.alias + " 给 " + user(touid).alias + " 投了 " + num + " 票");
			}
			sendRoom(conn, new JSONObject().put("typeID", "1701")
					.put("content", String.valueOf(FREE_VOTES - (used + num))));
		} else if ("changzhanvote".equals(command)) {
			roomSystem(conn.roomId, me.alias + " 为主播投了晋级票");
		} else if ("changzhanfinalvote".equals(command)) {
			roomSystem(conn.roomId, me.alias + " 给 " + user(touid).alias + " 投了决赛票");
		} else if ("share".equals(command)) {
			roomSystem(conn.roomId, me.alias + " 分享了这个房间");
		} else if (isSongCommand(command) && me.uid.equals(room.owner)) {
			handleSongs(conn, room, command, p);
		} else if (!me.uid.equals(room.owner) && !room.managers.contains(me.uid)) {
			sendRoom(conn, roomMessage(102, null, null, "你没有房间管理权限"));
		} else {
			User target = user(touid);
			String text;
			if ("stopmessage".equals(command)) {
				room.muted.add(touid);
				text = target.alias + " 被禁言";
			} else if ("recovermessage".equals(command)) {
				room.muted.remove(touid);
				text = target.alias + " 被解除禁言";
			} else if ("kickroom".equals(command)) {
				text = target.alias + " 被踢出房间";
				room.kicked.add(touid);
				for (Conn other : new ArrayList<Conn>(room.conns)) {
					if (touid.equals(other.uid)) {
						other.close();
					}
				}
			} else if ("addmanager".equals(command) || "addadmin".equals(command)) {
				room.managers.add(touid);
				text = target.alias + " 成为管理员";
			} else if ("revokemanager".equals(command) || "revokeadmin".equals(command)) {
				room.managers.remove(touid);
				text = target.alias + " 被取消管理员";
			} else {
				return;
			}
			roomSystem(conn.roomId, text);
		}
	}

	private static boolean isSongCommand(String command) {
		return "callsongop".equals(command) || "addsong".equals(command) || "updatesong".equals(command)
				|| "delsong".equals(command);
	}

	/** the anchor answers a request (1001 the list, 1003 the requests) or edits the song list */
	private void handleSongs(Conn conn, Room room, String command, JSONObject p) throws JSONException {
		if ("callsongop".equals(command)) {
			for (JSONObject song : room.songQueue) {
				if (song.optString("id").equals(p.optString("id")) && song.optInt("status") == 0) {
					song.put("status", p.optInt("op") == 1 ? 1 : 2);
				}
			}
			broadcast(conn.roomId, new JSONObject().put("typeID", "1003").put("content", new JSONArray(room.songQueue)));
			return;
		}
		String mid = p.optString("mid");
		for (int i = room.songMenu.size() - 1; i >= 0; i--) {
			JSONObject song = room.songMenu.get(i);
			if (song.optString("mid").equals(mid)) {
				if ("delsong".equals(command)) {
					room.songMenu.remove(i);
				} else if ("updatesong".equals(command)) {
					song.put("mscName", p.optString("name")).put("mscFirst", p.optString("artist"));
				}
			}
		}
		if ("addsong".equals(command)) {
			String id = String.valueOf(++room.nextSongId);
			room.songMenu.add(new JSONObject().put("id", id).put("mid", id).put("uid", id)
					.put("mscName", p.optString("name")).put("mscFirst", p.optString("artist"))
					.put("itemnum", room.songMenu.size() + 1));
		}
		sendRoom(conn, new JSONObject().put("typeID", "1001").put("content", new JSONArray(room.songMenu)));
	}

	private JSONObject roomMessage(int typeId, User from, User to, String content) throws JSONException {
		JSONObject msg = new JSONObject().put("typeID", String.valueOf(typeId))
				.put("tm", new SimpleDateFormat("HH:mm").format(new Date()));
		if (from != null) {
			msg.put("fid", from.uid).put("from", from.alias).put("frid", from.rid);
		}
		if (to != null) {
			msg.put("toid", to.uid).put("to", to.alias).put("torid", to.rid);
		}
		return content == null ? msg : msg.put("content", content);
	}

	private void roomSystem(String roomId, String text) throws JSONException {
		broadcast(roomId, roomMessage(102, null, null, text));
	}

	/** who is in a chat room, as the audience list (401) gives them; the HTTP stand-in's room info lists them too */
	public synchronized JSONObject roomUsersJson(String roomId) throws JSONException {
		Set<String> seen = new LinkedHashSet<String>();
		JSONArray all = new JSONArray();
		for (Conn conn : rooms.containsKey(roomId) ? rooms.get(roomId).conns : new HashSet<Conn>()) {
			if (seen.add(conn.uid)) {
				User user = user(conn.uid);
				all.put(new JSONObject().put("uid", user.uid).put("uname", user.alias).put("urid", user.rid));
			}
		}
		return new JSONObject().put("num", String.valueOf(seen.size())).put("allList", all);
	}

	/** the audience list (401) and count (402) */
	private void roomUsers(String roomId) throws JSONException {
		JSONObject users = roomUsersJson(roomId);
		broadcast(roomId, new JSONObject().put("typeID", "401").put("content", users));
		broadcast(roomId, new JSONObject().put("typeID", "402").put("content", users.getString("num")));
	}

	private void broadcast(String roomId, JSONObject msg) {
		for (Conn conn : rooms.get(roomId).conns) {
			sendRoom(conn, msg);
		}
	}

	private void sendRoom(Conn conn, JSONObject msg) {
		conn.send("receivemessage", msg.toString());
	}
}
