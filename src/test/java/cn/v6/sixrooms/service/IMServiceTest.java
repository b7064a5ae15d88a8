package cn.v6.sixrooms.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.manager.IM.IMMessageLastManager;
import cn.v6.sixrooms.provider.IMProvider;
import cn.v6.sixrooms.socket.IM.IMMsgSocket;
import cn.v6.sixrooms.ui.IM.IMScreens;
import cn.v6.sixrooms.v6library.event.AppForegroundEvent;
import cn.v6.sixrooms.v6library.event.EventManager;

/** The IM service: a message that arrives while the user is elsewhere in the app becomes a notification. */
@RunWith(RobolectricTestRunner.class)
public class IMServiceTest extends IMScreens {

	/** the service runs (the hall starts it), then the app comes to the front: the IM socket opens */
	private static void appInFront() {
		// Order matters: the service first, then the foreground event, then the main looper is run
		// so the observers act and the IM socket opens.
		StandIns.runService(IMService.class);
		EventManager.getDefault().nodifyObservers(new AppForegroundEvent(), "");
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void messageIsNotifiedOutsideTheChat() throws Exception {
		String me = logIn("me");
		String friend = user("friend");
		StandIns.sockets.makeFriends(me, friend);
		appInFront();
		// The friend's link sends to me.
		send(link(friend), "msg_sendmsg", me, "ping");
		StandIns.await(() -> AlertServiceTest.notifications().stream()
				.anyMatch(shown -> alias(friend).equals(shown.extras.getString(Notification.EXTRA_TITLE))));
		Notification shown = AlertServiceTest.notifications().stream()
				.filter(n -> alias(friend).equals(n.extras.getString(Notification.EXTRA_TITLE))).findFirst().get();
		// The text is the friend's alias followed by the message count, here 1.
		assertEquals(alias(friend) + "给您发来1条消息", shown.extras.getString(Notification.EXTRA_TEXT));
	}

	@Test
	public void mutedFriendIsNotNotified() throws Exception {
		String me = logIn("me");
		String friend = user("friend");
		StandIns.sockets.makeFriends(me, friend);
		// Muted before the socket opens, so the setting is in place when the message arrives.
		IMProvider.writeMsgMuteId(RuntimeEnvironment.getApplication(), friend, true);
		appInFront();
		send(link(friend), "msg_sendmsg", me, "ping");
		// The message is counted as unread, which proves it arrived. Only then is the absence of a
		// notification meaningful.
		StandIns.await(() -> IMMessageLastManager.getInstance().getMessageContactList().stream()
				.anyMatch(contact -> contact.getUid() == Long.parseLong(friend) && contact.getNum() == 1));
		// Gives a late notification 200 ms to appear. One posted later still would not be seen.
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idle();
		// The socket is still up, so the missing notification is not due to a dropped link.
		assertTrue(IMMsgSocket.getInstanceForStop() != null);
		assertTrue(AlertServiceTest.notifications().isEmpty());
	}
}
