/*
 * Supplies chat view heights in pixels to the room animation code. Both methods read the same
 * roomgame_chat_view_height dimension, so the two values are always equal.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.surfaceanim.animinterface.IRoomParameter;

final class GameRoomParameterProvider implements IRoomParameter {
    final GameRoomActivity activity;
    
    GameRoomParameterProvider(GameRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getChatHeightP() {
        return activity.getResources().getDimensionPixelSize(R.dimen.roomgame_chat_view_height);
    }

    @Override
    public final int getChatHeightL() {
        return activity.getResources().getDimensionPixelSize(R.dimen.roomgame_chat_view_height);
    }
}
