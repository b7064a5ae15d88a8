package cn.v6.sixrooms.ui.phone;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;

import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.ui.IM.IMScreens;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

/** Test helper for the post, photo, share and event screens: a signed-in user, a tap, what a screen shows. */
final class ScreenSteps {
	private ScreenSteps() {
	}

	/** A user of the stand-in, signed in on this device as the login screen leaves it; returns the uid. */
	static String login(String name) {
		String uid = StandIns.api.createUser(name, "secret1");
		Provider.writeEncpass(RuntimeEnvironment.getApplication(), StandIns.api.openSession(uid));
		UserInfoUtils.setUserBean(new Gson().fromJson("{\"id\":\"" + uid + "\",\"alias\":\"" + name
				+ "\",\"rid\":\"" + uid + "\"}", UserBean.class));
		return uid;
	}

	/** A tap, after the half second that the screens' double-tap guard asks for. */
	static void tap(View view) {
		settle();
		view.performClick();
	}

	/** A tap on a list's row. */
	static void tapItem(android.widget.AdapterView<?> list, int position) {
		settle();
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	static void settle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		try {
			// the guard keeps the last tap's time across tests, while each test's clock starts anew
			java.lang.reflect.Field last = FastDoubleClickUtil.class.getDeclaredField("lastClickTime");
			last.setAccessible(true);
			last.setLong(null, 0L);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The texts shown in a view and the rows of its lists. */
	static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		if (view.getVisibility() != View.VISIBLE) {
			return texts;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof android.widget.AdapterView) {
			android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view;
			for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
				texts.addAll(texts(list.getAdapter().getView(i, null, list)));
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return texts;
	}

	/** Runs the main looper, its clock going on, until the condition holds (delayed steps run too). */
	static void await(java.util.concurrent.Callable<Boolean> condition) {
		StandIns.await(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			return condition.call();
		});
	}

	/** Taps the first shown text of this wording in a view (a dialog's buttons). */
	static void tapText(View view, String text) {
		View found = IMScreens.find(view, text);
		if (found == null) {
			throw new AssertionError("no " + text + " in " + texts(view));
		}
		tap(found);
	}

	/** The buttons and texts of the dialog shown last. */
	static View dialog() {
		return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
	}
}
