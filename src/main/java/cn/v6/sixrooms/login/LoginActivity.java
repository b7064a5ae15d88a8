/*
 * Signs users in by account and password through LoginManager, or through QQ, WeChat or Weibo via
 * SdkLoginManager. A shared progress dialog names the current step. Register and forget-username
 * or forget-password screens start for a result with request codes 1, 2 and 3. A successful
 * register result triggers a user-info fetch, and other results pass to the third-party SDKs. Two
 * event observers attached in onCreate are detached in onDestroy, which also broadcasts a
 * LoginForResultEvent. Package-private static helpers take the activity as a parameter and forward
 * to its members.
 */
package cn.v6.sixrooms.login;

import cn.v6.sixrooms.R;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import cn.v6.sixrooms.login.event.FindUsernameEvent;
import cn.v6.sixrooms.login.manager.LoginManager;
import cn.v6.sixrooms.login.manager.SdkLoginManager;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.event.EventManager;
import cn.v6.sixrooms.v6library.event.EventObserver;
import cn.v6.sixrooms.v6library.event.LoginForResultEvent;
import cn.v6.sixrooms.v6library.event.WeiXinLoginEvent;
import cn.v6.sixrooms.v6library.utils.ConfigUiUtils;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;
import cn.v6.sixrooms.v6library.utils.ImprovedProgressDialog;
import cn.v6.sixrooms.v6library.utils.PackageInfoUtils;
import cn.v6.sixrooms.v6library.utils.ToastUtils;
import cn.v6.sixrooms.v6library.widget.HideOrDisplayThePasswordView;

import com.tencent.tauth.Tencent;

public class LoginActivity extends BaseFragmentActivity implements View.OnClickListener {
    static final String TAG = LoginActivity.class.getSimpleName();
    EditText usernameInput;
    EditText passwordInput;
    /**
     * Created lazily and shared by the confirm dialog and the message dialog.
     */
    DialogUtils dialogUtils;
    /**
     * Created with an empty message in onCreate and re-created on demand by ensureProgressDialog;
     * every progress step reuses this one dialog.
     */
    ImprovedProgressDialog progressDialog;
    SdkLoginManager sdkLoginManager;
    LoginManager loginManager;
    HideOrDisplayThePasswordView passwordToggleView;
    private Button qqLoginButton;
    private Button weixinLoginButton;
    private ImageView clearUsernameButton;
    /**
     * Kept so onDestroy can detach the same instances that onCreate attached.
     */
    private EventObserver findUsernameObserver;
    private EventObserver weixinLoginObserver;

    /**
     * Static bridge to the private instance method of the same name.
     */
    static void updateClearUsername(LoginActivity activity, CharSequence sequence) {
        activity.updateClearUsername(sequence);
    }

    // 异地登录时提示获取短信验证码
    static void showOtherPlaceLogin(LoginActivity activity, String s1) {
        if (activity.dialogUtils == null) {
            activity.dialogUtils = new DialogUtils(activity);
        }
        // Builds dialog id 22 with cancel and get-verify buttons; the listener receives s1 along
        // with the activity.
        activity.dialogUtils.createConfirmDialog(22, activity.getResources().getString(R.string.tip_show_tip_title),
                activity.getResources().getString(R.string.other_place_login_get_msg_verify),
                activity.getResources().getString(R.string.phone_cancel),
                activity.getResources().getString(R.string.get_verify), new LoginVerifyDialogListener(activity, s1)).show();
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    static void dismissProgressDialog(LoginActivity activity) {
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }

    /**
     * Shows the progress dialog with the string resId as its message.
     */
    static void showResMessage(LoginActivity activity, int resId) {
        activity.showProgress(resId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.authorization_login_activity);
        // Both managers get callback objects that hold this activity.
        this.loginManager = new LoginManager(this, new LoginActivityLoginCallback(this));
        this.sdkLoginManager = new SdkLoginManager(this, new LoginActivityAuthorizeCallback(this));
        findViewById(R.id.id_back).setOnClickListener(this);
        findViewById(R.id.id_login_go_register).setOnClickListener(this);
        findViewById(R.id.login_forget_username).setOnClickListener(this);
        findViewById(R.id.login_forget_password).setOnClickListener(this);
        findViewById(R.id.but_login).setOnClickListener(this);
        findViewById(R.id.id_register_text).setVisibility(View.GONE);
        this.qqLoginButton = (Button) findViewById(R.id.qq_login_button);
        this.weixinLoginButton = (Button) findViewById(R.id.weixin_login_button);
        Button weiboLoginButton = (Button) findViewById(R.id.weibo_login_button);
        this.usernameInput = (EditText) findViewById(R.id.et_username);
        this.passwordInput = (EditText) findViewById(R.id.et_password);
        this.clearUsernameButton = ((ImageView) findViewById(R.id.id_iv_clean_loginname));
        this.passwordToggleView = ((HideOrDisplayThePasswordView) findViewById(R.id.id_password_show_hide));
        // The button image shows whether WeChat is installed; the click handler checks again
        // before starting WeChat login.
        this.weixinLoginButton.setBackgroundResource(this.sdkLoginManager.isWXAppInstalled() ? R.drawable.authorization_login_weixin_selector
                : R.drawable.authorization_login_weixxin_not_installed_selector);
        // QQ installation is checked by package name only to pick the button image; the click
        // starts QQ login either way.
        this.qqLoginButton.setBackgroundResource(PackageInfoUtils.isAppInstalled(this, "com.tencent.mobileqq") ? R.drawable.authorization_login_qq_selector
                : R.drawable.authorization_login_qq_not_installed_selector);
        ensureProgressDialog();
        this.qqLoginButton.setOnClickListener(this);
        this.weixinLoginButton.setOnClickListener(this);
        weiboLoginButton.setOnClickListener(this);
        this.clearUsernameButton.setOnClickListener(this);
        this.usernameInput.addTextChangedListener(new LoginAccountTextWatcher(this));
        this.usernameInput.setOnFocusChangeListener(new LoginAccountFocusListener(this));
        this.passwordInput.addTextChangedListener(new LoginUsernameTextWatcher(this));
        this.passwordInput.setOnFocusChangeListener(new LoginUsernameFocusListener(this));
        this.passwordToggleView.setOnHideOrDisplayListener(new LoginPasswordToggleListener(this));

        // A config switch can hide the whole third-party login row.
        if (ConfigUiUtils.createInstance().checkIsHideThirdLogin()){
            findViewById(R.id.rl_third_login).setVisibility(View.GONE);
        }else {
            findViewById(R.id.rl_third_login).setVisibility(View.VISIBLE);
        }

        this.findUsernameObserver = new FindUsernameEventObserver(this);
        this.weixinLoginObserver = new WeixinLoginEventObserver(this);
        // Each attach is paired with a detach of the same observer and event class in onDestroy.
        EventManager.getDefault().attach(this.findUsernameObserver, FindUsernameEvent.class);
        EventManager.getDefault().attach(this.weixinLoginObserver, WeiXinLoginEvent.class);
    }


    /**
     * Shows the user-info step in the progress dialog before asking LoginManager for user info
     * with the ticket and op.
     */
    final void fetchUserInfo(String ticket, String op) {
        showProgress(R.string.authorization_get_userinfo);
        this.loginManager.getUserInfo(ticket, op);
    }

    private void updateClearUsername(CharSequence s) {
        if (s.length() > 0) {
            this.clearUsernameButton.setVisibility(View.VISIBLE);
        } else {
            this.clearUsernameButton.setVisibility(View.GONE);
        }
    }

    private void ensureProgressDialog() {
        if (this.progressDialog == null) {
            this.progressDialog = new ImprovedProgressDialog(this, "");
        }
    }

    /**
     * Makes sure the dialog exists, then shows it and sets its message to the string resource.
     */
    private void showProgress(int resId) {
        ensureProgressDialog();
        this.progressDialog.show();
        this.progressDialog.changeMessage(getString(resId));
    }


    /**
     * Every click, including back, is dropped when FastDoubleClickUtil reports a double click.
     */
    public void onClick(View v) {
        boolean isUsernameEnable = false;
        boolean isPasswordEnable = false;
        if (FastDoubleClickUtil.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.id_back) {
            finish();
        } else if (id == R.id.id_login_go_register) {
            startActivityForResult(new Intent(this, RegisterActivity.class), 1);
        } else if (id == R.id.weibo_login_button) {
            // Stage 1 shows the ready-to-authorize message while the SDK login runs.
            showLoadingStep(1);
            this.sdkLoginManager.loginWeibo();
        } else if (id == R.id.qq_login_button) {
            showLoadingStep(1);
            this.sdkLoginManager.loginQQ();
        } else if (id == R.id.weixin_login_button) {
            // When WeChat is missing, only a toast appears; no progress dialog is shown.
            if (this.sdkLoginManager.isWXAppInstalled()) {
                showLoadingStep(1);
                this.sdkLoginManager.loginWeixin();
            } else {
                ToastUtils.showToast(R.string.authorization_not_install_weixin);
            }
        } else if (id == R.id.login_forget_username) {
            openForget(true);
        } else if (id == R.id.login_forget_password) {
            openForget(false);
        } else if (id == R.id.but_login) {
            // Account login needs a username and then a password, each non-empty and free of
            // spaces; the first failing check shows its toast and stops.
            if (TextUtils.isEmpty(getUsername())) {
                ToastUtils.showToast(getString(R.string.authorization_username_empty));
            } else if (getUsername().contains(" ")) {
                ToastUtils.showToast(getString(R.string.authorization_username_contain_blank));
            } else {
                isUsernameEnable = true;
            }
            if (isUsernameEnable) {
                if (TextUtils.isEmpty(getPassword())) {
                    ToastUtils.showToast(getString(R.string.authorization_password_empty));
                } else if (getPassword().contains(" ")) {
                    ToastUtils.showToast(getString(R.string.authorization_password_contain_blank));
                } else {
                    isPasswordEnable = true;
                }
                if (isPasswordEnable) {
                    // Stage 2 shows the ready-to-login message before perLogin is called.
                    showLoadingStep(2);
                    this.loginManager.perLogin(getUsername(), true, getPassword());
                }
            }
        } else if (id == R.id.id_iv_clean_loginname) {
            this.usernameInput.setText("");
            updateClearUsername(getUsername());
        }
    }

    /**
     * Request code 2 marks the username lookup and 3 the password reset; both pass the mode as the
     * "from" extra that ForgetActivity reads.
     */
    private void openForget(boolean findUsername) {
        Intent intent = new Intent(this, ForgetActivity.class);
        intent.putExtra("from", findUsername);
        startActivityForResult(intent, findUsername ? 2 : 3);
    }

    final String getUsername() {
        return this.usernameInput.getText().toString();
    }

    final String getPassword() {
        return this.passwordInput.getText().toString();
    }


    /**
     * Request 1 with RESULT_OK (-1) and data fetches user info from the returned ticket and op; a
     * register result that is not OK falls to the SDK branch like any other.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 1) && (resultCode == -1)) {
            if (data != null) {
                String op = data.getStringExtra("op");
                String ticket = data.getStringExtra("ticket");
                fetchUserInfo(ticket, op);
            }
        } else if (this.sdkLoginManager != null) {
            // 11101 is passed to the Tencent SDK with the manager as listener; every result in
            // this branch also goes to the Weibo handler.
            if (requestCode == 11101) {
                Tencent.onActivityResultData(requestCode, resultCode, data, this.sdkLoginManager);
            }
            this.sdkLoginManager.mWeiBoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    /**
     * Stage 1 is authorizing, 2 is logging in and 3 is success; any other value leaves the dialog
     * unchanged.
     */
    final void showLoadingStep(int stage) {
        switch (stage) {
            case 1:
                showProgress(R.string.authorization_ready_authorization);
                break;
            case 2:
                showProgress(R.string.authorization_ready_login);
                break;
            case 3:
                showProgress(R.string.authorization_success_gt);
                break;
        }
    }

    /**
     * Lazily creates DialogUtils, then shows msg under the InfoAbout title.
     */
    private void showMessageDialog(String msg) {
        if (this.dialogUtils == null) {
            this.dialogUtils = new DialogUtils(this);
        }
        this.dialogUtils.createDiaglog(msg, getString(R.string.InfoAbout)).show();
    }


    protected void onDestroy() {
        super.onDestroy();
        // Observers of LoginForResultEvent are notified on every destroy, whether or not login
        // succeeded.
        EventManager.getDefault().nodifyObservers(new LoginForResultEvent(), null);
        EventManager.getDefault().detach(this.findUsernameObserver, FindUsernameEvent.class);
        EventManager.getDefault().detach(this.weixinLoginObserver, WeiXinLoginEvent.class);
    }

    // 根据登录错误码弹出对应提示
    static void showLoginError(LoginActivity activity, int code) {
        // Codes 1001 and 1002 share the login-unsuccessful message; 1027, 1004, 1010, 1011 and
        // 1008 each have their own string; any other code shows the server-busy message. e.g. 1010
        // shows the username-not-exist text.
        if (code != 1001 && code != 1002) {
            if (code == 1027) {
                activity.showMessageDialog(activity.getString(R.string.connection_timeouts));
            } else if (code == 1004) {
                activity.showMessageDialog(activity.getString(R.string.tip_security_error_title));
            } else if (code == 1010) {
                activity.showMessageDialog(activity.getString(R.string.tip_login_username_not_exist_str));
            } else if (code == 1011) {
                activity.showMessageDialog(activity.getString(R.string.username_forbidden_word_str));
            } else if (code == 1008) {
                activity.showMessageDialog(activity.getString(R.string.username_illegal));
            } else {
                activity.showMessageDialog(activity.getString(R.string.tip_server_busy_title));
            }
        } else {
            activity.showMessageDialog(activity.getString(R.string.tip_login_unsuccessful_str));
        }
    }

    /**
     * Shows the password view's clean tag while the sequence has text and hides it when the
     * sequence is empty.
     */
    static void updateClearVisibility(LoginActivity activity, CharSequence sequence) {
        if (sequence.length() > 0) {
            activity.passwordToggleView.showCleanTag();
        } else {
            activity.passwordToggleView.hideCleanTag();
        }
    }
}
