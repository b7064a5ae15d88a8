/*
 * Compares the installed version code with the one the update service returns. When the server's
 * code is higher, it shows an optional or a forced update dialog on HallActivity. It creates the
 * activity's shared DialogUtils on first use and records the outcome in
 * hallActivity.latestVersion: false when an update exists, true when the app is current or the
 * request fails. UpdateDialogListener and ForceUpdateListener handle the buttons and reach back
 * through this object's hallActivity and updateManager fields.
 */
package cn.v6.sixrooms.ui.phone;

import android.app.Dialog;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6library.bean.AppUpdateBean;
import cn.v6.sixrooms.v6library.engine.AppUpdateEngine.CallBack;
import cn.v6.sixrooms.v6library.utils.AppInfoUtils;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.UpdateManager;

final class AppUpdateCallback implements CallBack {
    final HallActivity hallActivity;
    final UpdateManager updateManager;

    AppUpdateCallback(HallActivity activity, UpdateManager updateManager) {
        this.hallActivity = activity;
        this.updateManager = updateManager;
    }

    public void requestUpdate(AppUpdateBean bean) {
        Dialog dialog = null;
        int currentAppVersion = AppInfoUtils.getAppCode();
        String serviceVersionStr = bean.getAppCode();
        String appUrl = bean.getAppURL();
        if (this.hallActivity.dialogUtils == null) {
            this.hallActivity.dialogUtils = new DialogUtils(this.hallActivity);
        }
        // Integer.parseInt throws NumberFormatException when the server's code is null or not a
        // decimal integer, so this comparison needs a numeric code.
        if (currentAppVersion < Integer.parseInt(serviceVersionStr)) {
            this.hallActivity.latestVersion = false;
            String isForceUpdate = bean.getIsForce();
            if ("0".equals(isForceUpdate)) {
                dialog = this.hallActivity.dialogUtils.createLeftMessageWithTwoButtonsInvalidBack(9, bean.getTitle(), bean.getDescription(), this.hallActivity.getResources().getString(R.string.app_update), this.hallActivity.getResources().getString(R.string.cancel), new UpdateDialogListener(this, appUrl));
            } else if ("1".equals(isForceUpdate)) {
                // An isForce value other than "0" or "1" leaves dialog null, so nothing is shown
                // even though latestVersion is already false.
                dialog = this.hallActivity.dialogUtils.createLeftMessageWithTwoButtonsInvalidBack(22, bean.getTitle(), bean.getDescription(), "退出", "升级", new ForceUpdateListener(this, appUrl));
            }
            if (dialog != null) {
                dialog.show();
                return;
            }
            return;
        }
        this.hallActivity.latestVersion = true;
    }

    public void error(int flag) {
        this.hallActivity.latestVersion = true;
    }
}
