/*
 * Registration screen where the user enters a username, password, phone number and verification
 * code. The register button checks these fields locally, then gives them to RegisterManager and
 * shows a progress dialog. Listener classes in the package handle text, focus, password toggle and
 * get-code events, calling back into this class's package-private members. handleRegisterError
 * turns numeric error codes into dialog messages.
 */
package cn.v6.sixrooms.login;

import cn.v6.sixrooms.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import cn.v6.sixrooms.login.manager.RegisterManager;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.net.NetworkState;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.ImprovedProgressDialog;
import cn.v6.sixrooms.v6library.utils.MobilePhoneUtils;
import cn.v6.sixrooms.v6library.utils.ToastUtils;
import cn.v6.sixrooms.v6library.widget.GetVerificationCodeView;
import cn.v6.sixrooms.v6library.widget.HideOrDisplayThePasswordView;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseFragmentActivity implements View.OnClickListener {
    static final String TAG = RegisterActivity.class.getSimpleName();
    private ImageView cleanPhoneView;
    EditText usernameEditText;
    EditText passwordEditText;
    private EditText phoneEditText;
    private EditText identifyingCodeEditText;
    /**
     * Package-visible so the password listeners can show or hide its clear tag.
     */
    HideOrDisplayThePasswordView passwordToggleView;
    private ImageView cleanUsernameView;
    /**
     * Shared with the username focus listener and the verify-code listener, which call perRegister
     * and getGtParams on it.
     */
    RegisterManager registerManager;
    private DialogUtils dialogUtils;
    /**
     * Package-visible; created once in onCreate and created again by showProgress if still null.
     */
    ImprovedProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);//先执行父类函数进行一些初始化，才能干别的。
        setContentView(R.layout.authorization_register_activity);
        // The manager is built with a FansListViewHolder made from this activity, before any
        // listener that uses the manager is attached.
        registerManager = new RegisterManager(this, new FansListViewHolder(this));
        initProgressDialog();
        findViewById(R.id.id_back).setOnClickListener(this);
        findViewById(R.id.but_register).setOnClickListener(this);
        // “已有账号登录”隐藏
        findViewById(R.id.id_login_text).setVisibility(View.GONE);
        usernameEditText = (EditText) findViewById(R.id.et_username);
        passwordEditText = (EditText) findViewById(R.id.et_password);
        phoneEditText = (EditText) findViewById(R.id.id_et_phone_number);
        identifyingCodeEditText = (EditText) findViewById(R.id.id_et_identifying);
        cleanUsernameView = (ImageView) findViewById(R.id.id_iv_clean_username);
        cleanPhoneView = (ImageView) findViewById(R.id.id_iv_clean_phone_number);
        passwordToggleView = (HideOrDisplayThePasswordView) findViewById(R.id.id_password_show_hide);
        final GetVerificationCodeView verificationCodeView = (GetVerificationCodeView) findViewById(R.id.id_view_get_verification_code);
        cleanUsernameView.setOnClickListener(this);
        cleanPhoneView.setOnClickListener(this);
        passwordToggleView.setOnHideOrDisplayListener(new RegisterPasswordToggleListener(this));
        verificationCodeView.setOnGetVerificationCodeListener(new RegisterVerifyCodeListener(this));
        phoneEditText.addTextChangedListener(new PhoneNumberTextWatcher(this));
        phoneEditText.setOnFocusChangeListener(new PhoneNumberFocusListener(this));
        usernameEditText.addTextChangedListener(new UsernameTextWatcher(this));
        usernameEditText.setOnFocusChangeListener(new UsernameFocusListener(this));
        passwordEditText.addTextChangedListener(new PasswordTextWatcher(this));
        passwordEditText.setOnFocusChangeListener(new PasswordFocusListener(this));
        // Sets the phone clear icon for any phone text already present when the screen is created.
        updatePhoneCleanVisibility(getPhone());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.id_back) {
            finish();
        } else if (id == R.id.id_iv_clean_username) {
            usernameEditText.setText("");
            updateUsernameCleanVisibility(getUsername());
        } else if (id == R.id.id_iv_clean_phone_number) {
            phoneEditText.setText("");
            updatePhoneCleanVisibility(getPhone());
        } else if (id == R.id.but_register) {
            // No connection means a toast and no field checks.
            if (!NetworkState.checkNet(getApplicationContext())) {
                ToastUtils.showToast(R.string.tip_no_network);
            } else {
                // Checks run in order: username empty, blank, characters; password empty, blank;
                // code empty. The first failure shows its toast and stops the chain.
                if (!TextUtils.isEmpty(getUsername())) {
                    if (getUsername().contains(" ")) {
                        ToastUtils.showToast(R.string.authorization_username_contain_blank);
                    } else {
                        // The username must be one or more ASCII letters, digits, underscores or
                        // CJK characters from U+4E00 to U+9FA5; "ab_1" passes, "a-b" fails.
                        if (getUsername().matches("^[A-Za-z0-9_\\u4e00-\\u9fa5]+$")) {
                            if (!TextUtils.isEmpty(getPassword())) {
                                if (getPassword().contains(" ")) {
                                    ToastUtils.showToast(getString(R.string.authorization_password_contain_blank));
                                } else {
                                    if (!TextUtils.isEmpty(getIdentifyingCode())) {
                                        // true asks for a full registration; the username focus
                                        // listener makes a false, username-only call when the
                                        // field loses focus.
                                        registerManager.perRegister(true, getUsername(), getPassword(), getPhone(), getIdentifyingCode());
                                        showProgress(R.string.authorization_ready_register);
                                    } else {
                                        ToastUtils.showToast(R.string.authorization_identifying_code_empty);
                                    }
                                }
                            } else {
                                ToastUtils.showToast(getString(R.string.authorization_password_empty));
                            }
                        } else {
                            ToastUtils.showToast(R.string.username_contain_special_characters);
                        }
                    }
                } else {
                    ToastUtils.showToast(R.string.authorization_username_empty);
                }
            }
        }
    }

    /**
     * Each getter reads the live field text, so calls made one after another see the same value
     * unless the field changes.
     */
    final String getUsername() {
        return usernameEditText.getText().toString();
    }

    final String getPassword() {
        return passwordEditText.getText().toString();
    }

    final String getPhone() {
        return phoneEditText.getText().toString();
    }

    private String getIdentifyingCode() {
        return identifyingCodeEditText.getText().toString();
    }

    /**
     * 是否显示清除手机号按钮
     *
     * @param s input 值
     */
    void updatePhoneCleanVisibility(CharSequence s) {
        // Visible for any non-empty text, otherwise GONE so the icon takes no layout space; s must
        // not be null.
        if (s.length() > 0) {
            cleanPhoneView.setVisibility(View.VISIBLE);
        } else {
            cleanPhoneView.setVisibility(View.GONE);
        }
    }

    /**
     * 是否显示清除用户名表按钮
     *
     * @param s 用户名输入值
     */
    final void updateUsernameCleanVisibility(CharSequence s) {
        // Same rule for the username icon: shown for any non-empty text, GONE when empty.
        if (s.length() > 0) {
            cleanUsernameView.setVisibility(View.VISIBLE);
        } else {
            cleanUsernameView.setVisibility(View.GONE);
        }
    }

    /**
     * 检查手机号合法性
     *
     * @return true：是合法的手机号码；false：非法。
     */
    final boolean checkPhoneNumber() {
        // Returns true only when MobilePhoneUtils accepts the number. A rejected number toasts
        // phone_number_error, and an exception from the check toasts phone_number_empty; both
        // return false.
        boolean isphoneNumber;
        try {
            isphoneNumber = MobilePhoneUtils.isPhoneNumber(getPhone());
            if (isphoneNumber) {
                return true;
            } else {
                ToastUtils.showToast(R.string.phone_number_error);
                return false;
            }
        } catch (Exception e) {
            ToastUtils.showToast(R.string.phone_number_empty);
        }
        return false;
    }

    /**
     * @param message 提示语
     */
    private void showDialog(String message) {
        // The dialog helper is created on first use and reused afterwards.
        if (dialogUtils == null) {
            dialogUtils = new DialogUtils(this);
        }
        dialogUtils.createDiaglog(message, getString(R.string.InfoAbout)).show();
    }

    private void initProgressDialog() {
        if (progressDialog == null) {
            // Starts with an empty message; showProgress sets the real text right after showing
            // it.
            progressDialog = new ImprovedProgressDialog(this, "");
        }
    }

    void showProgress(int stringTag) {
        // Creates the dialog if it is still null, so it can be shown right away.
        initProgressDialog();
        progressDialog.show();
        progressDialog.changeMessage(getString(stringTag));
    }

    void dismissProgress() {
        // Dismisses only a dialog that is showing, so calling this with nothing on screen does
        // nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 根据注册错误码弹出对应提示
     *
     * @param errorCode 错误码
     */
    void handleRegisterError(int errorCode) {
        // Each known code picks its own message; any other code, for example 500, falls through to
        // the server-busy message.
        if (errorCode == 1003) {
            showDialog(getString(R.string.tip_regist_user_occupied_title));
        } else if (errorCode == 1027) {
            showDialog(getString(R.string.connection_timeouts));
        } else if (errorCode == 1004) {
            showDialog(getString(R.string.tip_security_error_title));
        } else if (errorCode == 1011) {
            showDialog(getString(R.string.username_forbidden_word_str));
        } else if (errorCode == 1008) {
            showDialog(getString(R.string.username_illegal));
        } else if (errorCode == 10002) {
            showDialog(getString(R.string.gt_error));
        } else {
            showDialog(getString(R.string.tip_server_busy_title));
        }
    }
}
