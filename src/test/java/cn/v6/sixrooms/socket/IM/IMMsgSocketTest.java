package cn.v6.sixrooms.socket.IM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.bean.im.ImMessageRequestBean;
import cn.v6.sixrooms.manager.IM.IMFriendsDataManager;
import cn.v6.sixrooms.manager.IM.IMMessageLastManager;
import cn.v6.sixrooms.manager.IM.IMRequestManager;
import cn.v6.sixrooms.socket.PushReceiveListener;
import cn.v6.sixrooms.socket.ReceiveEvent;
import cn.v6.sixrooms.socket.chat.ChatSocketService;
import cn.v6.sixrooms.socket.push.PushTcpFactory;
import cn.v6.sixrooms.stub.socket.SocketStubServer;
import cn.v6.sixrooms.v6library.ContextHolder;
import cn.v6.sixrooms.v6library.socket.common.SocketUtil;

/**
 * IM through the app's IM socket (one per process) against the stand-in: the friend on the other end
 * is a second IM link of the same client, or a push link when offline.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IMMsgSocketTest {

	static {
		StandIns.start();
	}

	/** "typeId:action" of each onActionReceive, and each onContentReceive's content */
	private final List<String> actions = new CopyOnWriteArrayList<String>();
	private final List<JSONObject> contents = new CopyOnWriteArrayList<JSONObject>();
	private final IMListener listener = new IMListener() {
		@Override
		public void onActionReceive(int typeId, long tm, String action) {
			actions.add(typeId + ":" + action);
		}

		@Override
		public void onContentReceive(int typeId, long tm, String action, JSONObject content) {
			try {
				// Stores a parsed copy with "t" set to the action, so contentOf can look it up by
				// action.
				contents.add(new JSONObject(content.toString()).put("t", action));
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		}
	};
	private final List<ChatSocketService> links = new ArrayList<ChatSocketService>();
	private PushTcpFactory push;

	/** a second IM user, on a plain IM link: the IM messages it received */
	static final class Friend implements PushReceiveListener {
		final List<JSONObject> messages = new CopyOnWriteArrayList<JSONObject>();
		volatile boolean heartBeatAnswered;

		@Override
		public void onReceive(ReceiveEvent ev) {
			if ("receivemessage".equals(ev.getRecCmd().getCommandValue())) {
				try {
					messages.add(new JSONObject(ev.getRecCmd().getContentValue()));
				} catch (Exception e) {
					throw new AssertionError(e);
				}
			}
		}

		@Override
		public void onHeartBreakReceive(boolean s) {
			// Becomes true on the first onHeartBreakReceive(false) and stays true afterwards.
			heartBeatAnswered |= !s;
		}

		boolean got(int typeId, String action) {
			for (JSONObject msg : messages) {
				if (msg.optInt("typeID") == typeId && action.equals(msg.optString("t"))) {
					return true;
				}
			}
			return false;
		}
	}

	@Before
	public void setUp() {
		ContextHolder.initial(RuntimeEnvironment.getApplication());
	}

	@After
	public void tearDown() {
		// There is one IM socket per process, so it is stopped to let the next test's
		// createInstance start fresh.
		if (IMMsgSocket.getInstanceForStop() != null) {
			IMMsgSocket.getInstanceForStop().stopIMSocket();
		}
		for (ChatSocketService link : links) {
			link.stop();
		}
		if (push != null) {
			push.stop();
		}
		System.setProperty("v6.socket", StandIns.sockets.getAddress());
		// These managers are shared singletons. Clearing them keeps counts such as
		// getFriendRequestNum at 0 for the next test.
		IMFriendsDataManager.getInstance().clearAll();
		IMRequestManager.getInstance().clearAll();
		IMMessageLastManager.getInstance().clearAll();
	}

	private static String newUser() {
		return StandIns.api.createUser("im" + System.nanoTime(), "pass1234");
	}

	/** the app's IM socket for a new user; commands given before login wait for it */
	private String connectMe() {
		String uid = newUser();
		IMMsgSocket socket = IMMsgSocket.createInstance(uid, StandIns.api.openSession(uid));
		socket.setImListener(listener);
		return uid;
	}

	private ChatSocketService friendLink(String uid, Friend friend) {
		ChatSocketService link = new ChatSocketService(uid, StandIns.api.openSession(uid), "1", true, friend);
		links.add(link);
		link.start();
		// Returns only once the link's own login is confirmed, so commands sent through it are not
		// lost.
		StandIns.await(() -> friend.got(701, "login_login"));
		return link;
	}

	private static String command(String action, String tuid, String content) throws Exception {
		// The command body is {"tuid": target uid, "content": text}.
		return SocketUtil.command(action, new JSONObject().put("tuid", tuid).put("content", content).toString());
	}

	private JSONObject contentOf(String action) {
		for (JSONObject content : contents) {
			if (action.equals(content.optString("t"))) {
				return content;
			}
		}
		return null;
	}

	@Test
	public void friendRequestAcceptedThenMessagesArriveBothWays() throws Exception {
		String me = connectMe();
		IMMsgSocket.getInstanceForStop().imGetOnLineList();
		// Both the login and the online-list reply must arrive as 701 actions.
		StandIns.await(() -> actions.contains("701:login_login") && actions.contains("701:login_getlist"));
		String uid = newUser();
		Friend friend = new Friend();
		ChatSocketService link = friendLink(uid, friend);

		assertTrue(link.sendCommand(command("im_requestfriend", me, "")));
		// An incoming request arrives as 203. The request manager keeps it as the last bean and
		// counts 1.
		StandIns.await(() -> actions.contains("203:im_requestfriend"));
		ImMessageRequestBean request = IMRequestManager.getInstance().getLastBean();
		assertEquals(uid, request.getUid());
		assertEquals(1, IMRequestManager.getInstance().getFriendRequestNum());

		IMMsgSocket.getInstanceForStop().imFriendRequestAgree(uid);
		StandIns.await(() -> actions.contains("104:im_agreefriend"));
		// Agreeing clears the request count and lists the friend as online. The friend's side then
		// gets a 104 as well.
		assertEquals(0, IMRequestManager.getInstance().getFriendRequestNum());
		assertTrue(IMFriendsDataManager.getInstance().getOnlineFriends().containsKey(uid));
		StandIns.await(() -> friend.got(104, "im_agreefriend"));

		assertTrue(link.sendCommand(command("msg_sendmsg", me, "你好")));
		StandIns.await(() -> actions.contains("102:msg_sendmsg"));
		// The incoming message is held as the temporary unread, with the sender's uid as a long
		// and a count of 1.
		assertEquals(Long.parseLong(uid), IMMessageLastManager.getInstance().getTempUnreadMsg().getUid());
		assertEquals(1, IMMessageLastManager.getInstance().getTempUnreadMsg().getNum());

		IMMsgSocket.getInstanceForStop().imSendChatMessage(uid, "收到", "c1");
		// Own messages come back as 701 while the friend receives them as 102.
		StandIns.await(() -> friend.got(102, "msg_sendmsg") && actions.contains("701:msg_sendmsg"));
		assertEquals("收到", IMMessageLastManager.getInstance().getTempSentSingleMsgBean().getMsg());
		for (JSONObject msg : friend.messages) {
			if (msg.optInt("typeID") == 102) {
				assertEquals(me, String.valueOf(msg.getJSONObject("content").getLong("uid")));
			}
		}
	}

	@Test
	public void messageToAnOfflineFriendArrivesByPush() throws Exception {
		String me = connectMe();
		StandIns.await(() -> actions.contains("701:login_login"));
		String uid = newUser();
		Friend friend = new Friend();
		String address = StandIns.sockets.getAddress();
		push = new PushTcpFactory();
		push.setHost(address.substring(0, address.indexOf(':')));
		push.setPort(Integer.parseInt(address.substring(address.indexOf(':') + 1)));
		String encpass = StandIns.api.openSession(uid);
		push.setLoginStr(SocketUtil.loginCommand(uid, encpass, "2"));
		push.setEncpass(encpass);
		push.setTimeout(60000);
		push.addReceiveListener(friend);
		push.start();
		// Waits until the push link's heartbeat is answered, i.e. it is logged in, so the message
		// has somewhere to go.
		StandIns.await(() -> friend.heartBeatAnswered);

		IMMsgSocket.getInstanceForStop().imSendChatMessage(uid, "在吗", "c2");
		StandIns.await(() -> !friend.messages.isEmpty());
		JSONObject pushed = friend.messages.get(0);
		// An offline message arrives as push type 3 with the sender's uid. Only the end of the
		// content is checked, so any prefix is allowed.
		assertEquals(3, pushed.getJSONObject("custom").getInt("type"));
		assertEquals(me, pushed.getJSONObject("custom").getString("uid"));
		assertTrue(pushed.getString("content").endsWith("在吗"));
		assertTrue(actions.contains("701:msg_sendmsg"));
	}

	@Test
	public void refusedCommandIsReportedAsContentOnly() throws Exception {
		String me = connectMe();
		StandIns.await(() -> actions.contains("701:login_login"));
		// A friend request to oneself is refused.
		IMMsgSocket.getInstanceForStop().imSendFriendRequest(me);
		StandIns.await(() -> contentOf("im_requestfriend") != null);
		// A refusal comes only through onContentReceive, here with typeID "102", and never as an
		// action.
		assertEquals("102", contentOf("im_requestfriend").getString("typeID"));
		assertFalse(actions.contains("701:im_requestfriend"));
	}

	@Test
	public void droppedLinkIsReportedAsMinusOne() throws Exception {
		// A private stub server on a free port, so stopping it drops only this client's link.
		SocketStubServer server = SocketStubServer.start(0);
		try {
			System.setProperty("v6.socket", server.getAddress());
			connectMe();
			StandIns.await(() -> actions.contains("701:login_login"));
		} finally {
			server.stop();
		}
		// The drop is reported as action "-1:-1".
		StandIns.await(() -> actions.contains("-1:-1"));
	}

	@Test
	public void unreadableRepliesAreSkipped() throws Exception {
		// Backlog 1 on loopback: a single client is served.
		ServerSocket fake = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		Thread server = new Thread(() -> {
			try (Socket socket = fake.accept()) {
				BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
				Writer out = new OutputStreamWriter(socket.getOutputStream(), "UTF-8");
				// The client's login line is read before anything is answered.
				in.readLine();
				// After the login reply come a bare line, invalid JSON and an undecodable
				// encrypted content, and last one valid message.
				out.write(SocketUtil.command("login", "success"));
				out.write("garbage\r\n");
				out.write(SocketUtil.command("receivemessage", "{not json"));
				out.write("36\r\ncommand=receivemessage\r\nenc=yes\r\ncontent=@@\r\n");
				out.write(SocketUtil.command("receivemessage", "{\"typeID\":110,\"t\":\"login_online\",\"content\":{\"uid\":\"9\"}}"));
				out.flush();
				while (in.readLine() != null) {
					// keeps the link open until the client leaves
				}
			} catch (Exception e) {
				// the test fails on its own assertions
			}
		});
		// A daemon, so a client that never leaves cannot keep the JVM alive.
		server.setDaemon(true);
		server.start();
		try {
			System.setProperty("v6.socket", "127.0.0.1:" + fake.getLocalPort());
			connectMe();
			StandIns.await(() -> actions.contains("110:login_online"));
			// The valid message is the only action. Neither the junk nor the login reply produced
			// one.
			assertEquals(1, actions.size());
		} finally {
			fake.close();
		}
	}
}
