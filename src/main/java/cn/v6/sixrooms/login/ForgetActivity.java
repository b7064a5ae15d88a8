/*
 * Recovers a username or a password through a phone number and verification code; the boolean
 * "from" extra chooses the mode. Username mode hides the username row and, on the title bar's next
 * action, shows the progress bar and calls ForgetManager.findUsername. Password mode also checks
 * the username, then routes to the reset-password screen for a result. An OK result from that
 * screen closes this activity too.
 */
package cn.v6.sixrooms.login;

import cn.v6.sixrooms.R;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.login.manager.ForgetManager;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.routers.Routers;
import cn.v6.sixrooms.v6library.utils.MobilePhoneUtils;
import cn.v6.sixrooms.v6library.utils.ToastUtils;
import cn.v6.sixrooms.v6library.widget.GetVerificationCodeView;

public class ForgetActivity extends BaseFragmentActivity implements View.OnClickListener {
    /**
     * 启动参数 true:找用户名；false:找密码；
     */
    public static final String EXTRA_KEY = "from";
    static final String TAG = ForgetActivity.class.getSimpleName();
    private TextView titleView;
    private TextView rightTitleView;
    private EditText phoneInput;
    private EditText usernameInput;
    private EditText codeInput;
    private ImageView clearUsernameButton;
    private ImageView clearPhoneButton;
    private ImageView clearCodeButton;
    /**
     * True in username-lookup mode; it sets the title, the username row's visibility and the
     * action the next button takes.
     */
    boolean fromUsername;
    /**
     * Passed as uid to the reset-password screen; starts empty.
     */
    String userId = "";
    /**
     * Created at the end of onCreate with a callback handler that holds this activity.
     */
    ForgetManager forgetManager;
    View progressBar;

    /**
     * Only hides the bar; onClick makes it visible before findUsername is called.
     */
    final void removeProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing extra reads as false, which selects password mode.
        this.fromUsername = intent.getBooleanExtra(EXTRA_KEY, false);
        setContentView(R.layout.authorization_forget_activity);
        findViewById(R.id.titlebar_left_frame).setOnClickListener(this);
        findViewById(R.id.titlebar_right_frame).setOnClickListener(this);
        this.rightTitleView = (TextView) findViewById(R.id.titlebar_right);
        this.titleView = (TextView) findViewById(R.id.titlebar_title);
        RelativeLayout usernameLayout = (RelativeLayout) findViewById(R.id.rl_username);
        ImageView usernameIcon = (ImageView) findViewById(R.id.iv_username);
        this.usernameInput = (EditText) findViewById(R.id.et_username);
        this.phoneInput = (EditText) findViewById(R.id.et_phone_number);
        this.codeInput = (EditText) findViewById(R.id.et_retrieve_auth_code);
        this.clearUsernameButton = ((ImageView) findViewById(R.id.id_iv_clean_username));
        this.clearPhoneButton = ((ImageView) findViewById(R.id.id_iv_clean_phone_number));
        this.clearCodeButton = ((ImageView) findViewById(R.id.id_iv_clean_phone_code));
        this.clearUsernameButton.setOnClickListener(this);
        this.clearPhoneButton.setOnClickListener(this);
        this.clearCodeButton.setOnClickListener(this);
        GetVerificationCodeView sendCodeButton = (GetVerificationCodeView) findViewById(R.id.btn_phone_number);
        this.progressBar = findViewById(R.id.progressbar);
//        输入框内容变化
        updateUsernameClear(getUsername());
        updatePhoneClear(getPhone());
        updateCodeClear(getCode());
//        是否显示用户文字
        if (this.fromUsername) {
            usernameLayout.setVisibility(View.GONE);
            usernameIcon.setVisibility(View.GONE);
        } else {
            usernameLayout.setVisibility(View.VISIBLE);
            usernameIcon.setVisibility(View.VISIBLE);
        }
        // Verification-code requests from this button go to a ForgetVerifyCodeListener holding
        // this activity.
        sendCodeButton.setOnGetVerificationCodeListener(new ForgetVerifyCodeListener(this));
        this.usernameInput.addTextChangedListener(new ForgetPhoneTextWatcher(this));
        this.usernameInput.setOnFocusChangeListener(new ForgetPhoneFocusListener(this));
        this.phoneInput.addTextChangedListener(new ForgetInputTextWatcher(this));
        this.phoneInput.setOnFocusChangeListener(new ForgetInputFocusListener(this));
        this.codeInput.addTextChangedListener(new ForgetPasswordTextWatcher(this));
        this.codeInput.setOnFocusChangeListener(new ForgetPasswordFocusListener(this));
        // setCompoundDrawables draws with the drawable's own bounds, so they are set from its
        // minimum size first.
        Drawable nextDrawable = getResources().getDrawable(R.drawable.titlebar_next_selector);
        if (nextDrawable != null) {
            nextDrawable.setBounds(0, 0, nextDrawable.getMinimumWidth(), nextDrawable.getMinimumHeight());
            this.rightTitleView.setCompoundDrawables(null, null, nextDrawable, null);
        }
        this.titleView.setText(this.fromUsername ? getString(R.string.authorization_find_username) : getString(R.string.authorization_find_password));
        this.forgetManager = new ForgetManager(new ForgetCallbackHandler(this));
    }


    /**
     * Each time the window gains focus, ShowKeyboardRunnable is posted to the phone field rather
     * than run directly, so it runs on a later pass of the UI thread's message loop.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            this.phoneInput.post(new ShowKeyboardRunnable(this));
        }
    }


    /**
     * The next button checks the username, then the phone, then the code, stopping at the first
     * failure, which shows one toast.
     */
    public void onClick(View v) {
        int id = v.getId();
        boolean isUsernameEnable = false;
        // Starts true and is cleared when the code is blank, so only a non-empty code reaches the
        // submit step.
        boolean codeEmpty = true;
        if (id == R.id.titlebar_left_frame) {
            finish();
        } else if (id == R.id.id_iv_clean_username) {
            this.usernameInput.setText("");
            updateUsernameClear(getUsername());
        } else if (id == R.id.id_iv_clean_phone_number) {
            this.phoneInput.setText("");
            updatePhoneClear(getPhone());
        } else if (id == R.id.id_iv_clean_phone_code) {
            this.codeInput.setText("");
            updateCodeClear(getCode());
        } else if (id == R.id.titlebar_right_frame) {
            // Because of short-circuit evaluation, isUsernameValid and its toasts run only in
            // password mode.
            if (this.fromUsername || isUsernameValid()) {
                isUsernameEnable = true;
            }
            // isPhoneValid is skipped when the username fails, so at most one toast shows per
            // click.
            if (isUsernameEnable && isPhoneValid()) {
                if (TextUtils.isEmpty(getCode())) {
                    ToastUtils.showToast(R.string.authorization_verify_empty);
                    codeEmpty = false;
                }
                if (codeEmpty) {
                    if (this.fromUsername) {
                        progressBar.setVisibility(View.VISIBLE);
                        // The progress bar stays visible until the manager's callback hides it
                        // through removeProgress.
                        this.forgetManager.findUsername(getPhone(), getCode());
                    } else {
                        Bundle bundle = null;
                        try {
                            bundle = new Bundle();
                            bundle.putString("authCode", getCode());
                            bundle.putString("mobileNumber", getPhone());
                            bundle.putString("userName", getUsername());
                            bundle.putString("uid", this.userId);
                            // Request code 100 is matched in onActivityResult to close this screen
                            // after a successful reset; any exception while routing is caught and
                            // reported by a toast.
                            Routers.routeActivityForResult(this, "cn.v6.live.android.intent.action.resetpassword", 100, bundle);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            ToastUtils.showToast("无法设置密码！");
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the clear button only while the field has text; the phone and code variants below
     * follow the same rule.
     */
    final void updateUsernameClear(CharSequence s) {
        if (s.length() > 0) {
            this.clearUsernameButton.setVisibility(View.VISIBLE);
        } else {
            this.clearUsernameButton.setVisibility(View.GONE);
        }
    }

    final void updatePhoneClear(CharSequence s) {
        if (s.length() > 0) {
            this.clearPhoneButton.setVisibility(View.VISIBLE);
        } else {
            this.clearPhoneButton.setVisibility(View.GONE);
        }
    }

    final void updateCodeClear(CharSequence s) {
        if (s.length() > 0) {
            this.clearCodeButton.setVisibility(View.VISIBLE);
        } else {
            this.clearCodeButton.setVisibility(View.GONE);
        }
    }

    /**
     * A false result and an exception each give their own toast; in both cases false is returned.
     */
    final boolean isPhoneValid() {
        try {
            boolean ret = MobilePhoneUtils.isPhoneNumber(getPhone());
            if (!ret) {
                ToastUtils.showToast(R.string.phone_number_error);
                return false;
            }
        } catch (Exception ex) {
            ToastUtils.showToast(R.string.phone_number_empty);
            return false;
        }
        return true;
    }

    /**
     * Rejects an empty username first, then one containing a space character, each with its own
     * toast.
     */
    final boolean isUsernameValid() {
        boolean ret = true;
        if (TextUtils.isEmpty(getUsername())) {
            ToastUtils.showToast(R.string.authorization_username_empty);
            ret = false;
        } else if (getUsername().contains(" ")) {
            ToastUtils.showToast(R.string.authorization_username_contain_blank);
            ret = false;
        }
        return ret;
    }

    final String getUsername() {
        return this.usernameInput.getText().toString();
    }

    final String getPhone() {
        return this.phoneInput.getText().toString();
    }

    final String getCode() {
        return this.codeInput.getText().toString();
    }

    /**
     * -1 is Activity.RESULT_OK; any other request code or result leaves the screen open.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == -1) {
            finish();
        }
    }
}
