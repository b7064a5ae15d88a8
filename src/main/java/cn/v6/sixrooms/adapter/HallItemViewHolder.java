/*
 * Holds the avatar, image, title, subtitle and root view of one hall list item.
 */
package cn.v6.sixrooms.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

final class HallItemViewHolder {
    SimpleDraweeView avatar;
    ImageView image;
    TextView subtitle;
    TextView title;
    View view;
}
