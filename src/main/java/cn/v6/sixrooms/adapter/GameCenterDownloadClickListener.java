/*
 * Starts downloading the bound game's file when clicked, using the adapter's downLoadUtils. It
 * passes a status listener built from itself, so that listener can reach back to this row's holder
 * button and the adapter's activity.
 */
package cn.v6.sixrooms.adapter;

import android.view.View;

import cn.v6.sixrooms.bean.GameCenterBean;

final class GameCenterDownloadClickListener implements View.OnClickListener {
    final GameCenterAdapter adapter;
    final GameCenterBean bean;
    final GameCenterViewHolder holder;

    GameCenterDownloadClickListener(GameCenterAdapter gameCenterAdapter, GameCenterBean gameCenterBean, GameCenterViewHolder gameCenterViewHolder) {
        this.adapter = gameCenterAdapter;
        this.bean = gameCenterBean;
        this.holder = gameCenterViewHolder;
    }

    @Override
    public final void onClick(View v) {
        this.adapter.downLoadUtils.startDownLoad(this.bean.getDownLoadUrl(), this.bean.getGameName(), new GameCenterDownloadStatusListener(this));
    }
}
