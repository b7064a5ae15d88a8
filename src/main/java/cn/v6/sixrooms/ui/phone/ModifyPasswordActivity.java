/*
 * Change-password screen inside a sliding activity, where the back key and the left title button
 * open the left menu. onCreate sets the layout and a title bar with a save button, slides the form
 * in from the right and configures the menu. It then posts ModifyPasswordHandlerPostRunnable to
 * run 500 ms later, while the view fields, dialogUtils and modifyEngine stay null until initView
 * and initData run. checkInput copies the three edit texts into the password strings, and
 * submitPassword sends those strings with the stored encpass, so checkInput must run first. The
 * protected show, hide and clear helpers are the hooks the separate listener classes call on text,
 * focus and click events.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.engine.ModifyPasswordEngine;
import cn.v6.sixrooms.v6library.Manage;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.widget.HideOrDisplayThePasswordView;

import com.slidingmenu.lib.SlidingMenu;
import com.slidingmenu.lib.app.SlidingActivity;

/**
 * 修改密码
 * 
 */
public class ModifyPasswordActivity extends SlidingActivity implements
		OnClickListener {

	EditText oldPwdEdit;
	EditText newPwdEdit;
	EditText confirmPwdEdit;
	private ImageView clearNewPwdView;
	private ImageView clearConfirmPwdView;
	InputMethodManager inputMethodManager;

	/**
	 * Filled only by checkInput and read by submitPassword. Until checkInput runs they hold
	 * nothing or stale text.
	 */
	String oldPassword;
	String newPassword;
	String confirmPassword;

	HideOrDisplayThePasswordView passwordToggle;
	private RelativeLayout loadingLayout;
	ModifyPasswordEngine modifyEngine;
	DialogUtils dialogUtils;
	/**
	 * ModifyPasswordHandler receives this activity and also runs the delayed setup runnable posted
	 * in onCreate.
	 */
	Handler handler = new ModifyPasswordHandler(this);

	static void openMenu(ModifyPasswordActivity activity) {
		activity.getSlidingMenu().showMenu();
	}

	/**
	 * 读取输入的密码并检查是否为空
	 */
	static boolean checkInput(ModifyPasswordActivity activity) {
		// Fields are checked in the order old, new, confirm, and only the first empty one gets a
		// dialog. For example, a filled old field and an empty new field shows "新密码不能为空!" and
		// returns false. New and confirm are not compared with each other here.
		boolean valid = false;
		activity.oldPassword = activity.oldPwdEdit.getText().toString();
		activity.newPassword = activity.newPwdEdit.getText().toString();
		activity.confirmPassword = activity.confirmPwdEdit.getText().toString();
		if (TextUtils.isEmpty(activity.oldPassword)) {
			activity.dialogUtils.createDiaglog("当前密码不能为空!", "提示", null).show();
		} else if (TextUtils.isEmpty(activity.newPassword)) {
			activity.dialogUtils.createDiaglog("新密码不能为空!", "提示", null).show();
		} else if (TextUtils.isEmpty(activity.confirmPassword)) {
			activity.dialogUtils.createDiaglog("新密码确认不能为空!", "提示", null).show();
		} else {
			valid = true;
		}
		return valid;
	}

	/**
	 * Hides the soft keyboard using the window token of whichever view currently has focus.
	 */
	static void hideSoftInput(ModifyPasswordActivity activity) {
		((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * Sends the strings captured by the last checkInput. The engine reports back through the two
	 * callback adapters created in initData.
	 */
	static void submitPassword(ModifyPasswordActivity activity) {
		String encpass = Provider.readEncpass(PhoneApplication.mContext);
		activity.modifyEngine.modifyPwd(activity.oldPassword, activity.newPassword, activity.confirmPassword, encpass);
	}

	/**
	 * Opens the support dialog activity with request code 0, then asks Manage to finish the
	 * personal, account-security and password screens.
	 */
	static void showSupportDialog(ModifyPasswordActivity activity) {
		activity.startActivityForResult(new Intent(activity, DialogSupportCustomizeActivity.class), 0);
		Manage.getInstance().finishActivities(PersonalActivity.class, AccountAndSecurityActivity.class,
				ModifyPasswordActivity.class);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.modify_password);
		// 标题栏设置
		initDefaultTitleBar(null, getResources().getDrawable(
				R.drawable.back_selector), "", getResources().getDrawable(
				R.drawable.btn_save_selector),
				"修改密码",
				new ModifyPasswordActionClickListener(this),
				new ModifyPasswordSubmitClickListener(this));

		RelativeLayout layout = (RelativeLayout) findViewById(R.id.modify_layout);
		// The display width sets the start offset, so the form slides in from one full screen
		// width to the right over 250 ms.
		int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		TranslateAnimation translateAnim = new TranslateAnimation(screenWidth,
				0, 0, 0);
		translateAnim.setDuration(250);
		translateAnim.setInterpolator(new AccelerateInterpolator());
		layout.startAnimation(translateAnim);

		SlidingMenu slidingMenu = this.getSlidingMenu();
		// A transparent layout sits behind the content, and full-screen touch mode lets a swipe
		// from anywhere open the menu.
		this.setBehindContentView(R.layout.transparent);
		slidingMenu.setMode(SlidingMenu.LEFT);
		slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);

		slidingMenu.setOnOpenedListener(new ModifyPasswordMenuOpenedListener(this));
		this.loadingLayout = ((RelativeLayout) findViewById(R.id.view_loading));

		// Registering a listener makes the loading overlay clickable so it takes taps, although
		// onClick does nothing for it.
		this.loadingLayout.setOnClickListener(this);

		// The setup runnable fires 500 ms later, after the slide-in animation has had time to
		// finish.
		handler.postDelayed(new ModifyPasswordHandlerPostRunnable(this), 500);
	}

	/**
	 * checkInput and submitPassword need dialogUtils and modifyEngine, so this must run before any
	 * save attempt.
	 */
	protected void initData() {
		dialogUtils = new DialogUtils(this);
		modifyEngine = new ModifyPasswordEngine(
				new ModifyPasswordCallbackAdapter(this),
				new ModifyPasswordNotifyCallbackAdapter(this));
	}

	/**
	 * Needs the views from initView. The old-password clear and visibility icons belong to
	 * passwordToggle, while the new and confirm fields use their own clear icons.
	 */
	protected void initListener() {
		passwordToggle.setOnHideOrDisplayListener(new ModifyPasswordVisibilityListener(this));

		oldPwdEdit.addTextChangedListener(new ModifyPasswordOldPwdTextWatcher(this));
		newPwdEdit.addTextChangedListener(new ModifyPasswordNewPwdTextWatcher(this));
		confirmPwdEdit.addTextChangedListener(new ModifyPasswordConfirmPwdTextWatcher(this));

		clearConfirmPwdView.setOnClickListener(new ModifyPasswordClearSecondClickListener(this));
		clearNewPwdView.setOnClickListener(new ModifyPasswordClearFirstClickListener(this));

		oldPwdEdit.setOnFocusChangeListener(new ModifyPasswordOldPwdFocusListener(this));
		newPwdEdit.setOnFocusChangeListener(new ModifyPasswordNewPwdFocusListener(this));
		confirmPwdEdit.setOnFocusChangeListener(new ModifyPasswordNewSecondPwdFocusListener(this));

	}

	protected void clearOldPassword() {
		oldPwdEdit.setText("");

	}

	protected void clearPwdFirst() {
		newPwdEdit.setText("");

	}

	protected void clearPwdSecond() {
		confirmPwdEdit.setText("");

	}

	protected void hideCleanNewSecondPwdView() {
		clearConfirmPwdView.setVisibility(View.GONE);
	}

	protected void showCleanNewSecondPwdView() {
		clearConfirmPwdView.setVisibility(View.VISIBLE);
	}
	protected void hideCleanNewPwdView() {
		clearNewPwdView.setVisibility(View.GONE);
	}

	protected void showCleanNewPwdView() {
		clearNewPwdView.setVisibility(View.VISIBLE);
	}

	/**
	 * The old-password clear icon is drawn by the combined toggle view, so it is hidden through
	 * that view.
	 */
	protected void hideCleanOldPwdView() {
		passwordToggle.hideCleanTag();
	}

	protected void showCleanOldPwdView() {
		passwordToggle.showCleanTag();
	}

	/**
	 * Both the visible and the hidden type are text types; all three fields switch together.
	 */
	protected void setPasswordType(boolean isVisible) {
		// Both branches keep TYPE_CLASS_TEXT and change only the variation, so typed text is kept
		// while masking toggles on all three fields together.
		if (isVisible) {
			oldPwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
			newPwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
			confirmPwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		} else {
			oldPwdEdit.setInputType(InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_VARIATION_PASSWORD);
			newPwdEdit.setInputType(InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_VARIATION_PASSWORD);
			confirmPwdEdit.setInputType(InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}
	}



	/**
	 * Only the new and confirm clear icons start hidden. The old field's clear tag is left to the
	 * toggle view.
	 */
	protected void initView() {
		oldPwdEdit = (EditText) findViewById(R.id.et_oldpwd);

		newPwdEdit = (EditText) findViewById(R.id.et_newpwd);

		confirmPwdEdit = (EditText) findViewById(R.id.et_confirm_pwd);

		passwordToggle = (HideOrDisplayThePasswordView) findViewById(R.id.combined_view);

		clearNewPwdView = (ImageView) findViewById(R.id.iv_newpwd_clean);
		clearConfirmPwdView = (ImageView) findViewById(R.id.iv_confirm_pwd_clean);
		hideCleanNewSecondPwdView();
		hideCleanNewPwdView();
	}

	/**
	 * 监听back键事件
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// A back key release opens the sliding menu and consumes the event. Other keys get the
		// default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.getSlidingMenu().showMenu();
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.view_loading:

			break;

		default:
			break;
		}
	}

	/**
	 * Shows the full-screen loading overlay, which is clickable and takes taps while it is
	 * visible.
	 */
	public void showLoadingScreen() {
		loadingLayout.setVisibility(View.VISIBLE);
	}

	public void hideLoadingScreen() {
		loadingLayout.setVisibility(View.GONE);
	}

}
