package cn.v6.sixrooms.socket.chat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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

/** The app's room socket client (address from the API, login, retries) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatSocketServiceTest {

	static {
		StandIns.start();
	}

	private final List<ChatSocketService> links = new ArrayList<ChatSocketService>();

	/** the commands one link received */
	static final class Member implements PushReceiveListener {
		final List<String> commands = new CopyOnWriteArrayList<String>();
		final String uid;
		ChatSocketService link;

		Member(String uid) {
			this.uid = uid;
		}

		@Override
		public void onReceive(ReceiveEvent ev) {
			commands.add(ev.getRecCmd().getCommandValue());
		}

		@Override
		public void onHeartBreakReceive(boolean s) {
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

	@Test
	public void refusedConnectionIsRetriedAndADroppedLinkIsReported() throws Exception {
		// Takes a free port and closes it, so connections are refused until the stub server starts
		// on that port.
		ServerSocket reserved = new ServerSocket(0);
		int port = reserved.getLocalPort();
		reserved.close();
		System.setProperty("v6.socket", "127.0.0.1:" + port);
		Member member = new Member(StandIns.api.createUser("chat" + System.nanoTime(), "pass1234"));
		member.link = new ChatSocketService(member.uid, StandIns.api.openSession(member.uid), "3", false, member);
		links.add(member.link);
		member.link.start();
		long until = System.currentTimeMillis() + 1000;
		// Waits a full second, long enough for several failed attempts.
		StandIns.await(() -> System.currentTimeMillis() > until);
		// refused: nothing is reported and nothing can be sent, the client keeps trying
		assertTrue(member.commands.isEmpty());
		// While not connected, sendCommand returns false.
		assertFalse(member.link.sendCommand(SocketUtil.keepCommand()));

		// The same client, never restarted, must connect and log in once the port starts
		// listening.
		SocketStubServer server = SocketStubServer.start(port);
		try {
			StandIns.await(() -> member.commands.contains("login"));
			assertTrue(member.link.sendCommand(SocketUtil.keepCommand()));
		} finally {
			server.stop();
		}
		// Stopping the server reaches the listener as a "disconnect" command, and sending fails
		// again.
		StandIns.await(() -> member.commands.contains("disconnect"));
		assertFalse(member.link.sendCommand(SocketUtil.keepCommand()));
	}
}
