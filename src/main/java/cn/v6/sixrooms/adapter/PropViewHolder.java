/*
 * Holds one prop row's three images and two text views.
 */
package cn.v6.sixrooms.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class PropViewHolder {
    ImageView image1;
    ImageView image2;
    ImageView image3;
    TextView text1;
    TextView text2;
}
