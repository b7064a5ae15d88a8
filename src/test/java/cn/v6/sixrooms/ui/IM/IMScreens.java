package cn.v6.sixrooms.ui.IM;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.manager.IM.IMBlackListManager;
import cn.v6.sixrooms.manager.IM.IMFriendsDataManager;
import cn.v6.sixrooms.manager.IM.IMGrouplistManager;
import cn.v6.sixrooms.manager.IM.IMMessageLastManager;
import cn.v6.sixrooms.manager.IM.IMRequestManager;
import cn.v6.sixrooms.socket.IM.IMMsgSocket;
import cn.v6.sixrooms.socket.PushReceiveListener;
import cn.v6.sixrooms.socket.ReceiveEvent;
import cn.v6.sixrooms.socket.chat.ChatSocketService;
import cn.v6.sixrooms.v6library.socket.common.SocketUtil;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

/** Test helper for the IM screens: a logged-in user, the IM socket (one per process) stopped after each test. */
public abstract class IMScreens {
	static {
		// Runs once, when the class loads, before any test of any subclass.
		StandIns.start();
	}

	/**
	 * Static, because an alias is looked up by uid in helpers that are static.
	 */
	private static final Map<String, String> ALIASES = new HashMap<String, String>();
	/**
	 * Per test: every link this test opened, stopped after it.
	 */
	private final List<ChatSocketService> links = new ArrayList<ChatSocketService>();

	/** each test's clock starts anew: forget the last tap of the one before */
	@Before
	public void forgetLastTap() throws Exception {
		// lastClickTime is static and outlives a test. Each test's clock starts anew, so a time
		// left from an earlier test could lie ahead of now and make the screens drop the first
		// taps.
		Field last = FastDoubleClickUtil.class.getDeclaredField("lastClickTime");
		last.setAccessible(true);
		last.setLong(null, 0);
	}

	@After
	public void stopIM() {
		// The IM socket is one per process: stopping it lets the next test's login start a new
		// one.
		if (IMMsgSocket.getInstanceForStop() != null) {
			IMMsgSocket.getInstanceForStop().stopIMSocket();
		}
		for (ChatSocketService link : links) {
			link.stop();
		}
		// The managers are singletons, so they keep the last user's friends, requests, messages,
		// groups and blacklist unless cleared here.
		IMFriendsDataManager.getInstance().clearAll();
		IMRequestManager.getInstance().clearAll();
		IMMessageLastManager.getInstance().clearAll();
		IMGrouplistManager.getInstance().clearAll();
		IMBlackListManager.getInstance().clearAll();
	}

	/** another user's IM link, as that user's own app holds it, once logged in */
	public ChatSocketService link(String uid) {
		final boolean[] in = { false };
		ChatSocketService link = new ChatSocketService(uid, StandIns.api.openSession(uid), "1", true,
				new PushReceiveListener() {
					@Override
					public void onReceive(ReceiveEvent ev) {
						in[0] |= ev.getRecCmd().getContentValue().contains("login_login");
					}

					@Override
					public void onHeartBreakReceive(boolean s) {
					}
				});
		links.add(link);
		link.start();
		StandIns.await(() -> in[0]);
		return link;
	}

	/** that user sends an IM command (msg_sendmsg, im_requestfriend ...) to tuid */
	public static void send(ChatSocketService link, String action, String tuid, String content) throws Exception {
		command(link, action, "tuid", tuid, "content", content);
	}

	/** that user sends an IM command with these parameters (name, value, ...) */
	public static void command(ChatSocketService link, String action, String... params) throws Exception {
		JSONObject json = new JSONObject();
		for (int i = 0; i < params.length; i += 2) {
			json.put(params[i], params[i + 1]);
		}
		link.sendCommand(SocketUtil.command(action, json.toString()));
	}

	/** a new user known to both stand-ins, by a unique alias that starts with name */
	public static String user(String name) {
		// Up to six digits from the clock, e.g. nanoTime 98765432101 gives "friend432101", so runs
		// seldom clash on alias.
		String alias = name + System.nanoTime() % 1000000;
		String uid = StandIns.api.createUser(alias, "secret1");
		StandIns.sockets.putUser(uid, alias, uid, "", "0");
		ALIASES.put(uid, alias);
		return uid;
	}

	public static String alias(String uid) {
		return ALIASES.get(uid);
	}

	/** logs a new user in as the app keeps it (user bean, uid and encpass) */
	public static String logIn(String name) {
		String uid = user(name);
		Provider.writeEncpass(RuntimeEnvironment.getApplication(), StandIns.api.openSession(uid));
		Provider.writeId(RuntimeEnvironment.getApplication(), uid);
		UserInfoUtils.setUserBean(new Gson().fromJson("{\"id\":\"" + uid + "\",\"alias\":\"" + name + "\"}", UserBean.class));
		return uid;
	}

	/** a user's tap after a pause: the screens drop a tap that comes within 500 ms of the last one */
	public static void tap(View view) {
		ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
		view.performClick();
	}

	/** taps a list's row */
	public static void tapRow(AdapterView<?> list, int row) {
		ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
		// getChildAt counts from the first visible row, so this picks the row's view only while
		// the list shows row 0 at the top.
		list.performItemClick(list.getChildAt(row), row, row);
	}

	/** taps the view under root that shows the text (a dialog's button ...) */
	public static void tapText(View root, String text) {
		View found = find(root, text);
		if (found == null) {
			throw new AssertionError("no \"" + text + "\" in: " + texts(root));
		}
		tap(found);
	}

	/** the view under view that shows the text, or null */
	public static View find(View view, String text) {
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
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

	/** waits until the list shows a row with the text: that row */
	public static int rowWith(AdapterView<?> list, String text) {
		// Waits until the text shows, then scans; the scan ends at the first row that holds the
		// text.
		StandIns.await(() -> rows(list).toString().contains(text));
		int row = 0;
		while (!rows(list).get(row).contains(text)) {
			row++;
		}
		return row;
	}

	/** the view of a list's row, as the list shows it */
	public static View row(AdapterView<?> list, int row) {
		// Uses the shown view when the row is on screen. Otherwise the adapter builds one, whose
		// buttons still run their listeners when tapped.
		View shown = list.getChildAt(row - list.getFirstVisiblePosition());
		return shown != null ? shown : list.getAdapter().getView(row, null, list);
	}

	/** the texts that the list shows, row by row */
	public static List<String> rows(AdapterView<?> list) {
		List<String> rows = new ArrayList<String>();
		Adapter adapter = list.getAdapter();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			// Every row is built anew from the adapter, so rows off screen count too. With no
			// adapter the list is empty.
			rows.add(texts(adapter.getView(i, null, list)));
		}
		return rows;
	}

	/** the visible texts under a view, joined by spaces */
	public static String texts(View view) {
		// A gone or invisible view adds no text, and neither do its children.
		if (view == null || view.getVisibility() != View.VISIBLE) {
			return "";
		}
		if (view instanceof TextView) {
			return ((TextView) view).getText().toString();
		}
		StringBuilder texts = new StringBuilder();
		// Lists are skipped: their rows are read through rows().
		if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				String child = texts(((ViewGroup) view).getChildAt(i));
				// Empty texts add no space, e.g. "a", "" and "b" give "a b".
				texts.append(texts.length() > 0 && child.length() > 0 ? " " : "").append(child);
			}
		}
		return texts.toString();
	}
}
