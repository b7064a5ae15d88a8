package cn.v6.sixrooms.ui.IM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.StandIns;

/** Friend requests and group invites: agreed or refused on the requests screen. */
@RunWith(RobolectricTestRunner.class)
public class IMUndisposedRequestActivityTest extends IMScreens {

	static IMUndisposedRequestActivity openRequests() {
		// Opened directly, not from the friends tab, where the tests need no entry.
		return Robolectric.buildActivity(IMUndisposedRequestActivity.class).setup().get();
	}

	@Test
	public void requestShownInTheFriendsTabIsAgreed() throws Exception {
		String me = logIn("me");
		String other = user("other");
		StandIns.sockets.requestFriend(other, me);
		IMHomeActivity home = IMHomeActivityTest.openHome();
		IMHomeActivityTest.showTab(home, R.id.firendRelativeLayout);
		TextView entry = (TextView) home.findViewById(R.id.tv_friendrequest_entry);
		// The entry's text carries the count, 1 for the one request. It is awaited because the
		// requests arrive over the socket.
		StandIns.await(() -> "好友申请 1".equals(entry.getText().toString()));
		tap(entry);
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(IMUndisposedRequestActivity.class.getName(), next.getComponent().getClassName());

		IMUndisposedRequestActivity requests = Robolectric.buildActivity(IMUndisposedRequestActivity.class, next).setup().get();
		ListView list = (ListView) requests.findViewById(R.id.friend_request_list);
		StandIns.await(() -> rows(list).size() == 1);
		assertTrue(rows(list).get(0).contains(alias(other)));
		// Agreeing is done from the row's own button.
		tap(row(list, 0).findViewById(R.id.tv_re_hint));
		StandIns.await(() -> StandIns.sockets.friendsOf(me).contains(other));
		StandIns.await(() -> requests.findViewById(R.id.remind_empty).getVisibility() == View.VISIBLE);
		assertTrue(rows(list).isEmpty());
		// The tab title's count follows the list down to 0.
		assertEquals("好友申请(0)", ((TextView) requests.findViewById(R.id.friend_request_radio)).getText().toString());
	}

	@Test
	public void refusedRequestMakesNoFriend() throws Exception {
		String me = logIn("me");
		String other = user("other");
		StandIns.sockets.requestFriend(other, me);
		IMUndisposedRequestActivity requests = openRequests();
		ListView list = (ListView) requests.findViewById(R.id.friend_request_list);
		StandIns.await(() -> rows(list).size() == 1);
		tap(row(list, 0).findViewById(R.id.tv_refuse));
		StandIns.await(() -> rows(list).isEmpty());
		// A refusal makes no entry in my "r" list.
		assertEquals(0, StandIns.sockets.imList(me, "r").length());
		assertTrue(StandIns.sockets.friendsOf(me).isEmpty());
	}

	@Test
	public void groupInviteIsAgreed() throws Exception {
		String me = logIn("me");
		String other = user("other");
		// A fixed id, apart from the 800000 range the group tests count up in. The group starts
		// with the inviter alone.
		StandIns.sockets.addGroup("810001", "chess", other);
		StandIns.sockets.inviteToGroup(other, me, "810001");
		IMUndisposedRequestActivity requests = openRequests();
		// The group invites show only after their tab is picked.
		tap(requests.findViewById(R.id.group_request_radio));
		ListView list = (ListView) requests.findViewById(R.id.group_request_list);
		StandIns.await(() -> rows(list).size() == 1);
		tap(row(list, 0).findViewById(R.id.tv_re_hint));
		StandIns.await(() -> StandIns.sockets.membersOf("810001").contains(me));
		StandIns.await(() -> rows(list).isEmpty());
	}
}
