package cn.v6.sixrooms.chat;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.v6.sixrooms.ui.phone.RoomActivity;

final class EnterRoomSpan extends ClickableSpan {

    final String roomId;
    final Context context;

    EnterRoomSpan(Context context, String roomId) {
        super();
        this.context = context;
        this.roomId = roomId;
    }

    @Override
    public final void onClick(View view) {
    	((RoomActivity) context).showEnterRoomDialog(roomId);
    }
}
