/*
 * Row holder for title, artist, album, time and count texts, with dividers above and below.
 */
package cn.v6.sixrooms.adapter;

import android.view.View;
import android.widget.TextView;

final class SongMenuHolder {
        TextView titleText;
        TextView artistText;
        TextView albumText;
        TextView timeText;
        TextView countText;
        View topDivider;
        View bottomDivider;
        
}
