/*
 * Click handler that calls the adapter's intoRoom with the row position captured at construction
 * and a fixed second argument of 1.
 */
package cn.v6.sixrooms.adapter;

import android.view.View;

final class HallLiveAttendRoomOneAltClickListener implements View.OnClickListener {
    final HallLiveAttendAdapter adapter;
    final int position;

    HallLiveAttendRoomOneAltClickListener(HallLiveAttendAdapter hallLiveAttendAdapter, int i) {
        this.adapter = hallLiveAttendAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        this.adapter.intoRoom(this.position, 1);
    }
}
