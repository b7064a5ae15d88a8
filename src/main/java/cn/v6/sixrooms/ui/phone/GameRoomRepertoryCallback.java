/*
 * Hands the room's repertory gift list to the game room activity, or shows a toast for the error
 * code when loading fails.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.bean.RepertoryBean;
import cn.v6.sixrooms.engine.RoomRepertoryGiftEngine;

import java.util.ArrayList;

final class GameRoomRepertoryCallback implements RoomRepertoryGiftEngine.CallBack {
    final GameRoomActivity activity;
    
    GameRoomRepertoryCallback(GameRoomActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void result(ArrayList<RepertoryBean> list) {
        activity.setRepertoryData(list);
    }

    @Override
    public final void error(int resultCode) {
        activity.showErrorToast(resultCode);
    }
}
