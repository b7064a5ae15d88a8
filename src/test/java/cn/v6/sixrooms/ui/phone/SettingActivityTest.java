package cn.v6.sixrooms.ui.phone;

import static cn.v6.sixrooms.login.LoginActivityTest.click;
import static cn.v6.sixrooms.login.LoginActivityTest.dialogShows;
import static cn.v6.sixrooms.login.LoginActivityTest.find;
import static cn.v6.sixrooms.login.LoginActivityTest.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.login.LoginActivityTest;
import cn.v6.sixrooms.service.IMService;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

/** The settings as a logged-in user opens them from the personal tab, and the screens they lead to. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
	static {
		StandIns.start();
	}

	String uid, name;

	@Before
	public void setUp() throws Exception {
		LoginActivityTest.freshStart();
		LoginActivityTest.usePassport();
		name = "st" + System.nanoTime() % 100000000;
		uid = StandIns.api.createUser(name, "old123");
		LoginActivityTest.loginAs(name, "old123");
	}

	/** The intent of the screen that next() built last, to hand its result back with. */
	Intent started;

	/** Builds the screen that this one started, from a copy of the intent (the original is kept in started). */
	<T extends Activity> T next(Activity from, Class<T> type) {
		started = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(type, new Intent(started)).setup().get();
	}

	/** The first field shown under root. */
	static EditText field(View root) {
		if (root instanceof EditText && root.isShown()) {
			return (EditText) root;
		}
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			EditText found = field(((ViewGroup) root).getChildAt(i));
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	static void idle(int millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	SettingActivity openSettings() {
		return Robolectric.buildActivity(SettingActivity.class).setup().get();
	}

	@Test
	public void personalTabOpensSettingsAndWithdrawals() {
		StandIns.api.makeAnchor(uid);
		StandIns.runService(IMService.class);
		HallActivity hall = Robolectric.buildActivity(HallActivity.class).setup().get();
		click(hall.findViewById(R.id.menu_personal_normal));
		idle(10);
		click(hall.findViewById(2131559024));
		SettingActivity settings = next(hall, SettingActivity.class);
		StandIns.await(() -> "显身".equals(text(settings, R.id.visibility_text)));
		click(hall.findViewById(2131559026));
		StandIns.await(() -> shadowOf(hall).peekNextStartedActivity() != null);
		WithdrawalsActivity withdrawals = next(hall, WithdrawalsActivity.class);
		String page = shadowOf((WebView) withdrawals.findViewById(R.id.withdrawals_webview)).getLastLoadedUrl();
		assertTrue(page, page.contains("/user/withdraw.html") && page.endsWith("&encpass=" + Provider.readEncpass(hall)));

		// with a login the server no longer knows, its refusal (text content) reaches the screen,
		// which asks to log in again
		Provider.writeEncpass(hall, "expired");
		click(hall.findViewById(2131559026));
		StandIns.await(() -> dialogShows("登录已失效，请重新登录"));
		assertNull(UserInfoUtils.getUserBean());
	}

	@Test
	public void logoutSignsOutAndCloses() {
		SettingActivity settings = openSettings();
		click(settings.findViewById(R.id.leave_funtxt));
		assertNull(UserInfoUtils.getUserBean());
		assertEquals("", Provider.readEncpass(settings));
		idle(1000);
		assertTrue(settings.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
	}

	@Test
	public void visibilityChoiceShowsInTheSettings() {
		SettingActivity settings = openSettings();
		StandIns.await(() -> "显身".equals(text(settings, R.id.visibility_text)));
		click(settings.findViewById(R.id.privacy_agreement_text));
		ChangeUserVisibilityActivity visibility = next(settings, ChangeUserVisibilityActivity.class);
		// a failed save leaves the screen with 显身 checked again, so 隐身 can be tapped again
		StandIns.api.breakNext("coop-mobile-setUserVisible.php", 503);
		click(find(visibility.getWindow().getDecorView(), "隐身"));
		StandIns.await(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(((RadioButton) find(visibility.getWindow().getDecorView(), "显身")).isChecked());
		click(find(visibility.getWindow().getDecorView(), "隐身"));
		StandIns.await(visibility::isFinishing);
		shadowOf(settings).receiveResult(started, shadowOf(visibility).getResultCode(), shadowOf(visibility).getResultIntent());
		assertEquals("隐身", text(settings, R.id.visibility_text));
		// the server keeps it: the settings opened again show it
		SettingActivity again = openSettings();
		StandIns.await(() -> "隐身".equals(text(again, R.id.visibility_text)));
	}

	@Test
	public void phoneIsBoundWithATextedCodeThenChangedOnThePage() {
		SettingActivity settings = openSettings();
		StandIns.await(() -> settings.getString(2131099737).equals(text(settings, R.id.phoneStatus_text)));
		click(settings.findViewById(R.id.rl_phone));
		MsgVerifyFragmentActivity verify = next(settings, MsgVerifyFragmentActivity.class);
		Intent bind = started;
		View page = verify.getWindow().getDecorView();
		field(page).setText("12345");
		click(find(page, "获取验证码"));
		assertEquals(verify.getString(R.string.phone_number_error), ShadowToast.getTextOfLatestToast());
		String mobile = String.format("136%08d", System.nanoTime() % 100000000);
		field(page).setText(mobile);
		click(find(page, "获取验证码"));
		StandIns.await(() -> find(page, "验证码将发送至 " + mobile) != null);
		field(page).setText("000000".equals(StandIns.api.lastAuthCode(mobile)) ? "111111" : "000000");
		click(find(page, verify.getString(R.string.confirm)));
		StandIns.await(() -> dialogShows("验证码错误"));
		click(find(page, "重新绑定"));
		idle(10);
		field(page).setText(mobile);
		click(find(page, "获取验证码"));
		StandIns.await(() -> find(page, "验证码将发送至 " + mobile) != null);
		field(page).setText(StandIns.api.lastAuthCode(mobile));
		click(find(page, verify.getString(R.string.confirm)));
		StandIns.await(verify::isFinishing);
		shadowOf(settings).receiveResult(bind, shadowOf(verify).getResultCode(), shadowOf(verify).getResultIntent());
		StandIns.await(() -> ("(" + mobile + ")").equals(text(settings, R.id.phone_number_text)));
		// once bound, the row opens the page that changes the number
		click(settings.findViewById(R.id.rl_phone));
		WithdrawalsActivity change = next(settings, WithdrawalsActivity.class);
		String url = shadowOf((WebView) change.findViewById(R.id.withdrawals_webview)).getLastLoadedUrl();
		assertTrue(url, url.contains("/user/changePhone.php") && url.endsWith("ticket=" + Provider.readEncpass(settings)));
	}

	@Test
	public void passwordIsChangedFromAccountAndSecurity() {
		SettingActivity settings = openSettings();
		click(settings.findViewById(R.id.rl_account_security));
		AccountAndSecurityActivity account = next(settings, AccountAndSecurityActivity.class);
		idle(600);
		assertEquals(name, text(account, R.id.tv_alias));
		click(account.findViewById(R.id.rl_modifyPassword));
		ModifyPasswordActivity modify = next(account, ModifyPasswordActivity.class);
		idle(600);
		View save = modify.findViewById(R.id.titlebar_right_frame);
		click(save);
		assertTrue(dialogShows("当前密码不能为空!"));
		type(modify, R.id.et_oldpwd, "bad123");
		type(modify, R.id.et_newpwd, "new456");
		type(modify, R.id.et_confirm_pwd, "new456");
		click(save);
		StandIns.await(() -> dialogShows("旧密码错误"));
		assertNull(shadowOf(modify).peekNextStartedActivity());
		type(modify, R.id.et_oldpwd, "old123");
		click(save);
		StandIns.await(() -> shadowOf(modify).peekNextStartedActivity() != null);
		assertEquals(DialogSupportCustomizeActivity.class.getName(),
				shadowOf(modify).getNextStartedActivity().getComponent().getClassName());
		LoginActivityTest.loginAs(name, "new456");
	}

	@Test
	public void feedbackReachesTheServerAsTyped() {
		SettingActivity settings = openSettings();
		click(settings.findViewById(R.id.user_agreement_text));
		SendFeedbackActivity feedback = next(settings, SendFeedbackActivity.class);
		View submit = feedback.findViewById(R.id.titlebar_right_frame);
		type(feedback, R.id.send_feedback_content_input, "画面卡顿");
		click(submit);
		assertTrue(dialogShows(feedback.getString(2131100068)));
		type(feedback, R.id.send_feedback_contact_input, "qq 10001");
		click(submit);
		StandIns.await(feedback::isFinishing);
		assertArrayEquals(new String[] { "画面卡顿", "qq 10001" }, StandIns.api.lastFeedback());
		Intent shown = shadowOf(feedback).getNextStartedActivity();
		assertEquals(DialogActivity.class.getName(), shown.getComponent().getClassName());
		assertEquals(feedback.getString(R.string.feedback_success), shown.getStringExtra("msg"));
	}

	@Test
	public void liveDefinitionIsPickedAndHandedBack() {
		Intent intent = new Intent().putExtra("mDefinitionLevel", LiveDefinitionSettingActivity.HIGH_DEFINITION_LEVEL);
		LiveDefinitionSettingActivity definition = Robolectric.buildActivity(LiveDefinitionSettingActivity.class, intent)
				.setup().get();
		assertEquals(View.VISIBLE, definition.findViewById(R.id.iv_high_definition).getVisibility());
		assertEquals(View.GONE, definition.findViewById(R.id.iv_low_definition).getVisibility());
		click(definition.findViewById(R.id.rl_low_definition));
		assertTrue(definition.isFinishing());
		assertEquals(LiveDefinitionSettingActivity.LOW_DEFINITION_LEVEL,
				shadowOf(definition).getResultIntent().getIntExtra("mDefinitionLevel", 0));
	}
}
