package cn.v6.sixrooms.ui.IM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.provider.IMProvider;
import cn.v6.sixrooms.socket.IM.IMMsgSocket;
import cn.v6.sixrooms.ui.phone.MyPageTest;
import cn.v6.sixrooms.v6library.provider.Provider;

/** A friend's settings (opened from the chat): mute, block; the blacklist screen takes a block back. */
@RunWith(RobolectricTestRunner.class)
public class IMFriendSettingActivityTest extends IMScreens {

	/** the settings that the chat's title bar opens */
	static Intent settingsOf(String friend) {
		IMChatActivity chat = IMChatActivityTest.openChat(friend);
		tap(chat.findViewById(R.id.titlebar_right_frame));
		Intent next = shadowOf(chat).getNextStartedActivity();
		assertEquals(IMFriendSettingActivity.class.getName(), next.getComponent().getClassName());
		return next;
	}

	static IMFriendSettingActivity open(Intent settings) {
		return Robolectric.buildActivity(IMFriendSettingActivity.class, settings).setup().get();
	}

	@Test
	public void blockingEndsTheFriendshipWithoutAnErrorShown() {
		String me = logIn("me");
		String friend = user("friend");
		StandIns.sockets.makeFriends(me, friend);
		IMFriendSettingActivity settings = open(settingsOf(friend));
		ShadowDialog.reset();
		tap(settings.findViewById(R.id.tv_remove_friend));
		tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), settings.getString(R.string.dialog_ok));
		ShadowDialog.reset();
		StandIns.await(settings::isFinishing);
		assertTrue(StandIns.sockets.blacklistOf(me).contains(friend));
		assertFalse(StandIns.sockets.friendsOf(me).contains(friend));
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void muteIsKeptForThatFriend() {
		logIn("me");
		String friend = user("friend");
		Intent intent = settingsOf(friend);
		IMFriendSettingActivity settings = open(intent);
		tap(settings.findViewById(R.id.iv_on_of));
		assertTrue(IMProvider.getMsgMuteState(settings, friend));
		assertTrue(((CompoundButton) open(intent).findViewById(R.id.iv_on_of)).isChecked());
	}

	@Test
	public void blacklistShowsTheBlockedAndTakesThemBack() throws Exception {
		String me = logIn("me");
		String other = user("other");
		IMMsgSocket.createInstance(me, Provider.readEncpass(RuntimeEnvironment.getApplication())).imBlackListAdd(other);
		StandIns.await(() -> StandIns.sockets.blacklistOf(me).contains(other));
		IMBlackListActivity blacklist = Robolectric.buildActivity(IMBlackListActivity.class).setup().get();
		ListView list = (ListView) blacklist.findViewById(R.id.lv_blacklist);
		StandIns.await(() -> rows(list).size() == 1);
		assertTrue(rows(list).get(0).contains(alias(other)));
		tap(row(list, 0).findViewById(R.id.item_im_blacklist_statuschangetitle));
		StandIns.await(() -> rows(list).isEmpty());
		assertTrue(StandIns.sockets.blacklistOf(me).isEmpty());
		assertEquals(View.VISIBLE, blacklist.findViewById(R.id.rl_dater).getVisibility());

		// one blocked meanwhile shows when the list is pulled down
		String third = user("third");
		IMMsgSocket.createInstance(me, Provider.readEncpass(RuntimeEnvironment.getApplication())).imBlackListAdd(third);
		StandIns.await(() -> StandIns.sockets.blacklistOf(me).contains(third));
		MyPageTest.pull(list, 300);
		StandIns.await(() -> rows(list).size() == 1 && rows(list).get(0).contains(alias(third)));
	}

	@Test
	public void aFailedPullUpOfTheBlacklistSkipsNoPage() {
		String me = logIn("me");
		IMMsgSocket socket = IMMsgSocket.createInstance(me, Provider.readEncpass(RuntimeEnvironment.getApplication()));
		List<String> blocked = new ArrayList<String>();
		for (int i = 0; i < 21; i++) {
			blocked.add(user("blocked"));
			socket.imBlackListAdd(blocked.get(i));
		}
		StandIns.await(() -> StandIns.sockets.blacklistOf(me).size() == 21);
		IMBlackListActivity blacklist = Robolectric.buildActivity(IMBlackListActivity.class).setup().get();
		ListView list = (ListView) blacklist.findViewById(R.id.lv_blacklist);
		StandIns.await(() -> rows(list).size() == 20);
		// the second page fails once; the next pull-up asks for it again and brings the 21st
		StandIns.api.breakNext("user-im-list.php", 503);
		ShadowToast.reset();
		MyPageTest.pull(list, -300);
		StandIns.await(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
		MyPageTest.pull(list, -300);
		StandIns.await(() -> rows(list).size() == 21);
		for (String uid : blocked) {
			assertTrue(rows(list).toString().contains(alias(uid)));
		}
	}
}
