package cn.v6.sixrooms.ui.phone;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.slidingmenu.lib.SlidingMenu;
import com.slidingmenu.lib.app.SlidingActivity;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.engine.ResetPwdEngine;
import cn.v6.sixrooms.v6library.routers.Routers;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.widget.HideOrDisplayThePasswordView;

/**
 * 找回密码的最后一步：用短信验证码设新密码。启动参数：uid、authCode、mobileNumber、userName
 */
public class ResetPasswordActivity extends SlidingActivity {
	EditText passwordEdit;
	EditText confirmPwdEdit;
	/** 新密码的显示开关和清除 */
	HideOrDisplayThePasswordView cleanTagView;
	private View cleanConfirmPwdView;
	InputMethodManager inputMethodManager;
	private final Handler handler = new Handler();
	private DialogUtils dialogUtils;
	private ResetPwdEngine engine;
	private String uid;
	private String authCode;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_reset_password);
		SlidingMenu menu = getSlidingMenu();
		setBehindContentView(R.layout.transparent);
		menu.setMode(SlidingMenu.LEFT);
		menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		menu.setOnOpenedListener(new SlidingMenuOpenedListener(this));
		initDefaultTitleBar(null, getResources().getDrawable(R.drawable.back_selector), null, null,
				"重置密码", null, null);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			uid = extras.getString("uid");
			authCode = extras.getString("authCode");
		}
		dialogUtils = new DialogUtils(this);
		engine = new ResetPwdEngine(new ResetPasswordCallback(this));
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		passwordEdit = (EditText) findViewById(R.id.et_password);
		confirmPwdEdit = (EditText) findViewById(R.id.et_confirm_pwd);
		cleanTagView = (HideOrDisplayThePasswordView) findViewById(R.id.combined_view);
		cleanConfirmPwdView = findViewById(R.id.iv_confirm_pwd_clean);
		cleanTagView.setOnHideOrDisplayListener(new PasswordVisibilityListener(this));
		passwordEdit.addTextChangedListener(new PasswordTextWatcher(this));
		confirmPwdEdit.addTextChangedListener(new ConfirmPwdTextWatcher(this));
		passwordEdit.setOnFocusChangeListener(new CleanTagFocusListener(this));
		confirmPwdEdit.setOnFocusChangeListener(new ConfirmPwdFocusListener(this));
		cleanConfirmPwdView.setOnClickListener(new ClearConfirmPwdClickListener(this));
		findViewById(R.id.reset_password_submit).setOnClickListener(new ResetPasswordSubmitListener(this));
		findViewById(R.id.reset_password_login).setOnClickListener(new ResetPasswordClickListener(this));
		hideCleanConfirmPwdView();
		cleanTagView.hideCleanTag();
		passwordEdit.requestFocus();
		handler.postDelayed(new ShowSoftInputTask(this), 500);
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	/**
	 * 检查两次输入的密码，有问题时提示并返回 true
	 */
	boolean checkInput() {
		String password = passwordEdit.getText().toString();
		String confirm = confirmPwdEdit.getText().toString();
		String error = null;
		if (TextUtils.isEmpty(password)) {
			error = "新密码不能为空!";
		} else if (TextUtils.isEmpty(confirm)) {
			error = "新密码确认不能为空!";
		} else if (!password.equals(confirm)) {
			error = "两次输入的密码不一致!";
		}
		if (error != null) {
			dialogUtils.createConfirmDialogs(0, "提示", error, getString(R.string.confirm),
					new EmptyDialogListener(this)).show();
			return true;
		}
		return false;
	}

	/** 提交新密码 */
	void resetPassword() {
		engine.resetPwd(uid, authCode, passwordEdit.getText().toString(), confirmPwdEdit.getText().toString());
	}

	/** 密码已改好，确认后回到上一步 */
	void showResetSuccess() {
		dialogUtils.createConfirmDialogs(0, "提示", "密码重置成功", getString(R.string.confirm),
				new ResetSuccessDialogListener(this)).show();
	}

	/** 重置失败，可回登录页重新开始 */
	void showResetError(String message) {
		dialogUtils.createConfirmDialog(0, "提示", message, getString(R.string.cancel), "返回登录",
				new ResetPasswordDialogListener(this)).show();
	}

	static void backToLogin(ResetPasswordActivity activity) {
		Routers.routeActivity(activity, "cn.v6.live.android.intent.action.login", null);
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}

	void setPasswordType(boolean isVisible) {
		int type = isVisible ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
				: InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
		passwordEdit.setInputType(type);
		confirmPwdEdit.setInputType(type);
	}

	void showCleanPasswordView(boolean show) {
		if (show) {
			cleanTagView.showCleanTag();
		} else {
			cleanTagView.hideCleanTag();
		}
	}

	void showConfirmPwdView(boolean show) {
		cleanConfirmPwdView.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	void hideCleanConfirmPwdView() {
		cleanConfirmPwdView.setVisibility(View.GONE);
	}

	void clearPassword() {
		passwordEdit.setText("");
	}

	void clearConfirmPwd() {
		confirmPwdEdit.setText("");
	}
}
