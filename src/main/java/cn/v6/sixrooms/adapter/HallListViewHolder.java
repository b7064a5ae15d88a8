/*
 * Holds references to one hall list row's views: three layout containers, three images and six
 * text views.
 */
package cn.v6.sixrooms.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class HallListViewHolder {
    RelativeLayout container1;
    RelativeLayout container2;
    RelativeLayout container3;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    TextView text1;
    TextView text2;
    TextView text3;
    TextView text4;
    TextView text5;
    TextView text6;
}
