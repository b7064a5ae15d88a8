/*
 * Holds one notice row's avatar, two icons, name, info text and root view.
 */
package cn.v6.sixrooms.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

final class LiveNoticeViewHolder {
    SimpleDraweeView avatar;
    ImageView icon1;
    ImageView icon2;
    TextView info;
    TextView name;
    View view;
}
