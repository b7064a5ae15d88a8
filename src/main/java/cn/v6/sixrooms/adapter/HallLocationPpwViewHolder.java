/*
 * Holds the container, selection image and title views of one province row.
 */
package cn.v6.sixrooms.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class HallLocationPpwViewHolder {
    RelativeLayout container;
    ImageView image;
    TextView title;
}
