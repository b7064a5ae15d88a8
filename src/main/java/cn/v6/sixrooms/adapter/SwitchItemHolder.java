/*
 * Row holder that pairs a SwitchButton with an icon, an arrow image, title, subtitle, value and
 * status texts, and a LinearLayout container.
 */
package cn.v6.sixrooms.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.v6.sixrooms.widgets.phone.switchbutton.SwitchButton;

/**
 * Switch条目持有者
 */
final class SwitchItemHolder {
        ImageView icon;
        SwitchButton switchButton;
        TextView titleView;
        TextView subtitleView;
        LinearLayout container;
        TextView valueView;
        TextView statusView;
        ImageView arrowIcon;
        
}
