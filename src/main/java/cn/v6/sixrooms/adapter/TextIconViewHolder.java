/*
 * Holds one row's three icon views and two text views.
 */
package cn.v6.sixrooms.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class TextIconViewHolder {
    ImageView icon1;
    ImageView icon2;
    ImageView icon3;
    TextView text1;
    TextView text2;
}
