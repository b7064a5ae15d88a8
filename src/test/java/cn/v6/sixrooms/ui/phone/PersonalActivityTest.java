package cn.v6.sixrooms.ui.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import cn.v6.sixrooms.Answers;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.engine.UserSendMBlog;
import cn.v6.sixrooms.login.interfaces.LoginCallback;
import cn.v6.sixrooms.login.manager.LoginManager;
import cn.v6.sixrooms.service.IMService;
import cn.v6.sixrooms.socket.IM.IMMsgSocket;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;
import cn.v6.sixrooms.v6library.utils.ToastUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

/** The personal page: follow and unfollow a user, edit one's own nickname, open a user's posts; reporting a user. */
@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {
	static {
		StandIns.start();
	}

	@Before
	public void setUp() {
		// the app keeps one toast and the context it was made with: each test has an application of its own
		ReflectionHelpers.setStaticField(ToastUtils.class, "toast", null);
		ReflectionHelpers.setStaticField(ToastUtils.class, "context", RuntimeEnvironment.getApplication());
	}

	@After
	public void tearDown() {
		// The IM socket is static, and a running one would carry into the next test.
		if (IMMsgSocket.getInstanceForStop() != null) {
			IMMsgSocket.getInstanceForStop().stopIMSocket();
		}
	}

	/** A new user of the stand-in, logged in as the login screen leaves it (key, id, user from the server). */
	static String logIn(String name) {
		return logIn(StandIns.api.createUser(name, "secret1"), name);
	}

	static String logIn(String uid, String name) {
		// The server opens a session for this user and returns its key.
		String key = StandIns.api.openSession(uid);
		// The id is stored first, as the login screen does before it fetches the user's info.
		Provider.writeId(RuntimeEnvironment.getApplication(), uid);
		Answers<LoginCallback> answers = Answers.of(LoginCallback.class);
		// No activity is passed; only the callback is used.
		new LoginManager(null, answers.callback).getUserInfo(key, name);
		// Returns only after the user info has been handled, so callers start with the user logged
		// in.
		answers.next("handleInfo");
		return uid;
	}

	/** The hall on the bottom tab of this id. */
	static HallActivity hall(int tabId) {
		StandIns.runService(IMService.class);
		HallActivity hall = Robolectric.buildActivity(HallActivity.class).setup().get();
		hall.findViewById(tabId).performClick();
		// Runs the work the tab switch posted, so the tab's views are in place when this returns.
		shadowOf(Looper.getMainLooper()).idle();
		return hall;
	}

	/** A tap, after the half second that the double-tap guard asks for. */
	static void tap(View view) {
		// One second is more than the half second the guard asks for. It also runs all pending
		// main-looper work before the tap.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// the clock starts again with each test: a tap of an earlier test must not count as a double tap
		ReflectionHelpers.setStaticField(FastDoubleClickUtil.class, "lastClickTime", 0L);
		view.performClick();
	}

	/** Builds the screen that the activity started last, which must be of this type. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent next = shadowOf(from).getNextStartedActivity();
		// Resolving the intent covers intents started by action as well as by class. With nothing
		// started the assertion fails and prints "null".
		ComponentName component = next == null ? null : next.resolveActivity(from.getPackageManager());
		assertEquals(String.valueOf(next), type.getName(), component == null ? null : component.getClassName());
		return Robolectric.buildActivity(type, next).setup().get();
	}

	/** A user's page as the lists open it, once the user's data has arrived. */
	static PersonalActivity profile(String uid) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalActivity.class);
		PersonalActivity page = Robolectric.buildActivity(PersonalActivity.class,
				intent.putExtra("tag", (byte) -1).putExtra("uid", uid)).setup().get();
		StandIns.await(() -> page.loadingView.getVisibility() == View.GONE);
		return page;
	}

	/** The texts shown in a view and in the rows of its lists (unless the view or a parent is hidden). */
	static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		// A hidden view contributes nothing, and neither do any of its children.
		if (view.getVisibility() != View.VISIBLE) {
			return texts;
		}
		// Empty texts are skipped, so blank labels do not show up in the comparisons.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) view;
			for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
				// Rows come from the adapter, including rows off screen. The list's own children
				// are not walked, so each row is counted once.
				texts.addAll(texts(list.getAdapter().getView(i, null, list)));
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return texts;
	}

	/** The texts of the dialog shown last. */
	static List<String> dialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// No dialog, or one that has closed, gives an empty list.
		return dialog == null || !dialog.isShowing() ? new ArrayList<String>() : texts(dialog.getWindow().getDecorView());
	}

	/** Clicks the view under root that shows this text. */
	static boolean click(View view, String text) {
		// The first match in depth-first order is clicked; the result is what performClick
		// returned.
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return view.performClick();
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			if (click(((ViewGroup) view).getChildAt(i), text)) {
				return true;
			}
		}
		return false;
	}

	static String shown(TextView view) {
		return view.getText().toString();
	}

	@Test
	public void followButtonFollowsAndUnfollowsOnTheServer() {
		logIn("fan_p");
		String star = StandIns.api.createUser("star_p", "secret1");
		PersonalActivity page = profile(star);
		assertEquals("star_p的资料", shown(page.titleView));
		assertEquals("关注", shown(page.followButton));
		tap(page.followButton);
		StandIns.await(() -> "已关注".equals(shown(page.followButton)));
		// A new page loads the follow state and fan count from the server again.
		PersonalActivity again = profile(star);
		assertEquals("已关注", shown(again.followButton));
		assertEquals("1", shown(again.fansText));
		tap(again.followButton);
		StandIns.await(() -> "关注".equals(shown(again.followButton)));
		PersonalActivity after = profile(star);
		assertEquals("关注", shown(after.followButton));
		assertEquals("0", shown(after.fansText));
	}

	@Test
	public void followAsksAGuestToLogInAndKeepsItsStateWhenTheRequestFails() {
		UserInfoUtils.clearUserBean();
		Provider.clearAll(RuntimeEnvironment.getApplication());
		String star = StandIns.api.createUser("star_q", "secret1");
		PersonalActivity guestPage = profile(star);
		tap(guestPage.followButton);
		assertEquals("cn.v6.live.android.intent.action.login", shadowOf(guestPage).getNextStartedActivity().getAction());

		logIn("fan_q");
		PersonalActivity page = profile(star);
		// Only the next addFollow request fails. The button must stay clickable and keep "关注", on
		// this page and on a freshly loaded one.
		StandIns.api.breakNext("coop-mobile-addFollow.php", 503);
		tap(page.followButton);
		StandIns.await(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(page.followButton.isClickable());
		assertEquals("关注", shown(page.followButton));
		assertEquals("关注", shown(profile(star).followButton));
	}

	/** The soft keyboard opens or closes: the window's content grows or shrinks under the keyboard. */
	static void keyboard(PersonalActivity page, boolean open) {
		View root = page.nickName.getRootView();
		// The root grows or shrinks by 600 px, and the global-layout listeners are run so the page
		// sees the keyboard change.
		root.layout(0, 0, root.getWidth(), root.getHeight() + (open ? 600 : -600));
		page.nickName.getViewTreeObserver().dispatchOnGlobalLayout();
	}

	static void editNickname(PersonalActivity page, String name) {
		tap(page.nickName);
		// Focus shows that the tap started editing the nickname.
		assertTrue(page.nickName.hasFocus());
		keyboard(page, true);
		page.nickName.setText(name);
		// Closing the keyboard is what submits the edited name.
		keyboard(page, false);
	}

	@Test
	public void nicknameEditedOnOnesOwnPageIsSavedOnTheServer() {
		String me = logIn("nick_a");
		HallActivity hall = hall(R.id.menu_personal_normal);
		tap(hall.findViewById(R.id.id_user_info_layout));
		PersonalActivity page = next(hall, PersonalActivity.class);
		StandIns.await(() -> page.loadingView.getVisibility() == View.GONE);
		assertEquals("我的资料", shown(page.titleView));
		assertEquals("nick_a", shown(page.nickName));
		editNickname(page, "nick_b");
		StandIns.await(() -> dialog().contains("昵称修改成功"));
		assertEquals("nick_b", UserInfoUtils.getUserBean().getAlias());
		assertEquals("nick_b", shown((TextView) hall.findViewById(R.id.id_mysetting_name)));
		assertEquals("nick_b", shown(profile(me).nickName));
	}

	@Test
	public void blankOrRefusedNicknameKeepsTheOldName() {
		String me = logIn("nick_c");
		PersonalActivity page = profile(me);
		// A blank name is dropped on the page itself: no dialog is awaited and the old name comes
		// back.
		editNickname(page, "  ");
		assertEquals("nick_c", shown(page.nickName));
		// This name has 19 characters; the server refuses it with a dialog that asks for 1 to 12
		// characters.
		editNickname(page, "a_name_far_too_long");
		StandIns.await(() -> dialog().contains("昵称须为1到12个字"));
		assertEquals("nick_c", shown(page.nickName));
		assertEquals("nick_c", shown(profile(me).nickName));
	}

	@Test
	public void postsRowOpensTheUsersPosts() {
		String poster = StandIns.api.createUser("poster_p", "secret1");
		Answers<UserSendMBlog.CallBack> sent = Answers.of(UserSendMBlog.CallBack.class);
		// The post is made through the app's engine with the poster's own key, before the reader
		// logs in.
		new UserSendMBlog(sent.callback).SendMBlog("hello from poster", "", null, StandIns.api.openSession(poster), poster);
		sent.next("handleResult");
		logIn("reader_p");
		PersonalActivity page = profile(poster);
		// The count of posts is shown in brackets.
		assertEquals("( 1 )", shown(page.microblogText));
		tap(page.findViewById(R.id.dynamic_layout_personal));
		PersonMsgActivity posts = next(page, PersonMsgActivity.class);
		StandIns.await(() -> texts(posts.findViewById(R.id.listView_dynamic_msg)).toString().contains("hello from poster"));
	}

	@Test
	public void reportOfAUserNeedsAReasonAndReachesTheServer() {
		String me = logIn("reporter");
		String spammer = StandIns.api.createUser("spammer", "secret1");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class);
		ReportActivity report = Robolectric.buildActivity(ReportActivity.class,
				new Intent(intent).putExtra("uid", spammer)).setup().get();
		View root = report.getWindow().getDecorView();
		click(root, "举报");
		// Without a chosen reason the click only raises the toast and sends nothing.
		assertEquals("请选择举报理由", ShadowToast.getTextOfLatestToast());
		click(root, "广告欺诈");
		// Only the next report request fails. The screen stays open with the reason still chosen,
		// so the second click sends the report again.
		StandIns.api.breakNext("coop-mobile-reportUser.php", 503);
		click(root, "举报");
		StandIns.await(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(report.isFinishing());
		click(root, "举报");
		StandIns.await(() -> report.isFinishing());
		assertEquals("已提交，我们会尽快处理", ShadowToast.getTextOfLatestToast());
		// The server records the reporter, the reported user and the reason.
		assertEquals(java.util.Arrays.asList(me, spammer, "广告欺诈"), java.util.Arrays.asList(StandIns.api.lastReport()));

		// a user that the server does not hold is not reported
		ReportActivity unknown = Robolectric.buildActivity(ReportActivity.class, intent.putExtra("uid", "1")).setup().get();
		click(unknown.getWindow().getDecorView(), "广告欺诈");
		click(unknown.getWindow().getDecorView(), "举报");
		StandIns.await(() -> dialog().contains("用户不存在"));
		// The screen stays open when the user does not exist.
		assertFalse(unknown.isFinishing());
	}
}
