package cn.v6.sixrooms.ui.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.service.IMService;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

/**
 * Test helper for the screens of the recharge, shop and exchange jobs: a user signed in on the
 * stand-in server, the hall on one of its tabs, the screen a click opened, and the dialogs shown.
 */
public final class Screens {
	private Screens() {
	}

	/** A new user on the server with this many six-coins, signed in on the device; returns the uid. */
	public static String login(String name, long coin6) {
		String uid = StandIns.api.createUser(name, "secret1");
		StandIns.api.addCoin6(uid, coin6);
		Provider.writeEncpass(RuntimeEnvironment.getApplication(), StandIns.api.openSession(uid));
		UserInfoUtils.setUserBean(new Gson().fromJson("{\"id\":\"" + uid + "\",\"alias\":\"" + name + "\",\"coin6\":\""
				+ coin6 + "\",\"wealth\":\"0\"}", UserBean.class));
		// the last click of an earlier test must not count as a double click
		ReflectionHelpers.setStaticField(FastDoubleClickUtil.class, "lastClickTime", 0L);
		return uid;
	}

	/** The hall with the bottom tab of this id chosen. */
	public static HallActivity hall(int tabId) {
		StandIns.runService(IMService.class);
		HallActivity hall = Robolectric.buildActivity(HallActivity.class).setup().get();
		hall.findViewById(tabId).performClick();
		idle(0);
		return hall;
	}

	/** Builds the screen that the activity started last. */
	public static <T extends Activity> T follow(Activity from, Class<T> type) {
		Intent next = shadowOf(from).getNextStartedActivity();
		// an action (the app's router) opens the screen that the manifest declares for it
		ComponentName component = next == null ? null : next.resolveActivity(from.getPackageManager());
		if (component == null || !type.getName().equals(component.getClassName())) {
			throw new AssertionError(type.getSimpleName() + " expected, started: " + next);
		}
		return Robolectric.buildActivity(type, next).setup().get();
	}

	/** Runs the main looper's clock forward (the screens post delayed work). */
	public static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Waits until the view is hidden (a screen's loading view while the stand-in answers). */
	public static void awaitGone(View view) {
		StandIns.await(() -> {
			idle(100);
			return view.getVisibility() != View.VISIBLE;
		});
	}

	/** The texts that the latest dialog shows. */
	public static List<String> dialogTexts() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		List<String> texts = new ArrayList<String>();
		if (dialog != null && dialog.isShowing()) {
			texts(dialog.getWindow().getDecorView(), texts);
		}
		return texts;
	}

	/** Clicks the view of the latest dialog that shows this text. */
	public static void clickInDialog(String text) {
		click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
	}

	/** Clicks the view under root that shows this text. */
	public static void click(View root, String text) {
		View view = find(root, text);
		if (view == null) {
			throw new AssertionError("no '" + text + "' in " + texts(root, new ArrayList<String>()));
		}
		view.performClick();
	}

	private static View find(View view, String text) {
		if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static List<String> texts(View view, List<String> texts) {
		if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			texts(((ViewGroup) view).getChildAt(i), texts);
		}
		return texts;
	}
}
