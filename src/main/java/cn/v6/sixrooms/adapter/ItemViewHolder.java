/*
 * Holds one list item's two images, three text views and root view.
 */
package cn.v6.sixrooms.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class ItemViewHolder {
    ImageView image1;
    ImageView image2;
    TextView text1;
    TextView text2;
    TextView text3;
    View view;
}
