/*
 * Turns a grid tap into a sticker choice. Position 0 clears the sticker, and asset stickers are
 * chosen at once. A config sticker is chosen if its zip is already on disk; otherwise it is
 * downloaded first, and StickerLoadCompleteTask finishes the choice afterwards.
 */
package cn.v6.sixrooms.dialog;

import android.view.View;
import android.widget.AdapterView;

import cn.v6.sixrooms.bean.DownConfigInfo;
import cn.v6.sixrooms.bean.StickerBean;
import cn.v6.sixrooms.download.Downloader;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;
import cn.v6.sixrooms.v6library.utils.LogUtils;

final class StickerItemClickListener implements AdapterView.OnItemClickListener {
    final StickerDialog dialog;

    StickerItemClickListener(StickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(
            AdapterView<?> parent, View view, int position, long id) {
        // Taps that come too quickly after the last one are dropped, so one sticker cannot start
        // two downloads.
        if (FastDoubleClickUtil.isFastDoubleClick()) {
            return;
        }
        // Set before any branch, even when a download starts, so StickerLoadCompleteTask can check
        // whether the user still wants this item once its zip arrives.
        dialog.selectedIndex = position;
        if (position == 0) {
            //close sticker
            dialog.adapter.setSelectItem(dialog.selectedIndex);
            if (dialog.stickerListener != null) {
                dialog.stickerListener.onItemSelect(null, null);
            }
        } else {
            if (dialog.assetMode) {
                dialog.adapter.setSelectItem(dialog.selectedIndex);
                if (dialog.stickerListener != null) {
                    StickerBean item = (StickerBean) dialog.adapter.getItem(position);
                    // Asset stickers report their key with a fixed asset folder instead of a zip
                    // name and target directory.
                    dialog.stickerListener.onItemSelect(item.getKey(), "assets://sticker/girl_team_zip");
                }
            } else {
                StickerBean item = (StickerBean) dialog.adapter.getItem(position);
                if (StickerDialog.isStickerDownloaded(item.getKey())) {
                    //has loaded and not in progress
                    if (!item.isShowProgress()) {
                        dialog.adapter.setSelectItem(dialog.selectedIndex);
                        if (dialog.stickerListener != null) {
                            String zipdir = StickerDialog.getZipFileName(item.getKey());
                            String targetDir = StickerDialog.getStickerDir();
                            // The listener receives the zip file name and the folder it sits in,
                            // the same pair StickerLoadCompleteTask sends.
                            dialog.stickerListener.onItemSelect(zipdir, targetDir);
                        }
                    }
                } else {
                    //begin load
                    dialog.stickers.get(position).setLoaded(false);
                    dialog.stickers.get(position).setShowProgress(true);

                    // getChildAt takes an index among the visible children, so the grid position
                    // is shifted by the first visible position. For example, position 7 with first
                    // visible 3 is child 4. Cells above the visible range are skipped and redrawn
                    // when they are rebound.
                    int visiblePosition = dialog.gridView.getFirstVisiblePosition();
                    if (position - visiblePosition >= 0) {
                        LogUtils.i("StickerDialog", "itemIndex:" + position + " visiblePosition:" + visiblePosition);
                        View itemView = dialog.gridView.getChildAt(position - visiblePosition);
                        dialog.adapter.updateView(itemView, position, true, false);
                    }


                    DownConfigInfo info = new DownConfigInfo();
                    info.targetName = StickerDialog.getZipFileName(item.getKey());
                    info.targetPath = StickerDialog.getStickerDir();
                    // The sticker key doubles as the download URL; the zip is saved under its MD5
                    // name in the sticker folder.
                    info.downUrl = item.getKey();

                    // The listener records the position so the later callback updates the same
                    // list item.
                    Downloader downloader = new Downloader(info,
                            new StickerDownloadListener(this, position));
                    downloader.startDownload();
                }
            }
        }
    }

}
