package cn.v6.sixrooms.login.manager;

import android.app.Activity;

import cn.v6.sixrooms.login.beans.PassportLoginAndRegisterParams;
import cn.v6.sixrooms.login.engines.GetRegisterVerificationEngine;
import cn.v6.sixrooms.login.engines.GtAuthEngine;
import cn.v6.sixrooms.login.engines.LoginClientEngine;
import cn.v6.sixrooms.login.engines.PassportRegisterEngine;
import cn.v6.sixrooms.login.interfaces.CommonCallback;
import cn.v6.sixrooms.login.interfaces.GetVerifyCodeCallback;
import cn.v6.sixrooms.login.interfaces.LoginClientCallback;
import cn.v6.sixrooms.v6library.widget.GetVerificationCodeView.RunCountdownCallback;

import gt_sdk.GtDialog;

import java.util.Map;

/**
 * 注册流程：取短信验证码（需要时先过极验），预注册检查用户名，提交注册得到票据，再用票据登录客户端
 */
public class RegisterManager implements PassportRegisterEngine.CallBack, GetVerifyCodeCallback, LoginClientCallback,
		GtAuthEngine.CallBack, GtDialog.GtListener {

	/** 注册页的回调 */
	public interface RegisterCallback extends CommonCallback {
		/** 注册并登录成功，ticket为注册得到的票据 */
		void registerSucceed(String ticket, String username);

		/** 通行证的注册错误（客户端错误码） */
		void registerError(int errorCode);

		/** 验证码已发出 */
		void verifyCodeSent(String msg);
	}

	final Activity activity;
	final RegisterCallback callback;
	private final PassportLoginAndRegisterParams params = new PassportLoginAndRegisterParams();
	private final PassportRegisterEngine registerEngine;
	private final GetRegisterVerificationEngine verificationEngine;
	private final LoginClientEngine loginClientEngine;
	private final GtAuthEngine gtAuthEngine;
	private String phone;
	private String verifyCode;
	private String ticket;
	private RunCountdownCallback countdownCallback;

	public RegisterManager(Activity activity, RegisterCallback callback) {
		this.activity = activity;
		this.callback = callback;
		registerEngine = new PassportRegisterEngine(params, this);
		verificationEngine = new GetRegisterVerificationEngine(this);
		loginClientEngine = new LoginClientEngine();
		loginClientEngine.setLoginClientCallback(this);
		gtAuthEngine = new GtAuthEngine(this);
	}

	/**
	 * @param isRegister false时只检查用户名能否注册，其余参数可为null
	 */
	public void perRegister(boolean isRegister, String username, String password, String phone, String verifyCode) {
		params.setUsername(username);
		params.setPassword(password);
		this.phone = phone;
		this.verifyCode = verifyCode;
		registerEngine.perRegister(username, isRegister);
	}

	/** 取注册验证码前先取极验参数 */
	public void getGtParams(String phone, RunCountdownCallback countdownCallback) {
		this.phone = phone;
		this.countdownCallback = countdownCallback;
		gtAuthEngine.getGtChanllenge();
	}

	private void requestVerifyCode() {
		verificationEngine.getRegisterVerifyCode(phone);
		if (countdownCallback != null) {
			countdownCallback.startRunCountdown();
		}
	}

	@Override
	public void success(int success, String gt, String challenge) {
		if (success == 1 && !activity.isFinishing()) {
			GtDialog dialog = new GtDialog(activity, gt, challenge, true);
			dialog.setGtListener(this);
			dialog.show();
		} else {
			requestVerifyCode();
		}
	}

	@Override
	public void gtResult(boolean success, String result) {
		if (success) {
			requestVerifyCode();
		}
	}

	@Override
	public void closeGt() {
	}

	@Override
	public void serverError(String flag, String content) {
		callback.handleErrorInfo(flag, content);
	}

	@Override
	public void phoneError(int errorCode) {
		callback.error(errorCode);
	}

	@Override
	public void getVerifyCodeSuccess(Map<String, String> result) {
		callback.verifyCodeSent(result.get("msg"));
	}

	@Override
	public void getVerifyCodeSuccess(String msg) {
		callback.verifyCodeSent(msg);
	}

	@Override
	public void perRegisterSuccess(boolean isRegister) {
		if (isRegister) {
			registerEngine.register(phone, verifyCode);
		}
	}

	@Override
	public void getTicketSuccess(String ticket) {
		this.ticket = ticket;
		loginClientEngine.registerLogin(ticket, params.getUsername());
	}

	@Override
	public void registerError(int errorCode) {
		callback.registerError(errorCode);
	}

	@Override
	public void loginClientSuccess(String username, String type) {
		callback.registerSucceed(ticket, username);
	}

	@Override
	public void loginOtherPlace(String loginKey) {
		callback.registerSucceed(ticket, params.getUsername());
	}

	@Override
	public void error(int errorCode) {
		callback.error(errorCode);
	}

	@Override
	public void handleErrorInfo(String code, String eInfo) {
		callback.handleErrorInfo(code, eInfo);
	}
}
