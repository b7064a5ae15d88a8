package cn.v6.sixrooms.ui.phone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.service.IMService;
import cn.v6.sixrooms.v6library.utils.AppInfoUtils;
import cn.v6.sixrooms.v6library.utils.SharedPreferencesUtils;

/** The app starts as its users start it: the launcher screen, then the guide or the hall. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	static {
		StandIns.start();
	}

	@Test
	public void firstRunGoesToTheGuide() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void laterRunGoesToTheHallWithTheLiveRooms() {
		String uid = StandIns.api.createUser("starter", "secret1");
		StandIns.api.goLive(uid);
		SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Writing the current version code under "app_versioncode" makes the next splash go to the
		// hall rather than the guide. The first splash is built only to supply a Context for the
		// write.
		SharedPreferencesUtils.putOnDefault(first, 0, "app_versioncode", AppInfoUtils.getAppCodeI());
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Unlike the first run, the hall is started only after the main looper has advanced, so
		// move its clock three seconds before reading the next started activity.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(HallActivity.class.getName(), next.getComponent().getClassName());
		StandIns.runService(IMService.class);
		HallActivity hall = Robolectric.buildActivity(HallActivity.class, next).setup().get();
		// The live lists fill asynchronously, so wait until the live user's name appears.
		StandIns.await(() -> shownRooms(hall.getWindow().getDecorView()).contains("starter"));
		System.out.println("The hall shows: " + shownRooms(hall.getWindow().getDecorView()));
	}

	/** The texts that the hall's live lists show. */
	static List<String> shownRooms(View view) {
		List<String> texts = new ArrayList<String>();
		// Only text inside an AdapterView is gathered. A TextView elsewhere in the tree adds
		// nothing.
		if (view instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) view;
			// Rows are built with getView(i, null, list) instead of read from the list's children,
			// so every row counts whether or not it is laid out. A list with no adapter yields
			// nothing.
			for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
				collect(list.getAdapter().getView(i, null, list), texts);
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts.addAll(shownRooms(((ViewGroup) view).getChildAt(i)));
			}
		}
		return texts;
	}

	private static void collect(View view, List<String> texts) {
		// Hidden or empty TextViews are left out, and a TextView is a leaf here.
		if (view instanceof TextView && view.getVisibility() == View.VISIBLE
				&& ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
