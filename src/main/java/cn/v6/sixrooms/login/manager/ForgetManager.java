/*
 * Drives the forgotten username and forgotten password flows through three engines. Two engines
 * request phone verification codes, one for username recovery and one for password recovery. The
 * third looks up usernames by phone and code. The two code engines share one adapter and the
 * lookup engine has its own, and both adapters forward every result to the ForgetCallback given at
 * construction. Engines are built in the constructor and checked again for null before each use.
 */
package cn.v6.sixrooms.login.manager;

import cn.v6.sixrooms.login.engines.FindUsernameEngine;
import cn.v6.sixrooms.login.engines.GetPasswordVerificationEngine;
import cn.v6.sixrooms.login.engines.GetUsernameVerificationEngine;
import cn.v6.sixrooms.login.interfaces.ForgetCallback;
import cn.v6.sixrooms.login.interfaces.GetVerifyCodeCallback;
import cn.v6.sixrooms.v6library.widget.GetVerificationCodeView.RunCountdownCallback;

public class ForgetManager {

	/**
	 * Package-private so that both adapters can forward results to it.
	 */
	ForgetCallback callback;

	/**
	 * This field initialiser runs before the constructor body, so the code engines built there
	 * always receive a non-null adapter.
	 */
	private GetVerifyCodeCallback verifyCodeCallback = new ForgetVerifyCodeCallbackAdapter(
			this);

	private FindUsernameEngine findUsernameEngine;

	private GetUsernameVerificationEngine usernameVerificationEngine;

	private GetPasswordVerificationEngine passwordVerificationEngine;

	/**
	 * Holds the countdown callback from the most recent code request, replacing any earlier one.
	 */
	private RunCountdownCallback countdownCallback;

	public ForgetManager(ForgetCallback callback) {
		super();
		this.callback = callback;
		initUsernameEngine();
		initPasswordEngine();
		initFindUsernameEngine();
	}

	private void initFindUsernameEngine() {
		if (null == findUsernameEngine) {
			findUsernameEngine = new FindUsernameEngine(
					new FindUsernameCallbackAdapter(this));
		}
	}

	private void initPasswordEngine() {
		if (null == passwordVerificationEngine) {
			passwordVerificationEngine = new GetPasswordVerificationEngine(
					verifyCodeCallback);
		}
	}

	private void initUsernameEngine() {
		if (null == usernameVerificationEngine) {
			usernameVerificationEngine = new GetUsernameVerificationEngine(
					verifyCodeCallback);
		}
	}

	/**
	 * @param phone
	 *            phone
	 * @param countdownCallback
	 *            countdownCallback
	 */
	public void getUsernameVerificationCode(String phone,
			RunCountdownCallback countdownCallback) {
		this.countdownCallback = countdownCallback;
		initUsernameEngine();
		usernameVerificationEngine.getFinduNameVerifyCode(phone);
		// The countdown starts as soon as the request is sent, without waiting for its result. A
		// null callback just skips the countdown.
		if (countdownCallback != null) {
			countdownCallback.startRunCountdown();
		}
	}

	/**
	 * @param phone
	 *            phone
	 * @param username
	 *            username
	 * @param countdownCallback
	 *            countdownCallback
	 */
	public void getPasswordVerificationCode(String phone, String username,
			RunCountdownCallback countdownCallback) {
		this.countdownCallback = countdownCallback;
		initPasswordEngine();
		// The engine takes username before phone, the reverse of this method's parameter order.
		passwordVerificationEngine.getFindPswVerifyCode(username, phone);
		if (countdownCallback != null) {
			countdownCallback.startRunCountdown();
		}
	}

	public void findUsername(String phone, String verifyCode) {
		initFindUsernameEngine();
		// The engine takes the verification code first and the phone second.
		findUsernameEngine.findUsername(verifyCode, phone);
	}
}
