package cn.v6.sixrooms.ui.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.service.IMService;
import cn.v6.sixrooms.ui.fragment.BaseLiveHallPagerFragment;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

/** The hall's live lists: one per tab, pulled down to refresh and up for the next page. */
@RunWith(RobolectricTestRunner.class)
public class HallListsTest {
	static {
		StandIns.start();
	}

	static HallActivity openHall() {
		try {
			// the clock starts anew in each test, the last click's time stays: forget it
			Field last = FastDoubleClickUtil.class.getDeclaredField("lastClickTime");
			last.setAccessible(true);
			last.setLong(null, 0);
			// nor the lists the hall kept for the process (an earlier test's list of a type may be empty)
			Field kept = Class.forName("cn.v6.sixrooms.presenter.LocalLiveCache").getDeclaredField("liveMap");
			kept.setAccessible(true);
			((java.util.Map<?, ?>) kept.get(null)).clear();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		StandIns.runService(IMService.class);
		HallActivity hall = Robolectric.buildActivity(HallActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return hall;
	}

	/** Taps the tab with this title and returns the list page it shows. */
	static BaseLiveHallPagerFragment openTab(HallActivity hall, String title) {
		ViewGroup tabs = (ViewGroup) ((ViewGroup) hall.findViewById(R.id.tag_title)).getChildAt(0);
		for (int i = 0; i < tabs.getChildCount(); i++) {
			if (title.equals(((TextView) tabs.getChildAt(i)).getText().toString())) {
				tabs.getChildAt(i).performClick();
				shadowOf(Looper.getMainLooper()).idle();
				return page(hall, hall.liveFragment.fragmentTypeList.get(i));
			}
		}
		throw new AssertionError("no tab " + title);
	}

	static BaseLiveHallPagerFragment page(HallActivity hall, String type) {
		for (Fragment f : hall.liveFragment.getChildFragmentManager().getFragments()) {
			if (f instanceof BaseLiveHallPagerFragment && type.equals(((BaseLiveHallPagerFragment) f).getFragmentType())
					&& f.isAdded()) {
				return (BaseLiveHallPagerFragment) f;
			}
		}
		throw new AssertionError("no page " + type);
	}

	/** Drags a finger down (dy > 0) or up the list page and lets go. */
	static void pull(BaseLiveHallPagerFragment page, float dy) {
		View view = page.mPullRefreshListView;
		float y = dy > 0 ? 5 : view.getHeight() - 5;
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, y, 0));
		for (int i = 1; i <= 4; i++) {
			view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 20, y + dy * i / 4, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 20, y + dy, 0));
	}

	/** The texts of the list's rows (its headers left out). */
	static List<String> shown(BaseLiveHallPagerFragment page) {
		ListView list = (ListView) page.mListView;
		List<String> texts = new ArrayList<String>();
		for (int i = list.getHeaderViewsCount(); i < list.getCount(); i++) {
			texts.addAll(texts(list.getAdapter().getView(i, null, list)));
		}
		return texts;
	}

	/** Scrolls to the end of the list and pulls up there. */
	static void pullUp(BaseLiveHallPagerFragment page) {
		page.mListView.setSelection(page.mListView.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
		pull(page, -300);
	}

	/** Live anchors named prefix0, prefix1 ... */
	static List<String> goLive(String prefix, int count) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < count; i++) {
			StandIns.api.goLive(StandIns.api.createUser(prefix + i, "secret1"));
			names.add(prefix + i);
		}
		return names;
	}

	/** The texts shown under a view. */
	static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		if (view instanceof TextView) {
			texts.add(((TextView) view).getText().toString());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return texts;
	}

	@Test
	public void eachTabListsItsRoomsAndPullDownRefreshes() {
		for (String type : new String[] { "u0", "u1", "mlive" }) {
			StandIns.api.goLive(StandIns.api.createUser("tabs_first_" + type, "secret1"), type);
		}
		HallActivity hall = openHall();
		// the bottom tab bar names its tabs, below the page that it switches
		View tabBar = hall.findViewById(R.id.tabs);
		assertEquals(Arrays.asList("首页", "关注", "开播", "发现", "我的"), texts(tabBar));
		assertTrue(tabBar.getTop() > 0 && tabBar.getTop() >= hall.findViewById(R.id.frame_container).getBottom());
		// each tab and a type of room that it lists: the hot and nearby tabs list the rooms of every type
		String[][] tabs = { { "热门", "u1" }, { "手机红人", "mlive" }, { "附近", "mlive" }, { "好声音", "u0" }, { "舞蹈", "u1" } };
		for (String[] tab : tabs) {
			BaseLiveHallPagerFragment page = openTab(hall, tab[0]);
			if ("好声音".equals(tab[0])) {
				assertEquals(Arrays.asList("好声音", "炽星", "超星", "巨星", "明星", "红人"),
						texts(page.getView().findViewById(R.id.rg_music_tab)));
			}
			StandIns.await(() -> !shown(page).isEmpty());
			String anchor = "tabs_" + tab[0];
			StandIns.api.goLive(StandIns.api.createUser(anchor, "secret1"), tab[1]);
			pull(page, 300);
			StandIns.await(() -> shown(page).contains(anchor));
			String other = "u1".equals(tab[1]) ? "tabs_first_u0" : "tabs_first_u1";
			assertEquals(tab[0], "热门".equals(tab[0]) || "附近".equals(tab[0]), shown(page).contains(other));
		}
	}

	@Test
	public void aFailedRefreshKeepsTheListAndSaysSo() {
		for (String type : new String[] { "u0", "u1", "u2", "mlive" }) {
			StandIns.api.goLive(StandIns.api.createUser("kept_" + type, "secret1"), type);
		}
		HallActivity hall = openHall();
		BaseLiveHallPagerFragment dance = openTab(hall, "舞蹈");
		// the pages beside it load too: let them all come in before the next request breaks
		StandIns.await(() -> hall.liveFragment.getChildFragmentManager().getFragments().stream().allMatch(
				f -> !(f instanceof BaseLiveHallPagerFragment) || !shown((BaseLiveHallPagerFragment) f).isEmpty()));
		List<String> before = shown(dance);
		StandIns.api.breakNext("coop-mobile-getLiveList.php", 503);
		pull(dance, 300);
		StandIns.await(() -> "加载失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(before, shown(dance));
	}

	@Test
	public void theNearbyTabOffersAReloadWhenItFailsAndPagesOn() {
		List<String> anchors = goLive("near", 21);
		HallActivity hall = openHall();
		StandIns.api.breakNext("coop-mobile-locationLiveList.php", 503);
		BaseLiveHallPagerFragment near = openTab(hall, "附近");
		View tip = near.getView().findViewById(R.id.tip_text);
		StandIns.await(() -> tip.getVisibility() == View.VISIBLE);
		assertTrue(shown(near).isEmpty());
		tip.performClick();
		StandIns.await(() -> near.liveItems.size() == 20);
		assertEquals(View.GONE, tip.getVisibility());
		assertEquals("全国", ((TextView) near.getView().findViewById(R.id.tv_location_text)).getText().toString());
		// a failed load-more loses no page: the next pull-up brings the rest
		StandIns.api.breakNext("coop-mobile-locationLiveList.php", 503);
		ShadowToast.reset();
		pullUp(near);
		StandIns.await(() -> "加载失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
		pullUp(near);
		StandIns.await(() -> near.liveItems.size() > 20);
		assertTrue(shown(near).containsAll(anchors));
	}

	@Test
	public void theBannerOpensItsEventAndTheMarqueeItsRoom() {
		String anchor = StandIns.api.createUser("marquee_anchor", "secret1");
		StandIns.api.goLive(anchor);
		HallActivity hall = openHall();
		BaseLiveHallPagerFragment hot = openTab(hall, "热门");
		ViewGroup banner = (ViewGroup) ((ViewGroup) hot.mListView.findViewById(R.id.banner_layout)).getChildAt(0);
		StandIns.await(() -> banner.getChildCount() > 0);
		banner.getChildAt(0).performClick();
		Intent event = shadowOf(hall).getNextStartedActivity();
		assertEquals(EventActivity.class.getName(), event.getComponent().getClassName());
		assertTrue(event.getStringExtra("eventurl").endsWith("/event/rank.html"));

		ViewGroup marquee = (ViewGroup) hot.mListView.findViewById(R.id.vmv_marquee);
		StandIns.await(() -> texts(marquee).contains("marquee_anchor"));
		for (int i = 0; i < marquee.getChildCount(); i++) {
			if (texts(marquee.getChildAt(i)).contains("marquee_anchor")) {
				marquee.getChildAt(i).performClick();
			}
		}
		Intent room = shadowOf(hall).getNextStartedActivity();
		assertEquals(RoomActivity.class.getName(), room.getComponent().getClassName());
		assertEquals(anchor, room.getStringExtra("ruid"));
	}
}
