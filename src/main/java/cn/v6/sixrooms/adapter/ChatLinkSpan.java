/*
 * Clickable text span for chat list entries: a click casts the adapter's context to RoomActivity
 * and reloads that activity with the stored room id and user id, rather than opening a new screen.
 */
package cn.v6.sixrooms.adapter;

import android.text.style.ClickableSpan;
import android.view.View;

import cn.v6.sixrooms.ui.phone.RoomActivity;

final class ChatLinkSpan extends ClickableSpan {

    final String roomId;
    final String userId;
    final ChatListAdapter adapter;

    ChatLinkSpan(ChatListAdapter adapter, String roomId, String userId) {
        this.adapter = adapter;
        this.roomId = roomId;
        this.userId = userId;
    }

    @Override
    public void onClick(View v) {
        // Directly go to the room
        ((RoomActivity) this.adapter.context).resetData(roomId, userId);
    }
}
