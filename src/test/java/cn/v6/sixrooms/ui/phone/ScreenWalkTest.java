package cn.v6.sixrooms.ui.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.login.ForgetActivity;
import cn.v6.sixrooms.login.LoginActivity;
import cn.v6.sixrooms.login.LoginActivityTest;
import cn.v6.sixrooms.login.RegisterActivity;
import cn.v6.sixrooms.service.IMService;
import cn.v6.sixrooms.ui.IM.IMHomeActivity;
import cn.v6.sixrooms.ui.IM.IMSearchActivity;

/**
 * The ways in from the first screen, by touch, on a phone of 360 by 740 dp: each control on the way
 * must have a size, lie on the screen and be the view that a finger at its centre reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {
	static {
		StandIns.start();
	}

	@Test
	public void everyControlOnTheWayInTakesATouch() {
		LoginActivityTest.usePassport();
		String uid = StandIns.api.createUser("walker", "secret1");
		StandIns.api.goLive(uid);
		// a first run: the guide, skipped
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		GuideActivity guide = Screens.follow(splash, GuideActivity.class);
		touch(guide.findViewById(R.id.guide_skip_button));
		Screens.idle(3000);
		StandIns.runService(IMService.class);
		HallActivity hall = Screens.follow(guide, HallActivity.class);
		View window = hall.getWindow().getDecorView();
		StandIns.await(() -> AppStartTest.shownRooms(window).contains("walker"));
		// the home tab: search, the column popup, a sub-tab
		touch(hall.findViewById(R.id.iv_message));
		Screens.follow(hall, IMSearchActivity.class);
		touch(hall.findViewById(R.id.rl_allLive));
		touch(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.close_button));
		touch(LoginActivityTest.find(window, "手机红人"));
		// the follow and find tabs: a guest's way to log in, the rankings
		touch(hall.findViewById(R.id.menu_follow_normal));
		ScreenSteps.await(() -> hall.findViewById(R.id.tv_gologin).isShown());
		touch(hall.findViewById(R.id.tv_gologin));
		Screens.follow(hall, LoginActivity.class);
		touch(hall.findViewById(R.id.menu_found_normal));
		touch(hall.findViewById(R.id.rl_discovery_charts));
		Screens.follow(hall, RankingListActivity.class);
		// a guest's 我的 tab, the login screen and its ways on
		touch(hall.findViewById(R.id.menu_personal_normal));
		touch(hall.findViewById(R.id.id_user_info_layout));
		LoginActivity login = Screens.follow(hall, LoginActivity.class);
		touch(login.findViewById(R.id.id_login_go_register));
		Screens.follow(login, RegisterActivity.class);
		touch(login.findViewById(R.id.login_forget_password));
		Screens.follow(login, ForgetActivity.class);
		LoginActivityTest.type(login, R.id.et_username, "walker");
		LoginActivityTest.type(login, R.id.et_password, "secret1");
		touch(login.findViewById(R.id.but_login));
		StandIns.await(login::isFinishing);
		// signed in: the messages, going live
		ScreenSteps.await(() -> ((android.widget.TextView) hall.findViewById(R.id.id_mysetting_name)).getText().length() > 0);
		touch(hall.findViewById(R.id.id_chat_layout));
		Screens.follow(hall, IMHomeActivity.class);
		shadowOf((LocationManager) hall.getSystemService(Context.LOCATION_SERVICE))
				.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		touch(hall.findViewById(R.id.menu_start_broadcast));
		assertEquals(LiveRoomActivity.class.getName(), shadowOf(hall).getNextStartedActivity().getComponent().getClassName());
		// a room from the home tab: its tabs and the gift box
		touch(hall.findViewById(R.id.menu_home_normal));
		touch(LoginActivityTest.find(window, "热门"));
		touch(RoomActivityTest.liveItem(window, "walker"));
		RoomActivity room = Screens.follow(hall, RoomActivity.class);
		StandIns.await(() -> "walker".equals(RoomActivityTest.text(room, R.id.tv_roomName_text)));
		touch(room.findViewById(R.id.spectatorL));
		touch(room.findViewById(R.id.publicChatL));
		touch(room.findViewById(R.id.giftImage));
		touch(LoginActivityTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "送出"));
		// a game from the find tab's game centre
		touch(hall.findViewById(R.id.menu_found_normal));
		touch(hall.findViewById(R.id.rl_discovery_info));
		GameCenterActivity center = Screens.follow(hall, GameCenterActivity.class);
		ScreenSteps.await(() -> center.findViewById(R.id.rl_lv_sticky_game_center_item) != null);
		touch(center.findViewById(R.id.rl_lv_sticky_game_center_item));
		GameRoomActivity game = Screens.follow(center, GameRoomActivity.class);
		ScreenSteps.await(() -> game.findViewById(R.id.game_breating_close) != null);
		touch(game.findViewById(R.id.btn_spectator));
		touch(game.findViewById(R.id.game_breating_close));
	}

	/** A finger's tap at the view's centre, through its window, after the screens' double-tap guard. */
	private static void touch(View view) {
		ScreenSteps.settle();
		String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
		int[] at = new int[2];
		view.getLocationOnScreen(at);
		android.util.DisplayMetrics screen = view.getResources().getDisplayMetrics();
		assertTrue(name + " is not shown", view.isShown());
		assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
		assertTrue(name + " is off the screen at " + at[0] + "," + at[1], at[0] >= 0 && at[1] >= 0
				&& at[0] + view.getWidth() <= screen.widthPixels && at[1] + view.getHeight() <= screen.heightPixels);
		View root = view.getRootView();
		int[] origin = new int[2];
		root.getLocationOnScreen(origin);
		float x = at[0] - origin[0] + view.getWidth() / 2f;
		float y = at[1] - origin[1] + view.getHeight() / 2f;
		View hit = hit(root, x, y);
		assertTrue(name + " is covered by " + hit, reaches(hit, view));
		long now = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
		MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
		root.dispatchTouchEvent(down);
		root.dispatchTouchEvent(up);
		Screens.idle(100);
	}

	/** The view that takes a touch at x,y of the window: the top-most one that handles touches. */
	private static View hit(View view, float x, float y) {
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = group.getChildCount() - 1; i >= 0; i--) {
				View child = group.getChildAt(i);
				if (child.getVisibility() == View.VISIBLE && contains(child, x, y)) {
					View found = hit(child, x, y);
					if (found != null) {
						return found;
					}
				}
			}
		}
		return view.isClickable() || view.isLongClickable() ? view : null;
	}

	private static boolean contains(View view, float x, float y) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		return x >= at[0] && y >= at[1] && x < at[0] + view.getWidth() && y < at[1] + view.getHeight();
	}

	/** Whether a touch on hit reaches the view: it is the view, inside it, or the list that holds it as a row. */
	private static boolean reaches(View hit, View view) {
		for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
			if (v == hit) {
				return v == view || hit instanceof AdapterView;
			}
		}
		for (View v = hit; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
			if (v == view) {
				return true;
			}
		}
		return false;
	}
}
