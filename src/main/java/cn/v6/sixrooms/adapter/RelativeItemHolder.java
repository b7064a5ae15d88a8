/*
 * Row holder for a text view, an icon and their RelativeLayout container.
 */
package cn.v6.sixrooms.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 相对条目持有者
 */
final class RelativeItemHolder {

	TextView textView;
	ImageView icon;
	RelativeLayout container;

}
