/*
 * Row holder for a V6TextView name, a RelativeLayout container, two image views and three plain
 * text views.
 */
package cn.v6.sixrooms.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.widgets.phone.V6TextView;

/**
 * V6文本条目持有者
 */
final class V6ItemHolder {
        V6TextView nameView;
        RelativeLayout container;
        ImageView icon1;
        ImageView icon2;
        TextView text1;
        TextView text2;
        TextView text3;
        
}
