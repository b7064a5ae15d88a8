/*
 * Holds one notice item's avatar, container and three text views.
 */
package cn.v6.sixrooms.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

final class NoticeItemViewHolder {
    SimpleDraweeView avatar;
    RelativeLayout container;
    TextView text1;
    TextView text2;
    TextView text3;
}
