package cn.v6.sixrooms.login;

import static cn.v6.sixrooms.login.LoginActivityTest.click;
import static cn.v6.sixrooms.login.LoginActivityTest.dialogShows;
import static cn.v6.sixrooms.login.LoginActivityTest.find;
import static cn.v6.sixrooms.login.LoginActivityTest.login;
import static cn.v6.sixrooms.login.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.ui.phone.ResetPasswordActivity;

/** Forgotten user name or password, from the login screen's links, with a code texted to the bound mobile. */
@RunWith(RobolectricTestRunner.class)
public class ForgetActivityTest {
	static {
		StandIns.start();
	}

	String name, mobile;
	LoginActivity login;

	@Before
	public void setUp() throws Exception {
		// Starts logged out, with the click guard cleared and passport replies encrypted as
		// LoginActivityTest sets them.
		LoginActivityTest.freshStart();
		LoginActivityTest.usePassport();
		// "137" plus 8 zero-padded digits of nanoTime, so 42 gives "13700000042"; each test gets a
		// new number and name.
		mobile = String.format("137%08d", System.nanoTime() % 100000000);
		name = "fg" + mobile.substring(3);
		StandIns.api.bindMobile(StandIns.api.createUser(name, "old123"), mobile);
		login = LoginActivityTest.open();
	}

	ForgetActivity openForget(int link) {
		click(login.findViewById(link));
		// Robolectric only records the started intent, so the activity is built from it by hand.
		return Robolectric.buildActivity(ForgetActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
	}

	void enterTextedCode(ForgetActivity forget) {
		type(forget, R.id.et_phone_number, mobile);
		// The click goes to the group's first child, which asks for a code.
		click(((ViewGroup) forget.findViewById(R.id.btn_phone_number)).getChildAt(0));
		StandIns.await(() -> StandIns.api.lastAuthCode(mobile) != null);
		type(forget, R.id.et_retrieve_auth_code, StandIns.api.lastAuthCode(mobile));
	}

	@Test
	public void foundUserNameIsPickedIntoTheLoginScreen() {
		ForgetActivity forget = openForget(R.id.login_forget_username);
		enterTextedCode(forget);
		click(forget.findViewById(R.id.titlebar_right_frame));
		// The forget screen finishes once the name is found, and its next started activity is the
		// name list.
		StandIns.await(forget::isFinishing);
		FindUsernameActivity names = Robolectric.buildActivity(FindUsernameActivity.class,
				shadowOf(forget).getNextStartedActivity()).setup().get();
		ListView list = (ListView) names.findViewById(R.id.username_listView);
		// Exactly one account is bound to this mobile.
		assertEquals(1, list.getAdapter().getCount());
		TextView first = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_username_left);
		assertEquals(name, first.getText().toString());
		click(first);
		// Picking a name fills the login screen opened in setUp and closes the list.
		assertEquals(name, login.getUsername());
		assertTrue(names.isFinishing());
	}

	@Test
	public void wrongCodeOrEmptyFieldsFindNoName() {
		ForgetActivity forget = openForget(R.id.login_forget_username);
		type(forget, R.id.et_phone_number, mobile);
		click(forget.findViewById(R.id.titlebar_right_frame));
		// An empty code is caught with a toast before any request.
		assertEquals(forget.getString(R.string.authorization_verify_empty), ShadowToast.getTextOfLatestToast());
		type(forget, R.id.et_retrieve_auth_code, "123456");
		click(forget.findViewById(R.id.titlebar_right_frame));
		// A wrong code gets an error dialog, and the screen stays open.
		StandIns.await(() -> dialogShows("验证码错误"));
		assertFalse(forget.isFinishing());
		ForgetActivity password = openForget(R.id.login_forget_password);
		type(password, R.id.et_phone_number, mobile);
		click(((ViewGroup) password.findViewById(R.id.btn_phone_number)).getChildAt(0));
		// On the password link, the user name is checked before a code is sent.
		assertEquals(password.getString(R.string.authorization_username_empty), ShadowToast.getTextOfLatestToast());
		type(password, R.id.et_username, name + "x");
		click(((ViewGroup) password.findViewById(R.id.btn_phone_number)).getChildAt(0));
		// A name not bound to this mobile is refused by a dialog.
		StandIns.await(() -> dialogShows("用户名与手机号不符"));
	}

	@Test
	public void forgottenPasswordIsResetAndTheNewOneLogsIn() {
		ForgetActivity forget = openForget(R.id.login_forget_password);
		type(forget, R.id.et_username, name);
		enterTextedCode(forget);
		click(forget.findViewById(R.id.titlebar_right_frame));
		Intent route = shadowOf(forget).getNextStartedActivity();
		// Built from a copy, so route is unchanged when it is handed to receiveResult below.
		ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, new Intent(route)).setup().get();
		type(reset, R.id.et_password, "new456");
		type(reset, R.id.et_confirm_pwd, "new457");
		click(reset.findViewById(R.id.reset_password_submit));
		// The mismatch is caught at once, without a request, so there is no await.
		assertTrue(dialogShows("两次输入的密码不一致!"));
		type(reset, R.id.et_confirm_pwd, "new456");
		click(reset.findViewById(R.id.reset_password_submit));
		StandIns.await(() -> dialogShows("密码重置成功"));
		click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), reset.getString(R.string.confirm)));
		assertTrue(reset.isFinishing());
		// Results do not pass between activities built this way, so the reset's result code is
		// handed over by hand; the forget screen then finishes.
		shadowOf(forget).receiveResult(route, shadowOf(reset).getResultCode(), null);
		assertTrue(forget.isFinishing());
		// The old password fails now, and the new one logs in.
		login(login, name, "old123");
		StandIns.await(() -> dialogShows(login.getString(R.string.tip_login_unsuccessful_str)));
		LoginActivityTest.loginAs(name, "new456");
	}
}
