/*
 * Holds one row's image view and its text view.
 */
package cn.v6.sixrooms.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ImageTextViewHolder {
    ImageView image;
    TextView text;
}
