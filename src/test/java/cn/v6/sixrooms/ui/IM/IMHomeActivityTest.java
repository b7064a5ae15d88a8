package cn.v6.sixrooms.ui.IM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.manager.IM.IMSettingsManager;
import cn.v6.sixrooms.service.IMService;
import cn.v6.sixrooms.socket.chat.ChatSocketService;
import cn.v6.sixrooms.socket.IM.IMMsgSocket;

/** The IM home: the friends tab and the messages tab, each opening a chat. */
@RunWith(RobolectricTestRunner.class)
public class IMHomeActivityTest extends IMScreens {

	/**
	 * The IM service runs before the home opens, so the home finds the IM socket starting.
	 */
	static IMHomeActivity openHome() {
		StandIns.runService(IMService.class);
		return Robolectric.buildActivity(IMHomeActivity.class).setup().get();
	}

	/** a tab of the home, once its fragment shows */
	static void showTab(IMHomeActivity home, int tab) {
		tap(home.findViewById(tab));
		// Runs the fragment change the tap posted, so the tab's views exist when the test reads
		// them.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void friendsTabListsFriendsAndOpensTheirChat() {
		String me = logIn("me");
		String friend = user("friend");
		StandIns.sockets.makeFriends(me, friend);
		IMHomeActivity home = openHome();
		showTab(home, R.id.firendRelativeLayout);
		ListView list = (ListView) home.findViewById(R.id.lv_friendlist);
		int row = rowWith(list, alias(friend));
		tapRow(list, row);
		Intent chat = shadowOf(home).getNextStartedActivity();
		assertEquals(IMChatActivity.class.getName(), chat.getComponent().getClassName());
		assertEquals(Long.parseLong(friend), chat.getLongExtra("uid", 0));
	}

	@Test
	public void newMessageShowsInTheMessagesTabAndOpensTheChat() throws Exception {
		String me = logIn("me");
		String friend = user("friend");
		StandIns.sockets.makeFriends(me, friend);
		IMHomeActivity home = openHome();
		ListView list = (ListView) home.findViewById(R.id.sw_listView);
		// The friend sends only once my IM socket exists, so the message is received while the
		// home is open.
		StandIns.await(() -> IMMsgSocket.getInstanceForStop() != null);
		send(link(friend), "msg_sendmsg", me, "hello");
		StandIns.await(() -> rows(list).toString().contains(alias(friend)));
		int row = rowWith(list, alias(friend));
		// The row's first text is the count of new messages: 1 for the one sent.
		assertTrue(rows(list).get(row).startsWith("1 "));
		assertTrue(home.findViewById(R.id.messageTipView).isShown());
		tapRow(list, row);
		Intent chat = shadowOf(home).getNextStartedActivity();
		assertEquals(IMChatActivity.class.getName(), chat.getComponent().getClassName());
		assertEquals(Long.parseLong(friend), chat.getLongExtra("uid", 0));
	}

	@Test
	public void recreatedHomeKeepsItsFriendsTab() {
		logIn("me");
		StandIns.runService(IMService.class);
		ActivityController<IMHomeActivity> controller = Robolectric.buildActivity(IMHomeActivity.class).setup();
		// After recreation the restored fragments and any the home adds again must not show two
		// friends tabs.
		controller.recreate();
		IMHomeActivity home = controller.get();
		showTab(home, R.id.firendRelativeLayout);
		int friendTabs = 0;
		for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
			friendTabs += fragment instanceof IMFriendFragment ? 1 : 0;
		}
		assertEquals(1, friendTabs);
	}

	@Test
	public void imSettingsRefuseFriendRequests() throws Exception {
		String me = logIn("me");
		String other = user("other");
		IMHomeActivity home = openHome();
		StandIns.await(() -> IMMsgSocket.getInstanceForStop() != null);
		tap(home.findViewById(R.id.titlebar_right_frame));
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(IMSettingsActivity.class.getName(), next.getComponent().getClassName());
		IMSettingsActivity settings = Robolectric.buildActivity(IMSettingsActivity.class, next).setup().get();
		CompoundButton accept = (CompoundButton) settings.findViewById(R.id.action_addfriend_switch);
		// The switch's row is matched by its texts, so the test knows that this is the switch it
		// means.
		assertTrue(texts((View) accept.getParent()).endsWith("接受好友申请 接受群邀请 在线"));
		assertTrue(accept.isChecked());
		tap(accept);
		// The setting changes in a manager, and that change comes after the tap's round trip, so
		// it is awaited.
		StandIns.await(() -> !IMSettingsManager.getInstance().getFriend());

		ChatSocketService link = link(other);
		send(link, "im_requestfriend", me, "");
		// Commands on one link are handled in order, so once this message is stored, the request
		// sent before it has been handled too.
		send(link, "msg_sendmsg", me, "hi");
		StandIns.await(() -> StandIns.sockets.messagesOf(me, other).size() == 1);
		// The refused request leaves nothing in my "r" list.
		assertEquals(0, StandIns.sockets.imList(me, "r").length());
	}

	@Test
	public void friendDeletedFromItsRowMenu() {
		String me = logIn("me");
		String friend = user("friend");
		StandIns.sockets.makeFriends(me, friend);
		IMHomeActivity home = openHome();
		showTab(home, R.id.firendRelativeLayout);
		ListView list = (ListView) home.findViewById(R.id.lv_friendlist);
		int row = rowWith(list, alias(friend));
		// The row's menu action is found by its label and tapped.
		tapText(row(list, row), "删除");
		StandIns.await(() -> !StandIns.sockets.friendsOf(me).contains(friend));
		StandIns.await(() -> !rows(list).toString().contains(alias(friend)));
	}
}
