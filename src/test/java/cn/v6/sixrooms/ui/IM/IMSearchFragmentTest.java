package cn.v6.sixrooms.ui.IM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.ui.phone.PersonalActivity;

/** The IM home's search tab: users found by name, their page, a friend request. */
@RunWith(RobolectricTestRunner.class)
public class IMSearchFragmentTest extends IMScreens {

	/**
	 * The search tab is the one under R.id.groupRelativeLayout.
	 */
	static IMHomeActivity searchTab() {
		IMHomeActivity home = IMHomeActivityTest.openHome();
		IMHomeActivityTest.showTab(home, R.id.groupRelativeLayout);
		return home;
	}

	@Test
	public void foundUserGetsAFriendRequestFromTheirPage() throws Exception {
		String me = logIn("me");
		String target = user("target");
		IMHomeActivity home = searchTab();
		EditText box = (EditText) home.findViewById(R.id.search_editText_content);
		box.setText(alias(target));
		// The search starts from the keyboard's search action, not from a button.
		box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		ListView list = (ListView) home.findViewById(R.id.search_listView);
		int row = rowWith(list, alias(target));
		tapRow(list, row);
		Intent page = shadowOf(home).getNextStartedActivity();
		assertEquals(PersonalActivity.class.getName(), page.getComponent().getClassName());
		// The page gets the uid as a string extra.
		assertEquals(target, page.getStringExtra("uid"));

		PersonalActivity personal = Robolectric.buildActivity(PersonalActivity.class, page).setup().get();
		StandIns.await(() -> personal.findViewById(R.id.addfriend_personal) != null);
		tap(personal.findViewById(R.id.addfriend_personal));
		StandIns.await(() -> StandIns.sockets.imList(target, "r").toString().contains("\"" + me + "\""));
		// The answer arrives on a socket thread in real time. Then the main looper runs what it
		// posted, so a dialog raised by the answer would show.
		Thread.sleep(500); // the server's answer ("001") comes back: no error is shown for it
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void emptySearchIsNotSent() {
		logIn("me");
		IMHomeActivity home = searchTab();
		EditText box = (EditText) home.findViewById(R.id.search_editText_content);
		// An empty box shows a toast and sends nothing.
		box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertEquals(home.getString(R.string.empty_search_content), ShadowToast.getTextOfLatestToast());
		assertTrue(rows((ListView) home.findViewById(R.id.search_listView)).isEmpty());
		// "wombat fen" is 10 characters, 9 without the space, and 8 of them are kept.
		box.setText("wombat fen"); // pasted: the box keeps no spaces
		assertEquals("wombatfe", box.getText().toString());
	}
}
