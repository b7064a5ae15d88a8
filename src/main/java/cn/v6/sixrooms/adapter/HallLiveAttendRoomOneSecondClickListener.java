/*
 * Click handler that forwards the row position stored at construction, together with the constant
 * second argument 1, to the adapter's intoRoom.
 */
package cn.v6.sixrooms.adapter;

import android.view.View;

final class HallLiveAttendRoomOneSecondClickListener implements View.OnClickListener {
    final HallLiveAttendAdapter adapter;
    final int position;

    HallLiveAttendRoomOneSecondClickListener(HallLiveAttendAdapter hallLiveAttendAdapter, int i) {
        this.adapter = hallLiveAttendAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        this.adapter.intoRoom(this.position, 1);
    }
}
