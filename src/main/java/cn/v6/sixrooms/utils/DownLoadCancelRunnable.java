/*
 * Runs the cancel path of a download. It notifies the listener first, then shows message as a
 * short toast through utils.context, and finally dismisses utils.downloadDialog, which must be
 * non-null.
 */
package cn.v6.sixrooms.utils;

import android.widget.Toast;

final class DownLoadCancelRunnable implements Runnable {

    final DownLoadUtils utils;
    final DownLoadUtils.OnLoadingStatusListener listener;
    final String message;

    DownLoadCancelRunnable(DownLoadUtils utils, DownLoadUtils.OnLoadingStatusListener listener, String message) {
        this.utils = utils;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        listener.onLoadingCancle();
        Toast.makeText(utils.context, message, Toast.LENGTH_SHORT).show();
        utils.downloadDialog.dismiss();
    }
}
