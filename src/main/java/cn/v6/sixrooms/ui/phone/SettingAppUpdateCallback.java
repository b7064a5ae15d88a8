/*
 * Handles the app-update check started from the settings screen. requestUpdate compares the
 * installed version code with the server's code and then shows either an update dialog or a toast.
 * The force flag chooses which dialog listener is attached, and that listener decides what the
 * buttons do.
 */
package cn.v6.sixrooms.ui.phone;

import android.app.Dialog;

import cn.v6.sixrooms.v6library.bean.AppUpdateBean;
import cn.v6.sixrooms.v6library.engine.AppUpdateEngine;
import cn.v6.sixrooms.v6library.utils.AppInfoUtils;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.ToastUtils;
import cn.v6.sixrooms.v6library.utils.UpdateManager;

final class SettingAppUpdateCallback implements AppUpdateEngine.CallBack
{
    final SettingActivity settingActivity;

    SettingAppUpdateCallback(SettingActivity settingactivity)
    {
        this.settingActivity = settingactivity;
    }

    public final void error(int i)
    {
        // Only error code 0 shows the same toast as the no-newer-version branch. Other codes are
        // silent.
        if(i == 0)
            ToastUtils.showToast("\u5F53\u524D\u662F\u6700\u65B0\u7248\u672C");
    }

    public final void requestUpdate(AppUpdateBean appupdatebean)
    {
        // The server code arrives as a string and is parsed here, so a non-numeric value throws
        // NumberFormatException. For example, a local code of 30 with server "31" opens a dialog,
        // while "30" or "29" shows the toast.
        if(AppInfoUtils.getAppCode() < Integer.parseInt(appupdatebean.getAppCode()))
        {
            String appUrl = appupdatebean.getAppURL();
            DialogUtils dialogutils = new DialogUtils(settingActivity);
            UpdateManager updatemanager = UpdateManager.getUpdateManager();
            Dialog dialog = null;
            String s;
            if("0".equals(s = appupdatebean.getIsForce()))
                dialog = dialogutils.createLeftMessageWithTwoButtonsInvalidBack(9, appupdatebean.getTitle(), appupdatebean.getDescription(), settingActivity.getResources().getString(0x7f060076), settingActivity.getResources().getString(0x7f06002d), new ForceUpdateDialogListener(this, updatemanager, appUrl));
            else
            if("1".equals(s))
                dialog = dialogutils.createLeftMessageWithTwoButtonsInvalidBack(22, appupdatebean.getTitle(), appupdatebean.getDescription(), "\u9000\u51FA", "\u5347\u7EA7", new UpdateExitDialogListener(this, updatemanager, appUrl));
            // A force flag other than "0" or "1" leaves dialog null, so neither a dialog nor a
            // toast appears.
            if(dialog != null)
                dialog.show();
        } else
        {
            ToastUtils.showToast("\u5F53\u524D\u662F\u6700\u65B0\u7248\u672C");
        }
    }
}
