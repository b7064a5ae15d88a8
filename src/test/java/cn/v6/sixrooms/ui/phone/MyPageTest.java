package cn.v6.sixrooms.ui.phone;

import static cn.v6.sixrooms.ui.phone.PersonalActivityTest.dialog;
import static cn.v6.sixrooms.ui.phone.PersonalActivityTest.logIn;
import static cn.v6.sixrooms.ui.phone.PersonalActivityTest.hall;
import static cn.v6.sixrooms.ui.phone.PersonalActivityTest.next;
import static cn.v6.sixrooms.ui.phone.PersonalActivityTest.tap;
import static cn.v6.sixrooms.ui.phone.PersonalActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.v6.sixrooms.Answers;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.engine.NotificationEngine;
import cn.v6.sixrooms.socket.IM.IMMsgSocket;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

/** The hall's follow and "me" tabs and the lists they open: follows, fans, live notices, watch history. */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest {
	static {
		StandIns.start();
	}

	@After
	public void tearDown() {
		// The IM socket is held statically and outlives the activity; it is stopped so the next
		// test starts without it.
		if (IMMsgSocket.getInstanceForStop() != null) {
			IMMsgSocket.getInstanceForStop().stopIMSocket();
		}
	}

	static ListView list(View root, int id) {
		return (ListView) root.findViewById(id);
	}

	/** Row i of a list, as its adapter draws it. */
	static View row(ListView list, int i) {
		// With a null convertView the adapter inflates a new row that is not attached to the list.
		// Clicks on its children run the listeners the adapter gave it.
		return list.getAdapter().getView(i, null, list);
	}

	/**
	 * Drags a finger down (dy > 0) or up a list where the screen shows it and lets go, as a user pulls
	 * it; before a pull up the list is scrolled to its end.
	 */
	public static void pull(ListView list, float dy) {
		// A pull up loads more only when the list already shows its last row, so the list is first
		// moved to its end.
		if (dy < 0) {
			list.setSelection(list.getCount() - 1);
		}
		// Runs the layout that setSelection posted, so the list's position on screen is read after
		// it has settled.
		shadowOf(Looper.getMainLooper()).idle();
		int[] at = new int[2];
		list.getLocationInWindow(at);
		View screen = list.getRootView();
		float x = at[0] + list.getWidth() / 2f;
		// The finger starts 5 px inside the edge it drags away from. For a list at y=200 with
		// height 800, a pull down starts at 205 and a pull up at 995.
		float y = dy > 0 ? at[1] + 5 : at[1] + list.getHeight() - 5;
		long t = SystemClock.uptimeMillis();
		screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// Four moves of a quarter each: dy=300 moves the finger by 75, 150, 225, then 300.
		for (int i = 1; i <= 4; i++) {
			screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y + dy * i / 4, 0));
		}
		// All events share the down time t. The finger is lifted at the full distance.
		screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y + dy, 0));
	}

	static void clickInDialog(String text) {
		// Searches only the dialog shown last, so the dialog must still be the latest when this is
		// called.
		PersonalActivityTest.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
	}

	@Test
	public void followListMarksAStarSpecialAndTheSpecialTabShowsIt() {
		String fan = StandIns.api.createUser("list_fan", "secret1");
		StandIns.api.follow(fan, StandIns.api.createUser("list_a", "secret1"));
		StandIns.api.follow(fan, StandIns.api.createUser("list_b", "secret1"));
		logIn(fan, "list_fan");
		HallActivity hall = hall(R.id.menu_personal_normal);
		assertEquals("2", ((TextView) hall.findViewById(R.id.tv_fx_attentionNum)).getText().toString());
		tap(hall.findViewById(R.id.id_follow_layout));
		FollowActivity follows = next(hall, FollowActivity.class);
		View all = follows.allFollowFragment.getView();
		View special = follows.focusFollowFragment.getView();
		// The list fills from a request in the background, so the test waits for it.
		StandIns.await(() -> texts(list(all, R.id.list)).containsAll(Arrays.asList("list_a", "list_b")));
		// The special tab shows its empty view until a star is marked.
		StandIns.await(() -> special.findViewById(R.id.tv_fs_empty).getVisibility() == View.VISIBLE);
		// a star followed meanwhile shows when the list is pulled down
		StandIns.api.follow(fan, StandIns.api.createUser("list_c", "secret1"));
		// list_c was followed after the first load, so it can only appear through the refresh that
		// the pull down starts.
		pull(list(all, R.id.list), 300);
		StandIns.await(() -> texts(list(all, R.id.list)).contains("list_c"));

		// Row 1 is list_b, as the checks on the special tab below show. The dialog that opens
		// closes once the mark is saved.
		tap(row(list(all, R.id.list), 1).findViewById(R.id.special_icon));
		StandIns.await(() -> !ShadowDialog.getLatestDialog().isShowing());
		tap(follows.findViewById(R.id.tv_tab_right));
		StandIns.await(() -> texts(list(special, R.id.list)).contains("list_b"));
		assertFalse(texts(list(special, R.id.list)).contains("list_a"));
	}

	@Test
	public void followListShowsTheNextPageWhenPulledUp() {
		String fan = StandIns.api.createUser("many_fan", "secret1");
		for (int i = 0; i < 23; i++) {
			StandIns.api.follow(fan, StandIns.api.createUser("many_" + i, "secret1"));
		}
		logIn(fan, "many_fan");
		HallActivity hall = hall(R.id.menu_personal_normal);
		tap(hall.findViewById(R.id.id_follow_layout));
		ListView all = list(next(hall, FollowActivity.class).allFollowFragment.getView(), R.id.list);
		// The first page holds 20 of the 23 follows.
		StandIns.await(() -> all.getAdapter() != null && all.getAdapter().getCount() == 20);
		pull(all, -300);
		// The pull up fetches the second page: the remaining 3 rows, 20 + 3 = 23.
		StandIns.await(() -> all.getAdapter().getCount() == 23);
		assertTrue(texts(all).contains("many_22"));
	}

	@Test
	public void fansListShowsTheFansAndOpensAFansPage() {
		String star = StandIns.api.createUser("fans_star", "secret1");
		String fan = StandIns.api.createUser("fans_one", "secret1");
		StandIns.api.follow(fan, star);
		logIn(star, "fans_star");
		HallActivity hall = hall(R.id.menu_personal_normal);
		assertEquals("1", ((TextView) hall.findViewById(R.id.tv_fx_personal)).getText().toString());
		tap(hall.findViewById(R.id.id_fans_layout));
		FansActivity fans = next(hall, FansActivity.class);
		// In the fans screen, fragment 0 is the fans list and fragment 2 the guards list.
		ListView fansList = list(fans.fragments.get(0).getView(), R.id.lv_other_fans);
		StandIns.await(() -> texts(fansList).contains("fans_one"));
		StandIns.api.follow(StandIns.api.createUser("fans_two", "secret1"), star);
		pull(fansList, 300);
		StandIns.await(() -> texts(fansList).contains("fans_two"));
		View guards = fans.fragments.get(2).getView();
		StandIns.await(() -> guards.findViewById(R.id.tv_empty_tips).getVisibility() == View.VISIBLE);
		assertEquals("当前没有守护", ((TextView) guards.findViewById(R.id.tv_empty_tips)).getText().toString());

		// Row 0 is fans_one, the first fan; its item click opens that user's page.
		fansList.performItemClick(row(fansList, 0), 0, 0);
		PersonalActivity page = next(fans, PersonalActivity.class);
		StandIns.await(() -> "fans_one的资料".equals(page.titleView.getText().toString()));
	}

	@Test
	public void listsWithAnExpiredLoginAskToLogInAgain() {
		logIn("expired_fan");
		HallActivity hall = hall(R.id.menu_personal_normal);
		// The stored key is replaced after the hall is built, so the follow list's request is the
		// first one made with a key the server does not accept.
		Provider.writeEncpass(RuntimeEnvironment.getApplication(), "expired");
		tap(hall.findViewById(R.id.id_follow_layout));
		next(hall, FollowActivity.class);
		StandIns.await(() -> dialog().contains("登录已失效，请重新登录"));
		// The expired answer also logs the user out locally.
		assertEquals(null, UserInfoUtils.getUserBean());
	}

	@Test
	public void aGuestIsSentToLogInFromTheMePage() {
		// Clearing both the user bean and the stored key makes the app treat the user as a guest.
		UserInfoUtils.clearUserBean();
		Provider.clearAll(RuntimeEnvironment.getApplication());
		HallActivity hall = hall(R.id.menu_personal_normal);
		// For a guest the follow count shows "-" rather than a number.
		assertEquals("-", ((TextView) hall.findViewById(R.id.tv_fx_attentionNum)).getText().toString());
		tap(hall.findViewById(R.id.ll_historical_view));
		// Watch history needs a login, so the login screen is started by its action.
		assertEquals("cn.v6.live.android.intent.action.login", shadowOf(hall).getNextStartedActivity().getAction());
	}

	@Test
	public void liveNoticesListTheSubscribedStarsAndCancelOne() {
		String me = logIn("notice_me");
		// This is the key that logIn stored, read back for the engine calls below.
		String key = Provider.readEncpass(RuntimeEnvironment.getApplication());
		Answers<NotificationEngine.OpenOrCancel> subscribed = Answers.of(NotificationEngine.OpenOrCancel.class);
		NotificationEngine engine = new NotificationEngine();
		engine.setNotificationOpenOrCancel(subscribed.callback);
		for (String star : new String[] { "notice_a", "notice_b" }) {
			engine.openOrCancelNotification(key, me, StandIns.api.createUser(star, "secret1"), 1);
			// Each subscription is answered before the next is sent, so the list sees both.
			subscribed.next("success");
		}
		HallActivity hall = hall(R.id.menu_personal_normal);
		tap(hall.findViewById(R.id.id_remind_layout));
		LiveNoticeActivity notices = next(hall, LiveNoticeActivity.class);
		ListView list = list(notices.getWindow().getDecorView(), R.id.list_notice_user);
		StandIns.await(() -> texts(list).contains("notice_b"));
		assertTrue(texts(list).contains("notice_a"));
		engine.openOrCancelNotification(key, me, StandIns.api.createUser("notice_c", "secret1"), 1);
		subscribed.next("success");
		// notice_c was subscribed after the list loaded; only the pull-down refresh brings it in.
		pull(list, 300);
		StandIns.await(() -> texts(list).contains("notice_c"));

		// Row 0 is notice_a, the first subscription.
		tap(row(list, 0).findViewById(R.id.icon1));
		assertTrue(dialog().contains("您是否要取消对notice_a的订阅"));
		clickInDialog("确定");
		StandIns.await(() -> !texts(list).contains("notice_a"));
		// A new screen loads the list from the server again, so the cancelled subscription is
		// shown to be gone there too.
		LiveNoticeActivity again = Robolectric.buildActivity(LiveNoticeActivity.class).setup().get();
		ListView reopened = list(again.getWindow().getDecorView(), R.id.list_notice_user);
		StandIns.await(() -> texts(reopened).contains("notice_b"));
		assertFalse(texts(reopened).contains("notice_a"));
	}
	/** Watches a star's show (the star's page, its live badge, the room until the room's data came); the room number. */
	static String watch(String star) {
		StandIns.api.goLive(star);
		PersonalActivity page = PersonalActivityTest.profile(star);
		tap(page.liveTag);
		// The room is built from the intent the live badge started.
		ActivityController<RoomActivity> room = Robolectric.buildActivity(RoomActivity.class,
				shadowOf(page).getNextStartedActivity()).setup();
		// The room is torn down only after its data arrived; the history check below relies on the
		// visit having been recorded.
		StandIns.await(() -> room.get().currentRoom != null);
		room.pause().stop().destroy();
		// The room number comes from the user data the page loaded.
		return page.user.getRid();
	}

	@Test
	public void historyListsTheRoomsWatchedAndForgetsThem() {
		logIn("history_me");
		String ridA = watch(StandIns.api.createUser("seen_a", "secret1"));
		String ridB = watch(StandIns.api.createUser("seen_b", "secret1"));
		HallActivity hall = hall(R.id.menu_personal_normal);
		tap(hall.findViewById(R.id.ll_historical_view));
		HistoryActivity history = next(hall, HistoryActivity.class);
		ListView list = list(history.getWindow().getDecorView(), R.id.sticklistview);
		// a date header, then the rooms, the last watched first
		assertEquals(Arrays.asList("seen_b(" + ridB + ")", "seen_a(" + ridA + ")"), texts(list).subList(1, 3));

		// Row 1 is seen_a. Row 0 carries the date header together with seen_b, so afterwards only
		// the header and seen_b remain.
		tap(row(list, 1).findViewById(R.id.iv_lv_sticky_history_item_delete));
		assertEquals(Arrays.asList("seen_b(" + ridB + ")"), texts(list).subList(1, 2));
		assertEquals(2, texts(list).size());
		// Tapping the remaining row opens the star's page, not the room.
		tap(row(list, 0).findViewById(R.id.ll_lv_sticky_history_item));
		PersonalActivity page = next(history, PersonalActivity.class);
		StandIns.await(() -> "seen_b的资料".equals(page.titleView.getText().toString()));

		// The right side of the title bar clears the whole history once the dialog is confirmed.
		tap(history.getTitleBarRightFrame());
		clickInDialog("确定");
		assertEquals(View.VISIBLE, history.findViewById(R.id.empty).getVisibility());
		// A new screen is still empty, so the clearing is kept beyond this screen.
		HistoryActivity again = Robolectric.buildActivity(HistoryActivity.class).setup().get();
		assertEquals(View.VISIBLE, again.findViewById(R.id.empty).getVisibility());
	}

	@Test
	public void attentionTabShowsTheFollowedStarsOnAirAndRecommendsOthers() {
		String fan = StandIns.api.createUser("att_fan", "secret1");
		String star = StandIns.api.createUser("att_star", "secret1");
		StandIns.api.goLive(star);
		StandIns.api.follow(fan, star);
		StandIns.api.follow(fan, StandIns.api.createUser("att_asleep", "secret1"));
		StandIns.api.goLive(StandIns.api.createUser("att_other", "secret1"));
		logIn(fan, "att_fan");
		HallActivity hall = hall(R.id.menu_follow_normal);
		// After the tab click, currentFragment is the follow tab's fragment.
		View attention = hall.currentFragment.getView();
		StandIns.await(() -> texts(attention).containsAll(Arrays.asList("att_star", "att_other")));
		// att_asleep is followed but not live, so it is left out; att_other is live but not
		// followed, so it is shown as a recommendation.
		assertFalse(texts(attention).contains("att_asleep"));
	}

	@Test
	public void aGuestOnTheAttentionTabIsRecommendedTheLiveRooms() {
		UserInfoUtils.clearUserBean();
		Provider.clearAll(RuntimeEnvironment.getApplication());
		StandIns.api.goLive(StandIns.api.createUser("guest_pick", "secret1"));
		HallActivity hall = hall(R.id.menu_follow_normal);
		View attention = hall.currentFragment.getView();
		StandIns.await(() -> texts(attention).contains("guest_pick"));
		// A guest is shown the live rooms without a login dialog.
		assertTrue(dialog().isEmpty());
	}
}
