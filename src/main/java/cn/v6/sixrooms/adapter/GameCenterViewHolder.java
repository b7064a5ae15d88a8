/*
 * Holds references to the container, icon, image, button, subtitle and title views of one game
 * center row.
 */
package cn.v6.sixrooms.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

final class GameCenterViewHolder {
    View container;
    SimpleDraweeView icon;
    ImageView image;
    TextView button;
    TextView subtitle;
    TextView title;
}
