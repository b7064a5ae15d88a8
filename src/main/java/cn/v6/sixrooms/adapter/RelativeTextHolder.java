/*
 * Row holder for title, subtitle and time texts, an icon, an arrow image and the RelativeLayout
 * container.
 */
package cn.v6.sixrooms.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 相对文本持有者
 */
final class RelativeTextHolder {
        TextView titleText;
        TextView subtitleText;
        TextView timeText;
        ImageView iconView;
        ImageView arrowIcon;
        RelativeLayout container;
        
}
