/*
 * Handles the buttons of the optional update dialog built by AppUpdateCallback. Confirm starts the
 * download dialog with false as the last argument, but first sets HallActivity.needRefresh, so
 * later taps do nothing while that flag stays true.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;

final class UpdateDialogListener implements DialogListener {
    private final AppUpdateCallback callback;
    private final String url;

    UpdateDialogListener(AppUpdateCallback callback, String url) {
        this.callback = callback;
        this.url = url;
    }

    public void positive(int requestCodeIn) {
        if (!this.callback.hallActivity.needRefresh) {
            this.callback.hallActivity.needRefresh = true;
            this.callback.updateManager.startDownloadDialog(this.callback.hallActivity, this.url, false);
        }
    }

    public void negative(int requestCodeIn) {
    }
}
