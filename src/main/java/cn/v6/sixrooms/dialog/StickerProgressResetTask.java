/*
 * Runs on the dialog's handler after a failed download. It puts the item at the recorded position
 * back into the not-loaded, no-progress state and redraws its cell if it is on screen, so a later
 * tap starts the download again.
 */
package cn.v6.sixrooms.dialog;

import android.view.View;

import cn.v6.sixrooms.v6library.utils.LogUtils;

final class StickerProgressResetTask implements Runnable {
    final StickerDownloadListener listener;
    StickerProgressResetTask(StickerDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {

        StickerDialog dialog = listener.clickListener.dialog;
        int position = listener.position;

        dialog.stickers.get(position).setLoaded(false);
        dialog.stickers.get(position).setShowProgress(false);

        int visiblePosition = dialog.gridView.getFirstVisiblePosition();
        if (position - visiblePosition >= 0) {
            LogUtils.i("StickerDialog", "itemIndex:" + position + " visiblePosition:" + visiblePosition);
            View itemView = dialog.gridView.getChildAt(position - visiblePosition);
            dialog.adapter.updateView(itemView, position, false, false);
        }
    }
}
