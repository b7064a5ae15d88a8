package cn.v6.sixrooms.ui.IM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.StandIns;

/** Groups: the list, a group chat, its members, leaving it. */
@RunWith(RobolectricTestRunner.class)
public class IMGroupActivityTest extends IMScreens {

	/**
	 * Counts up across tests, so each test gets its own group id (800001, 800002, ...), because
	 * the server keeps its groups for the whole process.
	 */
	private static int groups;

	@Test
	public void groupListOpensTheGroupChatWhereMembersTalk() throws Exception {
		String me = logIn("me");
		String other = user("other");
		String gid = String.valueOf(800000 + ++groups);
		StandIns.sockets.addGroup(gid, "night owls", me, other);
		IMGroupActivity list = Robolectric.buildActivity(IMGroupActivity.class).setup().get();
		ListView groupList = (ListView) list.findViewById(R.id.lv_group);
		StandIns.await(() -> rows(groupList).toString().contains("night owls"));
		tapRow(groupList, 0);
		Intent open = shadowOf(list).getNextStartedActivity();
		// The group chat is opened with the group id as its long "uid".
		assertEquals(Long.parseLong(gid), open.getLongExtra("uid", 0));

		IMChatActivity chat = IMChatActivityTest.openChat(open);
		assertTrue(chat.isGroupChat);
		((EditText) chat.findViewById(R.id.im_chat_text)).setText("hi all");
		tap(chat.findViewById(R.id.im_chat_send));
		StandIns.await(() -> StandIns.sockets.messagesOf(me, gid).size() == 1);
		// A group message names "gid" rather than "tuid", so it goes through command() and not
		// send().
		command(link(other), "msg_sendgroupmsg", "gid", gid, "content", "hello owls");
		StandIns.await(() -> IMChatActivityTest.shown(chat).contains("hello owls"));
		// Two rows: mine and the other member's.
		assertEquals(2, chat.messageItems.size());

		tap(chat.findViewById(R.id.titlebar_right_frame));
		Intent members = shadowOf(chat).getNextStartedActivity();
		assertEquals(IMGroupUserListActivity.class.getName(), members.getComponent().getClassName());
		assertEquals(gid, members.getStringExtra("gid"));
	}

	@Test
	public void membersAreListedAndLeavingTakesMeOut() {
		String me = logIn("me");
		String other = user("other");
		String gid = String.valueOf(800000 + ++groups);
		// Both are members, so two rows are awaited before the count text is read.
		StandIns.sockets.addGroup(gid, "book club", other, me);
		Intent intent = new Intent().putExtra("gid", gid).putExtra("alias", "book club");
		IMGroupUserListActivity users = Robolectric.buildActivity(IMGroupUserListActivity.class, intent).setup().get();
		ListView list = (ListView) users.findViewById(R.id.lv_bloclcing_list);
		StandIns.await(() -> rows(list).size() == 2);
		assertEquals("群成员(1/2)", ((TextView) users.findViewById(R.id.tv_people_amount)).getText().toString());
		assertTrue(rows(list).toString().contains(alias(other)));

		tap(users.findViewById(R.id.tv_quit_group));
		tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), users.getString(R.string.dialog_ok));
		StandIns.await(() -> !StandIns.sockets.membersOf(gid).contains(me));
		StandIns.await(users::isFinishing);
		// Leaving takes out only me: the other member stays.
		assertFalse(StandIns.sockets.membersOf(gid).isEmpty());
	}
}
