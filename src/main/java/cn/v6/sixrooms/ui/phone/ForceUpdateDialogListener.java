/*
 * Listens to the update prompt that SettingAppUpdateCallback builds when the server's force flag
 * is "0". Confirming opens the download dialog on the settings screen, and declining does nothing.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.UpdateManager;

final class ForceUpdateDialogListener implements DialogUtils.DialogListener
{
    final SettingAppUpdateCallback parentCallback;
    final UpdateManager updateManager;
    final String downloadUrl;
    /**
     * Set on the first positive press, so repeated presses on the same dialog start only one
     * download.
     */
    private boolean downloadStarted;

    ForceUpdateDialogListener(SettingAppUpdateCallback settingAppUpdateCallback, UpdateManager updatemanager, String s)
    {
        this.parentCallback = settingAppUpdateCallback;
        this.updateManager = updatemanager;
        this.downloadUrl = s;
        this.downloadStarted = false;
    }

    public final void negative(int i)
    {
    }

    public final void positive(int i)
    {
        if(!this.downloadStarted)
        {
            this.downloadStarted = true;
            // Passes false as the last argument, where UpdateExitDialogListener passes true for
            // the same call.
            this.updateManager.startDownloadDialog(parentCallback.settingActivity, this.downloadUrl, false);
        }
    }
}
