/*
 * Dialog listener whose confirm button sends HallActivity to the login screen through Routers,
 * using the login intent action and a null third argument; cancel does nothing.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.routers.Routers;
import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;

final class LoginRouteDialogListener implements DialogListener {
    private final HallActivity hallActivity;

    LoginRouteDialogListener(HallActivity activity) {
        this.hallActivity = activity;
    }

    public void positive(int requestCodeIn) {
        Routers.routeActivity(this.hallActivity, "cn.v6.live.android.intent.action.login", null);
    }

    public void negative(int requestCodeIn) {
    }
}
