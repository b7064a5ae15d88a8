package cn.v6.sixrooms.socket.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.net.ServerSocket;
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
import cn.v6.sixrooms.socket.PushReceiveListener;
import cn.v6.sixrooms.socket.ReceiveEvent;
import cn.v6.sixrooms.stub.socket.SocketStubServer;
import cn.v6.sixrooms.v6library.ContextHolder;
import cn.v6.sixrooms.v6library.socket.common.SocketUtil;

/** Room chat through the app's socket client (address from the API, login, relay) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatSocketServiceTest {

	static {
		StandIns.start();
	}

	private final List<ChatSocketService> links = new ArrayList<ChatSocketService>();

	/** what one room member's link received: commands and room messages */
	static final class Member implements PushReceiveListener {
		final List<String> commands = new CopyOnWriteArrayList<String>();
		final List<JSONObject> messages = new CopyOnWriteArrayList<JSONObject>();
		final String uid;
		ChatSocketService link;

		Member(String uid) {
			this.uid = uid;
		}

		@Override
		public void onReceive(ReceiveEvent ev) {
			commands.add(ev.getRecCmd().getCommandValue());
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
		}

		JSONObject first(String typeId) {
			for (JSONObject msg : messages) {
				if (typeId.equals(msg.optString("typeID"))) {
					return msg;
				}
			}
			return null;
		}

		boolean got(String typeId, String content) {
			for (JSONObject msg : messages) {
				if (typeId.equals(msg.optString("typeID")) && content.equals(msg.optString("content"))) {
					return true;
				}
			}
			return false;
		}

		void say(String command, JSONObject params) {
			assertTrue(link.sendCommand(SocketUtil.command(command, params.toString())));
		}
	}

	@Before
	public void setUp() {
		ContextHolder.initial(RuntimeEnvironment.getApplication());
	}

	@After
	public void tearDown() {
		for (ChatSocketService link : links) {
			link.stop();
		}
		System.setProperty("v6.socket", StandIns.sockets.getAddress());
	}

	private Member join(String roomId) {
		String uid = StandIns.api.createUser("chat" + System.nanoTime(), "pass1234");
		Member member = new Member(uid);
		member.link = new ChatSocketService(uid, StandIns.api.openSession(uid), roomId, false, member);
		links.add(member.link);
		member.link.start();
		StandIns.await(() -> member.commands.contains("login"));
		return member;
	}

	@Test
	public void publicChatReachesTheRoomAndPrivateChatOnlyItsTarget() throws Exception {
		String roomId = String.valueOf(100000 + System.nanoTime() % 100000);
		Member a = join(roomId);
		Member b = join(roomId);
		Member c = join(roomId);
		StandIns.await(() -> a.got("402", "3"));

		a.say("sendmessage", new JSONObject().put("content", "大家好"));
		StandIns.await(() -> b.first("101") != null);
		assertEquals(a.uid, b.first("101").getString("fid"));
		assertEquals("大家好", b.first("101").getString("content"));

		a.say("privatemessage", new JSONObject().put("toid", b.uid).put("content", "悄悄话"));
		a.say("sendmessage", new JSONObject().put("content", "完"));
		StandIns.await(() -> b.first("103") != null && c.got("101", "完"));
		assertEquals("悄悄话", b.first("103").getString("content"));
		assertEquals(b.uid, b.first("103").getString("toid"));
		assertEquals(null, c.first("103"));
	}

	@Test
	public void refusedConnectionIsRetriedAndADroppedLinkIsReported() throws Exception {
		ServerSocket reserved = new ServerSocket(0);
		int port = reserved.getLocalPort();
		reserved.close();
		System.setProperty("v6.socket", "127.0.0.1:" + port);
		Member member = new Member(StandIns.api.createUser("chat" + System.nanoTime(), "pass1234"));
		member.link = new ChatSocketService(member.uid, StandIns.api.openSession(member.uid), "3", false, member);
		links.add(member.link);
		member.link.start();
		long until = System.currentTimeMillis() + 1000;
		StandIns.await(() -> System.currentTimeMillis() > until);
		// refused: nothing is reported and nothing can be sent, the client keeps trying
		assertTrue(member.commands.isEmpty());
		assertFalse(member.link.sendCommand(SocketUtil.keepCommand()));

		SocketStubServer server = SocketStubServer.start(port);
		try {
			StandIns.await(() -> member.commands.contains("login"));
			assertTrue(member.link.sendCommand(SocketUtil.keepCommand()));
		} finally {
			server.stop();
		}
		StandIns.await(() -> member.commands.contains("disconnect"));
		assertFalse(member.link.sendCommand(SocketUtil.keepCommand()));
	}
}
