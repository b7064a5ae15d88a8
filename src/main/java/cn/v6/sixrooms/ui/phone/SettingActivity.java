/*
 * Builds the settings screen on a sliding-menu activity. onCreate finds the views and shows or
 * hides the logout and update rows. It attaches one listener object, built with this activity, to
 * each control and sends two requests: one for the user's visibility status and one for
 * phone-binding info. The non-private methods below redraw rows or launch child screens, reading
 * shared fields such as userStatus, isPhoneBound, phoneNumber and needPassword. Child screens
 * started with request codes 4 and 5 report back through onActivityResult, which refreshes that
 * state.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.engine.GetUserVisibleEngine;
import cn.v6.sixrooms.engine.LogoutEngine;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.engine.AppUpdateEngine;
import cn.v6.sixrooms.v6library.engine.BundleInfoEngine;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.AppInfoUtils;
import cn.v6.sixrooms.v6library.utils.ConfigUiUtils;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.SharedPreferencesUtils;
import cn.v6.sixrooms.v6library.utils.ToastUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.switchbutton.SwitchButton;

import com.slidingmenu.lib.SlidingMenu;
import com.slidingmenu.lib.app.SlidingActivity;

/**
 * 设置界面
 */
public class SettingActivity extends SlidingActivity {
    /** 退出登录 */
    private TextView logoutText;
    private RelativeLayout accountLayout;
    private RelativeLayout securityLayout;
    /**
     * Package-private, unlike most views here, so other classes in this package can reach it
     * directly.
     */
    RelativeLayout phoneLayout;
    private TextView agreementText;
    private LinearLayout logoutLayout;
    private TextView privacyText;
    private TextView versionText;
    private SwitchButton welcomeSwitch;
    private SwitchButton noticeSwitch;
    private SwitchButton hardCodecSwitch;
    /**
     * Raw status string read by updateVisibilityText and openVisibilitySetting; it stays null
     * until something assigns it.
     */
    String userStatus;
    private TextView visibilityText;
    LogoutEngine logoutEngine;
    /**
     * Captured once in onCreate, so logging in or out while this screen is open does not change
     * the logout row.
     */
    private boolean loggedIn;
    private RelativeLayout updateLayout;

    String phoneNumber;
    String needPassword;
    TextView phoneNumberText;
    ImageView arrowImage;
    /**
     * Starts as true, so until something sets it, showPhoneBindState and openPhoneBinding treat
     * the phone as bound.
     */
    boolean isPhoneBound = true;
    TextView phoneStatusText;
    private BundleInfoEngine bundleInfoEngine;
    /**
     * Kept as a field only so logoutAndClose can hand it to setResult.
     */
    Intent resultIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_menu);
        if (UserInfoUtils.isLogin()) {
            loggedIn = true;
        } else {
            loggedIn = false;
        }
        // The back button gets a listener built with this activity, so closing is routed through
        // that object rather than the default behaviour.
        initDefaultTitleBar(
                null,
                getResources().getDrawable(R.drawable.back_normal_img), null,
                null, "设置", new SettingCloseClickListener(this),
                null);
        // configure the SlidingMenu
        SlidingMenu menu = getSlidingMenu();
        // The settings layout is set as the behind view of the sliding menu, while
        // activity_setting_menu is the main content set above.
        setBehindContentView(R.layout.activity_setting);
        menu.setShadowWidth(20);
        menu.setMode(SlidingMenu.LEFT);
        menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
        menu.setOnOpenedListener(new SettingMenuOpenListener(this));
        logoutText = (TextView) findViewById(R.id.leave_funtxt);
        logoutLayout = (LinearLayout) findViewById(R.id.rl_logout);
        accountLayout = (RelativeLayout) findViewById(R.id.rl_account_security);
        securityLayout = (RelativeLayout) findViewById(R.id.rl_security_questions);
        visibilityText = (TextView) findViewById(R.id.visibility_text);
        phoneLayout = (RelativeLayout) findViewById(R.id.rl_phone);
        phoneStatusText = (TextView) findViewById(R.id.phoneStatus_text);
        phoneNumberText = (TextView) findViewById(R.id.phone_number_text);
        arrowImage = (ImageView) findViewById(R.id.img_arrow);
        agreementText = (TextView) findViewById(R.id.user_agreement_text);
        agreementText.setText(Html.fromHtml(getString(R.string.six_rooms_agreement)));
        privacyText = (TextView) findViewById(R.id.privacy_agreement_text);
        updateLayout = (RelativeLayout) findViewById(R.id.rl_update);
        versionText = (TextView) findViewById(R.id.version_text);
        // Fills the version placeholder in the phone_version string with the installed app
        // version.
        String v6VersionStr = String.format(getString(R.string.phone_version), AppInfoUtils.getAppVersFionI());
        versionText.setText(v6VersionStr);
        welcomeSwitch  = (SwitchButton) findViewById(R.id.sb_switch5);
        noticeSwitch = (SwitchButton) findViewById(R.id.sb_switch2);
        hardCodecSwitch = (SwitchButton) findViewById(R.id.sb_switch7);
        
        // Both the logout text and its container are toggled, so a logged-out user sees no logout
        // entry at all.
        if (loggedIn) {
            logoutText.setVisibility(View.VISIBLE);
            logoutLayout.setVisibility(View.VISIBLE);
        } else {
            logoutText.setVisibility(View.GONE);
            logoutLayout.setVisibility(View.GONE);
        }
        // 自动更新功能：按配置隐藏
        if (ConfigUiUtils.createInstance().checkIsHideAutoUpdate()) {
            updateLayout.setVisibility(View.GONE);
            findViewById(R.id.line_check_update).setVisibility(View.GONE);
        } else {
            updateLayout.setVisibility(View.VISIBLE);
        }
        logoutText.setOnClickListener(new SettingSecondClickListener(this));
        accountLayout.setOnClickListener(new SettingThirdClickListener(this));
        securityLayout.setOnClickListener(new SettingFourthClickListener(this));
        phoneLayout.setOnClickListener(new SettingFifthClickListener(this));
        agreementText.setOnClickListener(new SettingFirstItemClickListener(this));
        privacyText.setOnClickListener(new SettingSecondItemClickListener(this));
        updateLayout.setOnClickListener(new SettingItemClickListener(this));
        // Both requests are sent whether or not the user is logged in, using the stored UID and
        // encpass.
        GetUserVisibleEngine getusevisible = new GetUserVisibleEngine(new SettingUserVisibleCallback(this));
        getusevisible.getUserVisible(UserInfoUtils.getLoginUID(), Provider.readEncpass(PhoneApplication.mContext));
        bundleInfoEngine = new BundleInfoEngine(new BundleInfoCallback(this));
        bundleInfoEngine.getBundleInfo(Provider.readEncpass(PhoneApplication.mContext), UserInfoUtils.getLoginUID());
        // Each switch is set from storage before its listener is attached, so restoring the saved
        // state never reaches the listener.
        welcomeSwitch.setChecked(SharedPreferencesUtils.getBooleanSettings(this, "welcome_switch") , false);
        welcomeSwitch.setOnCheckedChangeListener(new SettingSwitchListener(this));
        hardCodecSwitch.setChecked(SharedPreferencesUtils.getBooleanSettings(this, "hard_codec") , false);
        hardCodecSwitch.setOnCheckedChangeListener(new HardCodecCheckListener(this));
        noticeSwitch.setChecked(Provider.readNotice(this), false);
        noticeSwitch.setOnCheckedChangeListener(new NoticeCheckListener(this));

    }

    /**
     * 更新可见性text
     */
    final void updateVisibilityText() {
        // Maps the status to a label: "0" and "2" both show 显身 and "1" shows 隐身. Any other value,
        // including null, leaves the current text unchanged.
        if ("0".equals(userStatus)) {
            visibilityText.setText("显身");
        } else if ("1".equals(userStatus)) {
            visibilityText.setText("隐身");
        } else if ("2".equals(userStatus)) {
            visibilityText.setText("显身");
        }
    }

    /**
     * Despite the name, this opens the sliding menu's behind view rather than finishing the
     * activity.
     */
    public void closeSetting() {
        SlidingMenu menu = getSlidingMenu();
        menu.showMenu();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the superclass handles back, so the exit animation replaces the default
        // transition.
        overridePendingTransition(R.anim.anim_activity_out_to_left,
                R.anim.anim_activity_out_to_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent is ignored for every request code, so a child screen that returns
        // no data leaves the state untouched.
        if (data != null) {
            switch (requestCode) {
                // Code 5 comes from openVisibilitySetting; the child returns the new status
                // string, which is stored and shown at once.
                case 5:
                    userStatus = data.getStringExtra("currentUserStatus");
                    updateVisibilityText();
                    break;
                // Code 4 comes from the SMS-verify screen in openPhoneBinding; binding info is
                // fetched again only when it reports issucceed=true.
                case 4:
                    boolean result = data.getBooleanExtra("issucceed", false);
                    if (result) {
                        bundleInfoEngine.getBundleInfo(Provider.readEncpass(PhoneApplication.mContext), UserInfoUtils.getLoginUID());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 根据手机绑定状态刷新手机一栏
     */
    void showPhoneBindState() {
        // Both branches keep the row enabled, so a tap always reaches openPhoneBinding. Only the
        // label and number line differ.
        if (isPhoneBound) {
            phoneLayout.setEnabled(true);
            phoneStatusText.setText(getString(R.string.change_phone));
            phoneNumberText.setText("(" + phoneNumber + ")");
            arrowImage.setVisibility(View.VISIBLE);
        } else {
            phoneLayout.setEnabled(true);
            phoneStatusText.setText(getString(R.string.bundle));
            phoneNumberText.setVisibility(View.GONE);
            arrowImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 退出登录并关闭设置界面
     */
    void logoutAndClose() {
        // The engine is created on first logout and reused after that.
        if (logoutEngine == null) {
            logoutEngine = new LogoutEngine(new LogoutCallback(this));
        }
        String encpass = Provider.readEncpass(PhoneApplication.mContext);
        // The server logout call is skipped when no encpass is stored, but the local logout below
        // still runs.
        if (!TextUtils.isEmpty(encpass)) {
            logoutEngine.sendUserLogout(encpass);
        }
        super.logout();
        resultIntent = new Intent();
        resultIntent.putExtra("", "");
        // RESULT_OK tells the caller a logout happened before the menu is shown.
        setResult(RESULT_OK, resultIntent);
        closeSetting();
    }

    void openAccountSecurity() {
        startActivity(new Intent(this, AccountAndSecurityActivity.class));
    }

    /**
     * 已绑定时打开更换手机号页面，否则进入短信验证绑定
     */
    void openPhoneBinding() {
        if (isPhoneBound) {
            // The stored encpass is appended as the ticket query parameter of the change-number
            // page URL.
            String url = UrlStrs.URL_CHANGE_PHONE_NUMBER + "&ticket=" + Provider.readEncpass(PhoneApplication.mContext);
            Intent intent = new Intent(this, WithdrawalsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("eventurl", url);
            bundle.putString("title", "更换手机号");
            intent.putExtras(bundle);
            // Started without a result code, so changing a number does not trigger a refresh in
            // onActivityResult.
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, MsgVerifyFragmentActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("from", "bundle");
            bundle.putString("phoneNumber", "");
            bundle.putString("isneedpaawd", needPassword);
            intent.putExtras(bundle);
            // Request code 4 makes a successful bind refresh binding info in onActivityResult.
            startActivityForResult(intent, 4);
        }
    }

    /**
     * 有SIM卡时拨打客服电话
     */
    void dialServiceHotline() {
        // Any SIM state other than absent, such as locked or unknown, still opens the dialer.
        if (((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getSimState() != TelephonyManager.SIM_STATE_ABSENT) {
            // ACTION_DIAL only fills in the dialer and lets the user place the call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000")));
        } else {
            ToastUtils.showToast(R.string.not_sim);
        }
    }

    void openFeedback() {
        startActivity(new Intent(this, SendFeedbackActivity.class));
    }

    void checkAppUpdate() {
        new AppUpdateEngine(new SettingAppUpdateCallback(this)).update("open", "3");
    }

    /**
     * 打开隐身设置，状态为"2"时只提示
     */
    void openVisibilitySetting() {
        // Status "2" shows an information dialog instead of opening the visibility screen.
        if ("2".equals(userStatus)) {
            new DialogUtils(this)
                    .createConfirmDialogs(0, "提示",
                    "本功能为至尊VIP用户专享", "确定", null).show();
        } else {
            Intent intent = new Intent(this, ChangeUserVisibilityActivity.class);
            // The current status is passed as is and may be null if it was never set.
            intent.putExtra("visibleStatus", userStatus);
            startActivityForResult(intent, 5);
        }
    }

}
