/*
 * Buttons of the login prompt dialog. Confirming routes the base activity to the login screen
 * through the router's login intent action. Cancelling does nothing.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.v6library.routers.Routers;
import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;

/**
 * Description:登录对话框监听
 */
final class LoginDialogListener implements DialogListener {
    private final DynamicMsgFragment fragment;

    LoginDialogListener(DynamicMsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void positive(int which) {
        Routers.routeActivity(fragment.baseActivity, "cn.v6.live.android.intent.action.login", null);
    }

    @Override
    public void negative(int which) {
        // 无操作
    }
}
