package cn.v6.sixrooms.login.manager;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import cn.v6.sixrooms.Answers;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.encrypt.MyEncrypt;
import cn.v6.sixrooms.engine.ModifyPasswordEngine;
import cn.v6.sixrooms.login.interfaces.LoginCallback;
import cn.v6.sixrooms.stub.server.ApiServer;
import cn.v6.sixrooms.v6library.ContextHolder;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Login with user name and password through the passport, the client login and the user info. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginManagerTest {
	static {
		StandIns.start();
	}

	Answers<LoginCallback> answers = Answers.of(LoginCallback.class);
	String name;

	@Before
	public void setUp() {
		ContextHolder.initial(RuntimeEnvironment.getApplication());
		StandIns.api.setPassportCipher(new ApiServer.PassportCipher() {
			@Override
			public String encrypt(String text, int key) {
				return new MyEncrypt().encrypt(text, "server", key);
			}

			@Override
			public String decrypt(String text, int key) {
				return new MyEncrypt().decrypt(text, "server", key);
			}
		});
		// A fresh name per test, "login" plus up to eight digits, so password changes never leak
		// between tests.
		name = "login" + System.nanoTime() % 100000000;
		StandIns.api.createUser(name, "right1");
	}

	/**
	 * The whole login in order: passport (perLoginSuccess, whose second value must be empty),
	 * loading shown with FLAG_READY_LOGIN, ticket, client login. Returns the value
	 * loginClientSuccess gave, which getUserInfo and modifyPwd take as the key.
	 */
	String login(String password) {
		new LoginManager(null, answers.callback).perLogin(name, false, password);
		assertEquals("", answers.next("perLoginSuccess")[1]);
		assertEquals(LoginManager.FLAG_READY_LOGIN, (int) answers.first("showLoading"));
		answers.next("getTicketSuccess");
		return answers.first("loginClientSuccess");
	}

	@Test
	public void rightPasswordLogsInAndLoadsTheUser() {
		LoginManager manager = new LoginManager(null, answers.callback);
		String key = login("right1");
		manager.getUserInfo(key, name);
		answers.next("handleInfo");
		assertEquals(name, UserInfoUtils.getUserBean().getAlias());
	}

	@Test
	public void wrongPasswordOrUnknownUserIsRefused() {
		new LoginManager(null, answers.callback).perLogin(name, false, "wrong1");
		// A wrong password passes the passport step and fails at the ticket with 1001. until is
		// used because other callbacks come first.
		assertEquals(1001, (int) answers.until("getTicketError")[0]);
		new LoginManager(null, answers.callback).perLogin(name + "x", false, "right1");
		// An unknown user fails earlier, at perLogin itself, with the same 1001.
		assertEquals(1001, (int) answers.first("perLoginError"));
	}

	@Test
	public void failedOrBadPassportReplyIsAnError() {
		StandIns.api.breakNext("/sso/aPadLogin.php", 503);
		new LoginManager(null, answers.callback).perLogin(name, false, "right1");
		// A 503 from the passport gives 1006, an unusable 200 gives 1007, each after other
		// callbacks.
		assertEquals(1006, (int) answers.until("error")[0]);
		StandIns.api.breakNext("/sso/aPadLogin.php", 200);
		new LoginManager(null, answers.callback).perLogin(name, false, "right1");
		assertEquals(1007, (int) answers.until("error")[0]);
	}

	@Test
	public void changedPasswordLogsInAndOldOneIsRefused() {
		Answers<ModifyPasswordEngine.ModifyPwdCallBack> change = Answers.of(ModifyPasswordEngine.ModifyPwdCallBack.class);
		ModifyPasswordEngine engine = new ModifyPasswordEngine(change.callback, null);
		String key = login("right1");
		engine.modifyPwd("wrong1", "newpw2", "newpw2", key);
		// A wrong old password is refused with "-213" and leaves "right1" in force, so the next
		// change still succeeds.
		assertEquals("-213", change.first("handleErrorInfo"));
		engine.modifyPwd("right1", "newpw2", "newpw2", key);
		change.next("result");
		login("newpw2");
		// After the change the old password fails at the ticket step, like any wrong one.
		new LoginManager(null, answers.callback).perLogin(name, false, "right1");
		assertEquals(1001, (int) answers.until("getTicketError")[0]);
	}
}
