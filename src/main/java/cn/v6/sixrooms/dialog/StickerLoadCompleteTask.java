/*
 * Runs on the dialog's handler after a sticker zip finishes downloading. It marks the item at the
 * recorded position as loaded and redraws its cell if it is on screen. If the current selection
 * still points to the item whose key matches the download, it selects that item and reports the
 * zip name and folder to stickerListener.
 */
package cn.v6.sixrooms.dialog;

import android.view.View;

import cn.v6.sixrooms.bean.DownConfigInfo;
import cn.v6.sixrooms.bean.StickerBean;
import cn.v6.sixrooms.v6library.utils.LogUtils;

final class StickerLoadCompleteTask implements Runnable {
    final DownConfigInfo info;
    final StickerDownloadListener listener;

    StickerLoadCompleteTask(StickerDownloadListener listener, DownConfigInfo info) {
        this.listener = listener;
        this.info = info;
    }

    @Override
    public final void run() {
        StickerDialog dialog = listener.clickListener.dialog;
        int position = listener.position;

        dialog.stickers.get(position).setLoaded(true);
        dialog.stickers.get(position).setShowProgress(false);

        int visiblePosition = dialog.gridView.getFirstVisiblePosition();
        // Same visible-child offset as in StickerItemClickListener; a cell scrolled above the grid
        // is not redrawn here.
        if (position - visiblePosition >= 0) {
            LogUtils.i("StickerDialog", "itemIndex:" + position + " visiblePosition:" + visiblePosition);
            View itemView = dialog.gridView.getChildAt(position - visiblePosition);
            dialog.adapter.updateView(itemView, position, false, true);
        }


        // Uses the current selectedIndex, not the download position. If the user tapped another
        // sticker meanwhile, the finished download is stored but not applied.
        StickerBean item = (StickerBean) dialog.adapter.getItem(dialog.selectedIndex);
        String key = item.getKey();
        if (key != null && key.equals(info.downUrl)) {
            String zipdir = StickerDialog.getZipFileName(key);
            String targetDir = StickerDialog.getStickerDir();
            dialog.selectItem(dialog.selectedIndex);
            if (dialog.stickerListener != null) {
                dialog.stickerListener.onItemSelect(zipdir, targetDir);
            }
        }
    }
}
