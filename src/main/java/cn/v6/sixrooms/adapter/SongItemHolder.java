/*
 * Row holder for index, name, artist and duration texts plus a divider view.
 */
package cn.v6.sixrooms.adapter;

import android.view.View;
import android.widget.TextView;

final class SongItemHolder {
        TextView indexText;
        TextView nameText;
        TextView artistText;
        TextView durationText;
        View divider;
        
}
