/*
 * Listens to the update prompt that SettingAppUpdateCallback shows when the force flag is "1". The
 * negative button exits the whole app through Manage. The positive button opens the download
 * dialog with true as the last argument, and unlike ForceUpdateDialogListener it does so on every
 * press.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.Manage;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.UpdateManager;

final class UpdateExitDialogListener implements DialogUtils.DialogListener
{
    final SettingAppUpdateCallback parentCallback;
    final UpdateManager updateManager;
    final String downloadUrl;

    UpdateExitDialogListener(SettingAppUpdateCallback settingAppUpdateCallback, UpdateManager updatemanager, String s)
    {
        this.parentCallback = settingAppUpdateCallback;
        this.updateManager = updatemanager;
        this.downloadUrl = s;
    }

    public final void negative(int i)
    {
        Manage.getInstance().exit();
    }

    public final void positive(int i)
    {
        this.updateManager.startDownloadDialog(parentCallback.settingActivity, this.downloadUrl, true);
    }
}
