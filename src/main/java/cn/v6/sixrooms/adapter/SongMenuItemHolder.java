/*
 * Row holder for title, subtitle and extra texts with a divider.
 */
package cn.v6.sixrooms.adapter;

import android.view.View;
import android.widget.TextView;

final class SongMenuItemHolder {
        TextView titleText;
        TextView subtitleText;
        TextView extraText;
        View divider;
        
}
