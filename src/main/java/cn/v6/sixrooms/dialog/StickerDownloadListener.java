/*
 * Receives the result of one sticker download started from grid position `position`. It moves the
 * follow-up work onto the dialog's handler, posting StickerLoadCompleteTask on success or
 * StickerProgressResetTask on failure.
 */
package cn.v6.sixrooms.dialog;

import cn.v6.sixrooms.bean.DownConfigInfo;
import cn.v6.sixrooms.download.Downloader;

import java.io.File;

final class StickerDownloadListener implements Downloader.DownloadListener {
    final StickerItemClickListener clickListener;
    final int position;

    StickerDownloadListener(StickerItemClickListener clickListener, int position) {
        this.clickListener = clickListener;
        this.position = position;
    }

    @Override
    public final void onLoadingFailed(
            DownConfigInfo info, String message, Exception exception) {
        // info.downUrl holds the sticker key, so hashing it gives the same zip path that
        // isStickerDownloaded checks. Deleting the partial file makes the next tap start a fresh
        // download.
        File file = new File(StickerDialog.getStickerDir() + StickerDialog.getZipFileName(info.downUrl));
        if (file.exists()) {
            file.delete();
        }
        clickListener.dialog.handler.post(new StickerProgressResetTask(this));
    }


    @Override
    public final void onLoadingComplete(DownConfigInfo info) {
        clickListener.dialog.handler.post(new StickerLoadCompleteTask(this, info));
    }
}
