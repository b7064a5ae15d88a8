/*
 * Handles the buttons of the forced-update dialog built by AppUpdateCallback. Positive starts the
 * download dialog through the shared UpdateManager with true as the last argument, and negative
 * finishes HallActivity.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;

final class ForceUpdateListener implements DialogListener {
    private final AppUpdateCallback callback;
    private final String url;

    ForceUpdateListener(AppUpdateCallback callback, String url) {
        this.callback = callback;
        this.url = url;
    }

    public void positive(int requestCodeIn) {
        this.callback.updateManager.startDownloadDialog(this.callback.hallActivity, this.url, true);
    }

    public void negative(int requestCodeIn) {
        this.callback.hallActivity.finish();
    }
}
