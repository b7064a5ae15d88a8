package cn.v6.sixrooms.socket.chat;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.listener.OnChatMsgSocketCallBack;

/** The room socket's error paths against the stand-in: a dropped link and a message sent too early. */
@RunWith(RobolectricTestRunner.class)
public class ChatMsgSocketTest {

	static {
		StandIns.start();
	}

	private final List<ChatMsgSocket> sockets = new ArrayList<ChatMsgSocket>();

	@After
	public void tearDown() {
		for (ChatMsgSocket socket : sockets) {
			socket.stopChatMsgSocket();
		}
	}

	/** joins the room; returns the names of the callback methods called, in order */
	private List<String> join(String uid, String roomId, boolean waitIn) {
		List<String> calls = new CopyOnWriteArrayList<String>();
		// Records the name of every callback method called, in order. Returning null only works
		// for methods without a primitive return type.
		OnChatMsgSocketCallBack callBack = (OnChatMsgSocketCallBack) Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class<?>[] { OnChatMsgSocketCallBack.class }, (proxy, method, a) -> {
					calls.add(method.getName());
					return null;
				});
		ChatMsgSocket socket = new ChatMsgSocket(callBack, uid, StandIns.api.openSession(uid), roomId);
		sockets.add(socket);
		if (waitIn) {
			// receiveChatList marks the join as complete.
			StandIns.await(() -> calls.contains("receiveChatList"));
		}
		return calls;
	}

	@Test
	public void aDroppedLinkAsksToReconnectAndSendingBeforeConnectedShowsConnecting() {
		// Room ids from 300000 to 399999: a nanoTime ending in 12345 gives "312345".
		String roomId = String.valueOf(300000 + System.nanoTime() % 100000);
		String owner = StandIns.api.createUser("owner" + System.nanoTime(), "pass1234");
		String guest = StandIns.api.createUser("guest" + System.nanoTime(), "pass1234");
		join(owner, roomId, true);
		List<String> kicked = join(guest, roomId, true);
		// The owner's socket, first in the list, kicks the guest. The guest's callback must then
		// ask to reconnect.
		sockets.get(0).kickRoom(guest, roomId);
		StandIns.await(() -> kicked.contains("reconnectChatSocket"));

		// Not waiting, so this third socket is still connecting when it sends.
		join(StandIns.api.createUser("early" + System.nanoTime(), "pass1234"), roomId, false);
		sockets.get(2).sendPublicChat("too early");
		StandIns.await(() -> ShadowToast.getLatestToast() != null);
		assertEquals("服务器正在连接中...", ShadowToast.getTextOfLatestToast());
	}
}
