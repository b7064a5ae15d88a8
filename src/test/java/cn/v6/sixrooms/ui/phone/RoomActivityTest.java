package cn.v6.sixrooms.ui.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.bean.Gift;
import cn.v6.sixrooms.bean.MoreItemBean;
import cn.v6.sixrooms.bean.RoommsgBean;
import cn.v6.sixrooms.bean.ShareMsgBean;
import cn.v6.sixrooms.bean.SofaBean;
import cn.v6.sixrooms.bean.WrapUserInfo;
import cn.v6.sixrooms.listener.OnChatMsgSocketCallBack;
import cn.v6.sixrooms.service.IMService;
import cn.v6.sixrooms.socket.chat.ChatMsgSocket;
import cn.v6.sixrooms.surfaceanim.AnimViewControl;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.AppInfoUtils;
import cn.v6.sixrooms.v6library.utils.SharedPreferencesUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Watching a room opened from the hall: the player, the audience, the sofa, the room chat and gifts,
 * against the stand-in servers, with a second member in the room on the app's own room socket.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomActivityTest {
	static {
		// Runs once when the class loads, before any test method.
		StandIns.start();
	}

	/**
	 * Every member socket opened in a test, stopped in tearDown.
	 */
	private final List<ChatMsgSocket> sockets = new ArrayList<ChatMsgSocket>();
	private ActivityController<RoomActivity> controller;
	String anchor;
	String viewer;

	/** another member of the room: what its room callback was told, as "method" and first argument */
	static final class Member {
		/**
		 * Written from socket threads while the test thread reads. names and args are parallel
		 * lists, with one entry per callback at the same index.
		 */
		final List<String> names = new CopyOnWriteArrayList<String>();
		final List<Object> args = new CopyOnWriteArrayList<Object>();
		String uid;
		String alias;
		ChatMsgSocket socket;

		/**
		 * The argument of the latest call to method, or null if there was none.
		 */
		Object told(String method) {
			for (int i = names.size() - 1; i >= 0; i--) {
				if (names.get(i).equals(method)) {
					return args.get(i);
				}
			}
			return null;
		}

		/**
		 * The first chat message with exactly this content, or null.
		 */
		RoommsgBean said(String content) {
			for (Object arg : args) {
				if (arg instanceof RoommsgBean && content.equals(((RoommsgBean) arg).getContent())) {
					return (RoommsgBean) arg;
				}
			}
			return null;
		}
	}

	@Before
	public void setUp() throws Exception {
		PhoneApplication.flag = false;
	}

	@After
	public void tearDown() {
		// Stops member sockets and the room's lifecycle so that no connection or screen outlives
		// its test.
		for (ChatMsgSocket socket : sockets) {
			socket.stopChatMsgSocket();
		}
		if (controller != null) {
			controller.pause().stop().destroy();
		}
	}

	/**
	 * an anchor goes live, members come in, then a user with coins logs in and opens the anchor's room from the
	 * hall
	 */
	private RoomActivity enterFromTheHall(long coins, Member... membersBefore) {
		// A suffix from 0 to 99999 keeps names apart across tests in one run, though two names can
		// still coincide.
		String name = "anchor" + System.nanoTime() % 100000;
		anchor = StandIns.api.createUser(name, "secret1");
		StandIns.api.goLive(anchor);
		// Members join before the viewer, so the room info the viewer receives already counts
		// them.
		for (int i = 0; i < membersBefore.length; i++) {
			membersBefore[i] = join(anchor);
		}
		String viewerName = "viewer" + System.nanoTime() % 100000;
		viewer = StandIns.api.createUser(viewerName, "secret1");
		StandIns.api.addCoin6(viewer, coins);
		StandIns.sockets.putUser(viewer, viewerName, "", "", "0");
		// Logs the viewer in by writing the session, id and user bean directly, with coin6 equal
		// to the coins given.
		Provider.writeEncpass(RuntimeEnvironment.getApplication(), StandIns.api.openSession(viewer));
		Provider.writeId(RuntimeEnvironment.getApplication(), viewer);
		UserInfoUtils.setUserBean(new Gson().fromJson("{\"id\":\"" + viewer + "\",\"alias\":\"" + viewerName
				+ "\",\"coin6\":\"" + coins + "\"}", UserBean.class));
		SharedPreferencesUtils.putOnDefault(RuntimeEnvironment.getApplication(), 0, "app_versioncode",
				AppInfoUtils.getAppCodeI());
		StandIns.runService(IMService.class);
		HallActivity hall = Robolectric.buildActivity(HallActivity.class).setup().get();
		// the hall shows the lists it loaded before; pulling the live list down reloads it
		PullToRefreshListView list = find(hall.getWindow().getDecorView(), PullToRefreshListView.class);
		MotionEvent move = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 2000, 0);
		list.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		list.onInterceptTouchEvent(move);
		list.onTouchEvent(move);
		list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 2000, 0));
		StandIns.await(() -> liveItem(hall.getWindow().getDecorView(), name) != null);
		liveItem(hall.getWindow().getDecorView(), name).performClick();
		// The live item's start is read from the application's started activities, not the hall's.
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(RoomActivity.class.getName(), next.getComponent().getClassName());
		controller = Robolectric.buildActivity(RoomActivity.class, next).setup();
		RoomActivity room = controller.get();
		// Waits until the room socket exists and the room name is shown, so tests start with the
		// room joined.
		StandIns.await(() -> room.chatMsgSocket != null && name.equals(text(room, R.id.tv_roomName_text)));
		return room;
	}

	/** a second member joins the room on the app's room socket and waits until it is in */
	private Member join(String roomId) {
		Member member = new Member();
		member.alias = "member" + System.nanoTime() % 100000;
		member.uid = StandIns.api.createUser(member.alias, "secret1");
		StandIns.sockets.putUser(member.uid, member.alias, "", "", "0");
		// Records each callback's name and first argument, or "" when there are no arguments, and
		// returns null; a callback with a primitive return type would fail.
		OnChatMsgSocketCallBack callBack = (OnChatMsgSocketCallBack) Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class<?>[] { OnChatMsgSocketCallBack.class }, (proxy, method, a) -> {
					member.names.add(method.getName());
					member.args.add(a == null ? "" : a[0]);
					return null;
				});
		member.socket = new ChatMsgSocket(callBack, member.uid, StandIns.api.openSession(member.uid), roomId);
		sockets.add(member.socket);
		// receiveChatList marks the member as being in the room.
		StandIns.await(() -> member.told("receiveChatList") != null);
		return member;
	}

	@Test
	public void roomFromTheHallShowsTheAnchorAndItsVideo() {
		RoomActivity room = enterFromTheHall(0);
		assertEquals(anchor, room.currentRoom.getId());
		assertEquals("(" + room.currentRoom.getRid() + ")", text(room, R.id.rid_text));
		StandIns.await(() -> chatTexts(room).toString().contains("进入房间"));
		// the stream is opening: the room's panels wait for its first frame
		assertEquals(View.GONE, room.findViewById(R.id.sofaview).getVisibility());
		// 1 s on, the first frame has come and the sofa and side panel show.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.VISIBLE, room.findViewById(R.id.sofaview).getVisibility());
		assertEquals(View.VISIBLE, room.findViewById(R.id.title).getVisibility());
		// 8 s on, the side panel slides out and the bottom panel takes its place
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertEquals(View.GONE, room.findViewById(R.id.title).getVisibility());
		assertEquals(View.VISIBLE, room.findViewById(R.id.room_live_bottom).getVisibility());
	}

	@Test
	public void roomIsSharedFromItsMoreMenu() {
		RoomActivity room = enterFromTheHall(0);
		String name = text(room, R.id.tv_roomName_text);
		room.findViewById(R.id.moreL).performClick();
		GridView more = find(room.findViewById(R.id.moreFrameL), GridView.class);
		for (int i = 0; i < more.getAdapter().getCount(); i++) {
			// Menu flag 5 is the item whose click opens the share panel checked below.
			if (((MoreItemBean) more.getAdapter().getItem(i)).getMenuFlag() == 5) {
				more.performItemClick(more.getAdapter().getView(i, null, more), i, i);
			}
		}
		assertEquals(View.VISIBLE, room.findViewById(R.id.sr_page_share_bg_rl).getVisibility());
		// until the share text has come from the server a tap only asks to wait; then WeChat is not installed
		StandIns.await(() -> {
			room.findViewById(R.id.sr_page_share_weixin_tv).performClick();
			return "您未安装微信".equals(ShadowToast.getTextOfLatestToast());
		});
		room.findViewById(R.id.sr_page_share_weibo_tv).performClick();
		Intent weibo = shadowOf(room).getNextStartedActivity();
		assertEquals(WeiboShareActivity.class.getName(), weibo.getComponent().getClassName());
		ShareMsgBean message = (ShareMsgBean) weibo.getSerializableExtra("shareMsgBean");
		assertTrue(message.getContent(), message.getContent().startsWith("“" + name + "”"));
		assertTrue(message.getTargetUrl(), message.getTargetUrl().endsWith("?shareid=" + viewer));
	}

	@Test
	public void audienceAndSofaFollowTheRoom() {
		Member[] before = new Member[1];
		RoomActivity room = enterFromTheHall(0, before);
		Member other = before[0];
		// the room info brought the audience that was there: the tab counts it
		StandIns.await(() -> "(1)".equals(text(room, R.id.tv_spectator_num)));
		// the viewer and a later member come in; the page opened then asks the server who is in the room
		Member later = join(anchor);
		// "3" counts the member who came first, the viewer and this later member.
		StandIns.await(() -> later.told("receiveAllChatList") != null
				&& "3".equals(((WrapUserInfo) later.told("receiveAllChatList")).getNum()));
		room.findViewById(R.id.spectatorL).performClick();
		StandIns.await(() -> "(3)".equals(text(room, R.id.tv_spectator_num)));
		StandIns.await(() -> allText(room.findViewById(R.id.moreFrameL)).contains(later.alias));
		String audience = allText(room.findViewById(R.id.moreFrameL));
		assertTrue(audience, audience.contains("在线 3 人") && audience.contains("观众 3 人") && audience.contains(other.alias)
				&& audience.contains(UserInfoUtils.getUserBean().getAlias()));

		ViewGroup sofa = (ViewGroup) room.findViewById(R.id.sofaview);
		// Tapping the first seat takes it for the viewer; the other member is told, and the seat
		// shows "(1)".
		sofa.getChildAt(0).performClick();
		StandIns.await(() -> other.told("receiveSofaUpdated") != null && allText(sofa).contains("(1)"));
		assertEquals(UserInfoUtils.getUserBean().getAlias(), ((SofaBean) other.told("receiveSofaUpdated")).getAlias());

		// The other member takes the seat back, and the sofa shows that member's alias with "(2)".
		other.socket.sendKickSofa("1");
		StandIns.await(() -> allText(sofa).contains(other.alias + "(2)"));
	}

	@Test
	public void chatReachesTheRoomAndTheRoomShowsPublicAndPrivateChat() {
		RoomActivity room = enterFromTheHall(0);
		Member other = join(anchor);

		room.findViewById(R.id.chat_content).performClick();
		Dialog input = ShadowDialog.getLatestDialog();
		EditText edit = find(input.getWindow().getDecorView(), EditText.class);
		Button send = find(input.getWindow().getDecorView(), Button.class);
		// Sent while the input is still empty; the check below shows nothing went out.
		send.performClick();
		edit.setText("大家好");
		send.performClick();
		StandIns.await(() -> other.said("大家好") != null);
		assertEquals(viewer, other.said("大家好").getFid());
		// the empty input was not sent
		assertEquals(null, other.said(""));

		// "/wx" is a smiley: the room shows its picture; the private message reaches its target only
		Member third = join(anchor);
		other.socket.sendPrivateChat(viewer, "悄悄话");
		other.socket.sendPublicChat("主播好/wx");
		StandIns.await(() -> chatTexts(room).toString().contains("主播好") && third.said("主播好/wx") != null);
		assertTrue(!chatTexts(room).toString().contains("悄悄话"));
		assertEquals(null, third.said("悄悄话"));
		Spanned line = chatLine(room, "主播好");
		// "/wx" becomes exactly one image span in the room's line.
		assertEquals(1, line.getSpans(0, line.length(), ImageSpan.class).length);
		room.findViewById(R.id.privateChatL).performClick();
		StandIns.await(() -> chatTexts(room).toString().contains("悄悄话"));
		room.findViewById(R.id.publicChatL).performClick();
		assertTrue(chatTexts(room).toString().contains("主播好") && !chatTexts(room).toString().contains("悄悄话"));
	}

	@Test
	public void aGiftIsPaidFromTheBalanceAndOneOverItIsRefused() throws Exception {
		// 15 coins: gift 102 at position 1 leaves 5, so a second one is more than the balance.
		RoomActivity room = enterFromTheHall(15);
		Member other = join(anchor);
		// the gift layer: a scene starts drawing (state 1) for the gift
		List<Integer> drawn = new CopyOnWriteArrayList<Integer>();
		// Reads the private field animControl by name; renaming it breaks this test.
		Field layer = RoomActivity.class.getDeclaredField("animControl");
		layer.setAccessible(true);
		((AnimViewControl) layer.get(room)).addAnimDrawListener(drawn::add);

		room.findViewById(R.id.giftImage).performClick();
		Dialog box = ShadowDialog.getLatestDialog();
		StandIns.await(() -> find(box.getWindow().getDecorView(), GridView.class) != null);
		GridView gifts = find(box.getWindow().getDecorView(), GridView.class);
		assertEquals(5, gifts.getAdapter().getCount());
		gifts.performItemClick(gifts.getAdapter().getView(1, null, gifts), 1, 1);
		Button send = find(box.getWindow().getDecorView(), Button.class);
		send.performClick();
		// State 1 means a scene has started drawing for the gift.
		StandIns.await(() -> other.told("receiveGift") != null && drawn.contains(1));
		// every member's banner names the sender and the gift
		Gift banner = (Gift) other.told("receiveGift");
		assertEquals("102", banner.getId());
		assertEquals(UserInfoUtils.getUserBean().getAlias(), banner.getFrom());
		assertEquals("棒棒糖", banner.getTitle());
		assertEquals(5, StandIns.api.coin6(viewer));

		send.performClick();
		// The refusal opens a new dialog in place of the gift box.
		StandIns.await(() -> ShadowDialog.getLatestDialog() != box);
		assertEquals(5, StandIns.api.coin6(viewer));
		String refused = allText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
		assertTrue(refused, refused.contains("六币余额不足") && refused.contains("充值"));
		// A chat sent after the gifts serves as a marker; once it arrives, any second gift would
		// have arrived too, so the count below is final.
		other.socket.sendPublicChat("完");
		StandIns.await(() -> other.said("完") != null);
		assertEquals(1, other.names.stream().filter("receiveGift"::equals).count());
	}

	// ---- reading the screens

	/** the hall's live item showing this anchor: the row cell that opens the room */
	static View liveItem(View view, String name) {
		// Each pair holds a name text and the container that opens the room, both looked up under
		// the name's parent.
		int[][] cells = { { R.id.tv_first_live_name, R.id.rl_first_container },
				{ R.id.tv_second_live_name, R.id.rl_second_container },
				{ R.id.tv_third_live_name, R.id.rl_third_container } };
		for (int[] cell : cells) {
			View text = view.findViewById(cell[0]);
			if (text instanceof TextView && name.equals(((TextView) text).getText().toString())) {
				return ((View) text.getParent()).findViewById(cell[1]);
			}
		}
		// Searches depth-first and returns the first cell whose name matches, or null if none
		// does.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = liveItem(((ViewGroup) view).getChildAt(i), name);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	static String text(RoomActivity room, int id) {
		View view = room.findViewById(id);
		// Null while the view does not exist yet, so the waits can poll it.
		return view == null ? null : ((TextView) view).getText().toString();
	}

	/** the texts of the chat lists shown in the room */
	static List<CharSequence> chatTexts(RoomActivity room) {
		List<CharSequence> texts = new ArrayList<CharSequence>();
		collectLists(room.findViewById(R.id.chatFrameL), texts);
		return texts;
	}

	static Spanned chatLine(RoomActivity room, String part) {
		for (CharSequence line : chatTexts(room)) {
			if (line.toString().contains(part)) {
				return (Spanned) line;
			}
		}
		return null;
	}

	private static void collectLists(View view, List<CharSequence> texts) {
		// Hidden views are skipped, whether gone or invisible, so a chat tab that is not shown
		// adds nothing.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			texts.add(((TextView) view).getText());
		} else if (view instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) view;
			// Builds every adapter item, not only those laid out on screen.
			for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
				collectLists(list.getAdapter().getView(i, null, list), texts);
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collectLists(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}

	static String allText(View view) {
		if (view instanceof TextView) {
			return ((TextView) view).getText().toString();
		}
		StringBuilder text = new StringBuilder();
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				// Each child ends with '|', so a contains check only matches within one view's
				// text, e.g. "member(2)".
				text.append(allText(((ViewGroup) view).getChildAt(i))).append('|');
			}
		}
		return text.toString();
	}

	/**
	 * Depth-first, including the view itself; returns the first match or null.
	 */
	static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
