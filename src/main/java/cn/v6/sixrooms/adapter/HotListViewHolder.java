/*
 * Holds one hot list row's container, three images and title view.
 */
package cn.v6.sixrooms.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class HotListViewHolder {
    RelativeLayout container;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    TextView title;
}
