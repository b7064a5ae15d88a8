package cn.v6.sixrooms.login.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import cn.v6.sixrooms.Answers;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.login.interfaces.ForgetCallback;
import cn.v6.sixrooms.v6library.ContextHolder;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Forgotten user name or password: verification codes sent to the bound mobile. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ForgetManagerTest {
	static {
		StandIns.start();
	}

	Answers<ForgetCallback> answers = Answers.of(ForgetCallback.class);
	ForgetManager manager;
	String uid, name, mobile;

	@Before
	public void setUp() {
		ContextHolder.initial(RuntimeEnvironment.getApplication());
		manager = new ForgetManager(answers.callback);
		// Eleven digits, "139" plus the nanoTime remainder zero-padded to eight (a remainder of
		// 4521 gives "13900004521"), so each test gets its own mobile and user.
		mobile = String.format("139%08d", System.nanoTime() % 100000000);
		name = "forget" + mobile;
		uid = StandIns.api.createUser(name, "secret1");
		StandIns.api.bindMobile(uid, mobile);
	}

	@Test
	public void codeSentToMobileFindsTheUserName() {
		manager.getUsernameVerificationCode(mobile, null);
		answers.next("getVerifyCodeSuccess");
		// Picks a code that cannot match the one just sent: "111111" if the sent code happens to
		// be "000000", otherwise "000000".
		manager.findUsername(mobile, "000000".equals(StandIns.api.lastAuthCode(mobile)) ? "111111" : "000000");
		// A wrong code comes back as handleErrorInfo "402", not as an error code.
		assertEquals("402", answers.first("handleErrorInfo"));
		// A new code is requested, so the right code is whatever lastAuthCode reports after this
		// send.
		manager.getUsernameVerificationCode(mobile, null);
		answers.next("getVerifyCodeSuccess");
		manager.findUsername(mobile, StandIns.api.lastAuthCode(mobile));
		assertArrayEquals(new String[] { name }, answers.first("findUsernameSucceed"));
	}

	@Test
	public void passwordCodeNeedsTheUsersOwnMobile() {
		// as ForgetVerifyCodeListener calls it: user name first, then the mobile
		manager.getPasswordVerificationCode(name, mobile, null);
		Map<String, String> sent = answers.first("getVerifyCodeSuccess");
		assertEquals(uid, sent.get("uid"));
		// A mobile not bound to this user is refused with the same "402".
		manager.getPasswordVerificationCode(name, "13900000000", null);
		assertEquals("402", answers.first("handleErrorInfo"));
	}

	@Test
	public void failedOrBadReplyIsAnError() {
		// The next call to that endpoint fails once. A 503 is reported as error 1006, a 200 reply
		// the client cannot use as 1007.
		StandIns.api.breakNext("auth-findUsername.php", 503);
		manager.findUsername(mobile, "123456");
		assertEquals(1006, (int) answers.first("error"));
		StandIns.api.breakNext("auth-findUsername.php", 200);
		manager.findUsername(mobile, "123456");
		assertEquals(1007, (int) answers.first("error"));
	}
}
