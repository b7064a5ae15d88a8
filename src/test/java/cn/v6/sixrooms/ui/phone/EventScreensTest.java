package cn.v6.sixrooms.ui.phone;

import static cn.v6.sixrooms.ui.phone.ScreenSteps.await;
import static cn.v6.sixrooms.ui.phone.ScreenSteps.tap;
import static cn.v6.sixrooms.ui.phone.ScreenSteps.tapItem;
import static cn.v6.sixrooms.ui.phone.ScreenSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.service.IMService;
import cn.v6.sixrooms.v6library.utils.HandleErrorUtils;

/** Events: the hall's event list, and an event's page. */
@RunWith(RobolectricTestRunner.class)
public class EventScreensTest {
	static {
		StandIns.start();
	}

	@Test
	public void eventFromTheHallOpensItsPage() {
		StandIns.runService(IMService.class);
		HallActivity hall = Robolectric.buildActivity(HallActivity.class).setup().get();
		tap(hall.findViewById(R.id.menu_found_normal));
		// The discovery entry exists only after the tab switch settles, so wait for it before
		// tapping.
		await(() -> hall.findViewById(R.id.rl_discovery_acts) != null);
		tap(hall.findViewById(R.id.rl_discovery_acts));
		EventListActivity events = Robolectric
				.buildActivity(EventListActivity.class, shadowOf(hall).getNextStartedActivity()).setup().get();
		ListView list = (ListView) events.findViewById(R.id.event_list_view);
		await(() -> texts(list).contains("直播排行"));
		// This layout is hidden once the list request ends, whether it succeeded or failed (see
		// failedListRequestSaysSo).
		assertEquals(View.GONE, events.findViewById(R.id.event_content_layout).getVisibility());
		// Positions below getHeaderViewsCount() are headers, so this is the first event row.
		tapItem(list, list.getHeaderViewsCount());
		Intent toEvent = shadowOf(events).getNextStartedActivity();
		// The event's URL travels in the "eventurl" extra, and EventActivity loads it unchanged.
		assertEquals(StandIns.api.getBaseUrl() + "/event/rank.html", toEvent.getStringExtra("eventurl"));
		EventActivity event = Robolectric.buildActivity(EventActivity.class, toEvent).setup().get();
		WebView page = (WebView) event.findViewById(R.id.event_webview);
		assertEquals(StandIns.api.getBaseUrl() + "/event/rank.html", shadowOf(page).getLastLoadedUrl());
		// back on the first page closes it
		event.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(event.isFinishing());
	}

	@Test
	public void failedListRequestSaysSo() {
		// The next request to the event list endpoint fails with 503.
		StandIns.api.breakNext("coop-mobile-getEventList.php", 503);
		EventListActivity events = Robolectric.buildActivity(EventListActivity.class).setup().get();
		await(() -> events.findViewById(R.id.event_content_layout).getVisibility() == View.GONE);
		// A 503 is reported with the message HandleErrorUtils gives for 1006.
		assertEquals(HandleErrorUtils.getErrorMsg(1006), ShadowToast.getTextOfLatestToast());
		// After a failed request no adapter is ever set.
		assertNull(((ListView) events.findViewById(R.id.event_list_view)).getAdapter());
	}
}
