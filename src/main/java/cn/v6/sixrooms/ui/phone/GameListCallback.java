/*
 * Fills the game center list. A result replaces the contents of gameList and notifies gameAdapter,
 * while a failure shows its message as a toast unless the activity is finishing.
 */
package cn.v6.sixrooms.ui.phone;

import android.widget.Toast;

import cn.v6.sixrooms.bean.GameCenterBean;
import cn.v6.sixrooms.engine.GameListEngine;

import java.util.ArrayList;

final class GameListCallback implements GameListEngine.CallBack {
    final GameCenterActivity activity;

    GameListCallback(GameCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGetGame(ArrayList<GameCenterBean> gameCenterBeans) {
        // The list is cleared and refilled in place, so the list object itself stays the same.
        activity.gameList.clear();
        activity.gameList.addAll(gameCenterBeans);
        activity.gameAdapter.notifyDataSetChanged();
    }

    @Override
    public final void getFail(String msg) {
        if (!activity.isFinishing()) {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
