/*
 * On click, passes the row position captured at construction and the constant 1 to the adapter's
 * intoRoom.
 */
package cn.v6.sixrooms.adapter;

import android.view.View;

final class HallLiveAttendRoomOneClickListener implements View.OnClickListener {
    final HallLiveAttendAdapter adapter;
    final int position;

    HallLiveAttendRoomOneClickListener(HallLiveAttendAdapter hallLiveAttendAdapter, int i) {
        this.adapter = hallLiveAttendAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        this.adapter.intoRoom(this.position, 1);
    }
}
