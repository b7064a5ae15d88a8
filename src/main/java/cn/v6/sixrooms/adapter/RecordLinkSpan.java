/*
 * Clickable span for chat record text. On click it casts the record adapter's context to
 * RoomActivity and reloads that activity with the stored room id and user id.
 */
package cn.v6.sixrooms.adapter;

import android.text.style.ClickableSpan;
import android.view.View;

import cn.v6.sixrooms.ui.phone.RoomActivity;

final class RecordLinkSpan extends ClickableSpan {

    final String roomId;
    final String userId;
    final ChatRecordAdapter adapter;

    RecordLinkSpan(ChatRecordAdapter adapter, String roomId, String userId) {
        this.adapter = adapter;
        this.roomId = roomId;
        this.userId = userId;
    }

    @Override
    public void onClick(View view) {
        ((RoomActivity) this.adapter.context).resetData(roomId, userId);
    }
}
