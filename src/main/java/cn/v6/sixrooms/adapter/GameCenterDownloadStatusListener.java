/*
 * Shows download progress on the row button of the click listener that created it, reaching holder
 * and adapter through that listener. Start sets an in-progress label. Completion shows a short
 * toast and sets the install label. Cancel restores the install label without a toast.
 */
package cn.v6.sixrooms.adapter;

import android.widget.Toast;

import cn.v6.sixrooms.utils.DownLoadUtils;

final class GameCenterDownloadStatusListener implements DownLoadUtils.OnLoadingStatusListener {
    final GameCenterDownloadClickListener clickListener;

    GameCenterDownloadStatusListener(GameCenterDownloadClickListener gameCenterDownloadClickListener) {
        this.clickListener = gameCenterDownloadClickListener;
    }

    @Override
    public final void onLoadingStart() {
        this.clickListener.holder.button.setText("正在下载");
    }

    @Override
    public final void onLoadingCompleted() {
        Toast.makeText(this.clickListener.adapter.activity, "下载完成", 0).show();
        this.clickListener.holder.button.setText("安装应用");
    }

    @Override
    public final void onLoadingCancle() {
        this.clickListener.holder.button.setText("安装应用");
    }
}
