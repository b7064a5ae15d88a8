package cn.v6.sixrooms.ui.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.v6.sixrooms.Answers;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.engine.BuyItemInShopEngine;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.HandleErrorUtils;

/** My props: what the user bought, switched on and off on the server. */
@RunWith(RobolectricTestRunner.class)
public class MyPropActivityTest {
	static {
		StandIns.start();
	}

	@Test
	public void boughtPropsAreListedAndSwitchedOnTheServer() {
		String uid = Screens.login("prop_owner", 400);
		// Both props are bought before the hall opens, so the first load of the list holds both of
		// them.
		buy(uid, "7104", "1");
		buy(uid, "7003", "1");
		HallActivity hall = Screens.hall(R.id.menu_personal_normal);
		hall.findViewById(R.id.ll_manage).performClick();
		MyPropActivity props = Screens.follow(hall, MyPropActivity.class);
		ListView list = awaitProps(props, 2);
		assertEquals("紫色VIP", text(row(list, 0), R.id.prop_item_name));
		assertEquals("绿卡", text(row(list, 1), R.id.prop_item_name));
		CheckBox toggle = (CheckBox) row(list, 0).findViewById(R.id.prop_item_action);
		// A newly bought prop starts switched on.
		assertTrue(toggle.isChecked());

		toggle.performClick();
		// A switch reloads the list from the server. The test waits until the loading view is
		// gone.
		Screens.awaitGone(props.findViewById(R.id.loading_view));
		// the list is read again: the server now has the VIP switched off, the card still on
		assertFalse(((CheckBox) row(list, 0).findViewById(R.id.prop_item_action)).isChecked());
		assertTrue(((CheckBox) row(list, 1).findViewById(R.id.prop_item_action)).isChecked());

		// a failed request leaves the server and the list as they were
		StandIns.api.breakNext("coop-mobile-propAction.php", 500);
		((CheckBox) row(list, 1).findViewById(R.id.prop_item_action)).performClick();
		// The break applies only to the next propAction request, which is the switch made just
		// above.
		Screens.awaitGone(props.findViewById(R.id.loading_view));
		// The server's 500 answer shows the app's message for code 1006.
		assertEquals(HandleErrorUtils.getErrorMsg(1006), ShadowToast.getTextOfLatestToast());
		// The card stays on both on the server and in the reloaded row.
		assertTrue(((CheckBox) row(list, 1).findViewById(R.id.prop_item_action)).isChecked());
	}

	@Test
	public void withoutPropsTheEmptyViewShows() {
		Screens.login("prop_less", 0);
		MyPropActivity props = Robolectric.buildActivity(MyPropActivity.class).setup().get();
		awaitProps(props, 0);
		assertEquals(View.VISIBLE, props.emptyView.getVisibility());
	}

	static void buy(String uid, String propid, String months) {
		Answers<BuyItemInShopEngine.CallBack> answers = Answers.of(BuyItemInShopEngine.CallBack.class);
		// The purchase goes through the shop's engine, with the key logIn stored, so the server
		// holds it as the app would have made it.
		new BuyItemInShopEngine(answers.callback).buyItem(Provider.readEncpass(RuntimeEnvironment.getApplication()),
				uid, propid, months);
		// Returns only after the engine's result callback, so the purchase exists before any
		// screen loads.
		answers.next("result");
	}

	static ListView awaitProps(MyPropActivity props, int count) {
		Screens.idle(0);
		Screens.awaitGone(props.findViewById(R.id.loading_view));
		ListView list = (ListView) props.findViewById(R.id.myprop_list);
		// The count is read only after loading finished; an earlier read could still see the old
		// adapter.
		assertEquals(count, list.getAdapter().getCount());
		return list;
	}

	static View row(ListView list, int position) {
		// Builds a new row each time, as in MyPageTest.row.
		return list.getAdapter().getView(position, null, list);
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
