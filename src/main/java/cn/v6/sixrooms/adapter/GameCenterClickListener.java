/*
 * Click handler for a game center row that opens the game room by passing the bound bean's rid,
 * ruid and data to the adapter's static enterGameRoom.
 */
package cn.v6.sixrooms.adapter;

import android.view.View;

import cn.v6.sixrooms.bean.GameCenterBean;

final class GameCenterClickListener implements View.OnClickListener {
    final GameCenterAdapter adapter;
    final GameCenterBean bean;

    GameCenterClickListener(GameCenterAdapter gameCenterAdapter, GameCenterBean gameCenterBean) {
        this.adapter = gameCenterAdapter;
        this.bean = gameCenterBean;
    }

    @Override
    public final void onClick(View v) {
        GameCenterAdapter.enterGameRoom(this.adapter, this.bean.getRid(), this.bean.getRuid(), this.bean.getData());
    }
}
