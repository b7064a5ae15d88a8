package cn.v6.sixrooms.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.db.IM.IMUnreadDbTool;
import cn.v6.sixrooms.ui.IM.IMScreens;
import cn.v6.sixrooms.ui.phone.HallActivity;
import cn.v6.sixrooms.v6library.provider.Provider;

/**
 * The push service: what the push server sends becomes a notification. (It is never destroyed here:
 * its onDestroy ends the process.)
 */
@RunWith(RobolectricTestRunner.class)
public class AlertServiceTest extends IMScreens {

	private AlertService service;

	@After
	public void stopPush() {
		// Null when the test stopped before startAndPush built the service.
		if (service != null) {
			service.stopPushSocket();
		}
	}

	/** the service that the hall starts, once its push link is up: pushes the first message */
	private void startAndPush(String uid, JSONObject message) {
		// The summary text counts unread messages, so it must start from an empty unread table.
		IMUnreadDbTool.deleteAll(RuntimeEnvironment.getApplication());
		// The IM service must run before the hall is set up, because the hall binds it.
		StandIns.runService(IMService.class);
		HallActivity hall = Robolectric.buildActivity(HallActivity.class).setup().get();
		// Services the hall starts ahead of the push service are skipped. If it never starts one,
		// getNextStartedService gives null and the loop throws.
		Intent started = shadowOf(hall).getNextStartedService(); // first the IM service, which it binds
		while (!AlertService.class.getName().equals(started.getComponent().getClassName())) {
			started = shadowOf(hall).getNextStartedService();
		}
		// Built from the hall's own intent, so the service sees exactly what the hall puts in it.
		service = Robolectric.buildService(AlertService.class, started).create().startCommand(0, 1).get();
		StandIns.await(() -> StandIns.sockets.push(uid, message));
	}

	/**
	 * Push message: custom.type (3 a message, 1 a live alert below), sender uid, room id, and the
	 * content text.
	 */
	static JSONObject push(int type, String uid, String rid, String content) throws Exception {
		return new JSONObject().put("custom", new JSONObject().put("type", type).put("uid", uid).put("rid", rid))
				.put("content", content);
	}

	static List<Notification> notifications() {
		return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}

	@Test
	public void offlineMessagesAreNotifiedThenSummed() throws Exception {
		String me = logIn("me");
		// The content is split at its first full-width colon: "小明：地点：人民公园东门" gives title "小明" and
		// text "地点：人民公园东门".
		startAndPush(me, push(3, user("friend"), "", "小明：地点：人民公园东门"));
		StandIns.await(() -> notifications().size() == 1);
		assertEquals("小明", notifications().get(0).extras.getString(Notification.EXTRA_TITLE));
		assertEquals("地点：人民公园东门", notifications().get(0).extras.getString(Notification.EXTRA_TEXT));

		StandIns.sockets.push(me, push(3, user("other"), "", "小红：你好"));
		// A message from a second friend replaces the single notification with a summary of
		// friends and messages under a fixed title.
		StandIns.await(() -> "有2个好友给你发来2条消息".equals(notifications().get(0).extras.getString(Notification.EXTRA_TEXT)));
		assertEquals("星河秀场", notifications().get(0).extras.getString(Notification.EXTRA_TITLE));
	}

	@Test
	public void liveAlertNeedsTheNoticeSetting() throws Exception {
		String me = logIn("me");
		String anchor = user("anchor");
		// With the notice setting off the live alert is dropped. The later message from the same
		// anchor shows the alert was handled and not just slow.
		Provider.writeNotice(RuntimeEnvironment.getApplication(), false);
		startAndPush(me, push(1, anchor, anchor, "主播开播了"));
		StandIns.sockets.push(me, push(3, anchor, "", "主播：稍后见"));
		StandIns.await(() -> notifications().size() == 1);
		assertEquals("主播", notifications().get(0).extras.getString(Notification.EXTRA_TITLE));

		Provider.writeNotice(RuntimeEnvironment.getApplication(), true);
		StandIns.sockets.push(me, push(1, anchor, anchor, "主播开播了"));
		StandIns.await(() -> notifications().size() == 2);
		Notification live = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(Integer.parseInt(anchor));
		assertEquals("开播提醒", live.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("主播开播了", live.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
	}
}
