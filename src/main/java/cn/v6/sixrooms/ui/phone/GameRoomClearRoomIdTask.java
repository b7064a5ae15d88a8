/*
 * Decides whether the room id stored through the provider survives leaving the game room. It is
 * kept only when the activity at the bottom of the stack is a ConfirmActivity; otherwise it is
 * overwritten with an empty string.
 */
package cn.v6.sixrooms.ui.phone;

import android.app.Activity;

import cn.v6.sixrooms.v6library.Manage;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.LogUtils;

final class GameRoomClearRoomIdTask implements Runnable {
    final GameRoomActivity activity;
    
    GameRoomClearRoomIdTask(GameRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // 检查当前栈的栈底Activity，看是否是ConfirmActivity
        Activity fromBottom = Manage.getInstance().getActivityFromBottom(0);
        if (fromBottom != null && (fromBottom instanceof ConfirmActivity)) {
            LogUtils.i("RoomActivity", "roomid未被清空");
        } else {
            LogUtils.i("RoomActivity", "roomid被清空");
            Provider.writeRoomId(activity, "");
        }
    }
}
