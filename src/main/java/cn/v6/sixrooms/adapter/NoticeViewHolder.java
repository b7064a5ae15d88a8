/*
 * Holds one notice row's container, three icons and text view.
 */
package cn.v6.sixrooms.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class NoticeViewHolder {
    RelativeLayout container;
    ImageView icon1;
    ImageView icon2;
    ImageView icon3;
    TextView text;
}
