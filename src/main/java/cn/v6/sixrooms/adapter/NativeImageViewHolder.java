/*
 * Holds one album cell's image and its selection mark view.
 */
package cn.v6.sixrooms.adapter;

import android.widget.ImageView;

final class NativeImageViewHolder {
    ImageView image1;
    ImageView image2;
}
