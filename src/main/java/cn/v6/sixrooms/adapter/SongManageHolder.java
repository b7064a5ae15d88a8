/*
 * Row holder for a managed song: seven text views, from index to extra text, and one divider.
 */
package cn.v6.sixrooms.adapter;

import android.view.View;
import android.widget.TextView;

final class SongManageHolder {
        TextView indexText;
        TextView titleText;
        TextView artistText;
        TextView durationText;
        TextView stateText;
        TextView actionText;
        TextView extraText;
        View divider;
        
}
