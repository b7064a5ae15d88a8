package cn.v6.sixrooms.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.encrypt.MyEncrypt;
import cn.v6.sixrooms.service.IMService;
import cn.v6.sixrooms.socket.IM.IMMsgSocket;
import cn.v6.sixrooms.stub.server.ApiServer;
import cn.v6.sixrooms.ui.phone.HallActivity;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

/** The login screen as the hall opens it: password login, its checks, third-party login, register. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
	static {
		StandIns.start();
	}

	String name;

	/** Each test starts logged out, and with the double-click guard's clock (static) cleared. */
	public static void freshStart() throws Exception {
		UserInfoUtils.clearUserBean();
		// The name must match FastDoubleClickUtil's static long field, or this throws.
		Field last = FastDoubleClickUtil.class.getDeclaredField("lastClickTime");
		last.setAccessible(true);
		// Zero puts the last click far back, so a test's first click is not taken as a double
		// click.
		last.setLong(null, 0);
	}

	@Before
	public void setUp() throws Exception {
		freshStart();
		usePassport();
		// "lg" plus up to 8 digits of nanoTime, so each test creates a new user.
		name = "lg" + System.nanoTime() % 100000000;
		StandIns.api.createUser(name, "right1");
	}

	/** The passport answers with the app's own encryption (as LoginManagerTest sets it). */
	public static void usePassport() {
		StandIns.api.setPassportCipher(new ApiServer.PassportCipher() {
			@Override
			public String encrypt(String text, int key) {
				// "server" and the key go straight to MyEncrypt, and decrypt mirrors encrypt.
				return new MyEncrypt().encrypt(text, "server", key);
			}

			@Override
			public String decrypt(String text, int key) {
				return new MyEncrypt().decrypt(text, "server", key);
			}
		});
	}

	public static LoginActivity open() {
		// Opened by its intent action, the same route the hall uses.
		return Robolectric.buildActivity(LoginActivity.class, new Intent("cn.v6.live.android.intent.action.login"))
				.setup().get();
	}

	/** A click as a user makes it: a second apart, so the double-click guard lets it through. */
	public static void click(View view) {
		// Advancing the main looper one second also runs queued main-thread work before the click.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		view.performClick();
	}

	/** Typing as a user does: the field takes the focus, then the text. */
	public static void type(Activity activity, int id, String text) {
		EditText field = (EditText) activity.findViewById(id);
		field.requestFocus();
		// Also recorded on the shadow, so the activity's getCurrentFocus() returns this field.
		shadowOf(activity).setCurrentFocus(field);
		field.setText(text);
	}

	/** The view under root that shows this text, or null. */
	public static View find(View root, String text) {
		// Matches exact text on shown views only. Buttons are TextViews, so they match too.
		if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
			return root;
		}
		// Depth first, so the first match in child order wins; views that are not groups skip the
		// loop.
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			View found = find(((ViewGroup) root).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	public static boolean dialogShows(String text) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Only the latest dialog counts, and only while it is showing.
		return dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null;
	}

	public static void login(LoginActivity login, String user, String password) {
		type(login, R.id.et_username, user);
		type(login, R.id.et_password, password);
		click(login.findViewById(R.id.but_login));
	}

	/** Logs the user in through the login screen. */
	public static void loginAs(String user, String password) {
		LoginActivity login = open();
		login(login, user, password);
		// A finishing login screen marks a successful login.
		StandIns.await(login::isFinishing);
	}

	@Test
	public void loginFromTheHallsPromptLogsInAndTheHallConnects() {
		// The IM service runs so the hall's connection can be observed.
		StandIns.runService(IMService.class);
		HallActivity hall = Robolectric.buildActivity(HallActivity.class).setup().get();
		// Going live while logged out brings up a login prompt.
		click(hall.findViewById(R.id.menu_start_broadcast));
		click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), hall.getString(R.string.login)));
		Intent route = shadowOf(hall).getNextStartedActivity();
		// The hall's route must resolve to LoginActivity through the package manager.
		assertEquals(LoginActivity.class.getName(),
				hall.getPackageManager().resolveActivity(route, 0).activityInfo.name);
		// Taken before login. A non-null, different socket afterwards shows a new connection.
		IMMsgSocket before = IMMsgSocket.getInstanceForStop();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, route).setup().get();
		login(login, name, "right1");
		StandIns.await(login::isFinishing);
		assertEquals(name, UserInfoUtils.getUserBean().getAlias());
		// the hall heard the login and opened the IM connection for the user
		assertNotNull(IMMsgSocket.getInstanceForStop());
		assertNotSame(before, IMMsgSocket.getInstanceForStop());
	}

	@Test
	public void wrongPasswordOrEmptyFieldShowsWhy() {
		LoginActivity login = open();
		login(login, name, "wrong1");
		StandIns.await(() -> dialogShows(login.getString(R.string.tip_login_unsuccessful_str)));
		// A refused password leaves the screen open.
		assertFalse(login.isFinishing());
		// The empty and blank checks answer at once with toasts, so these need no await.
		login(login, "", "right1");
		assertEquals(login.getString(R.string.authorization_username_empty), ShadowToast.getTextOfLatestToast());
		login(login, name, "");
		assertEquals(login.getString(R.string.authorization_password_empty), ShadowToast.getTextOfLatestToast());
		login(login, name, "rig ht1");
		assertEquals(login.getString(R.string.authorization_password_contain_blank), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void thirdPartyLoginAnswersNotInstalled() {
		LoginActivity login = open();
		// the buttons as the user reads them
		View screen = login.getWindow().getDecorView();
		click(find(screen, "微信登录"));
		assertEquals(login.getString(R.string.authorization_not_install_weixin), ShadowToast.getTextOfLatestToast());
		click(find(screen, "QQ登录"));
		// This button shows progress first, and the await waits for it to close.
		assertTrue(login.progressDialog.isShowing());
		StandIns.await(() -> !login.progressDialog.isShowing());
		click(find(screen, "微博登录"));
		StandIns.await(() -> !login.progressDialog.isShowing());
		// No third-party attempt finishes the screen.
		assertFalse(login.isFinishing());
	}

	@Test
	public void registerWithTheTextedCodeLogsTheNewUserIn() {
		LoginActivity login = open();
		click(login.findViewById(R.id.id_login_go_register));
		Intent next = shadowOf(login).getNextStartedActivity();
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
		// The same mobile scheme as ForgetActivityTest, with prefix 138.
		String mobile = String.format("138%08d", System.nanoTime() % 100000000);
		String newName = "rg" + mobile.substring(3);
		type(register, R.id.et_username, newName);
		type(register, R.id.et_password, "pass12");
		type(register, R.id.id_et_phone_number, mobile);
		click(((ViewGroup) register.findViewById(R.id.id_view_get_verification_code)).getChildAt(0));
		StandIns.await(() -> StandIns.api.lastAuthCode(mobile) != null);
		type(register, R.id.id_et_identifying, StandIns.api.lastAuthCode(mobile));
		click(register.findViewById(R.id.but_register));
		StandIns.await(register::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
		// Register's RESULT_OK is forwarded to login by hand, and login then finishes.
		shadowOf(login).receiveResult(next, Activity.RESULT_OK, shadowOf(register).getResultIntent());
		StandIns.await(login::isFinishing);
		assertEquals(newName, UserInfoUtils.getUserBean().getAlias());
		// the new account logs in with its password from now on
		loginAs(newName, "pass12");
	}

	@Test
	public void registerChecksItsFieldsAndTakenNames() {
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		// The hyphen fails the name check before any other field is looked at.
		type(register, R.id.et_username, "a-b");
		click(register.findViewById(R.id.but_register));
		assertEquals(register.getString(R.string.username_contain_special_characters), ShadowToast.getTextOfLatestToast());
		type(register, R.id.et_username, name);
		type(register, R.id.et_password, "pass12");
		click(register.findViewById(R.id.but_register));
		// With name and password set, the empty code is the next thing reported.
		assertEquals(register.getString(R.string.authorization_identifying_code_empty), ShadowToast.getTextOfLatestToast());
		type(register, R.id.id_et_phone_number, "123");
		// A three-digit number is refused before a code is sent.
		click(((ViewGroup) register.findViewById(R.id.id_view_get_verification_code)).getChildAt(0));
		assertEquals(register.getString(R.string.phone_number_error), ShadowToast.getTextOfLatestToast());
		type(register, R.id.id_et_identifying, "123456");
		click(register.findViewById(R.id.but_register));
		// The name created in setUp is taken, and a dialog reports it after the request.
		StandIns.await(() -> dialogShows(register.getString(R.string.tip_regist_user_occupied_title)));
		type(register, R.id.et_username, name + "new");
		type(register, R.id.id_et_phone_number, "13800000000");
		click(register.findViewById(R.id.but_register));
		// With a free name, this number and this code end in the security error dialog.
		StandIns.await(() -> dialogShows(register.getString(R.string.tip_security_error_title)));
	}
}
