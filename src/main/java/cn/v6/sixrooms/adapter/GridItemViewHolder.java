/*
 * Holds a grid row's title, time and count text, plus its icon, arrow and badge images.
 */
package cn.v6.sixrooms.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class GridItemViewHolder {
	TextView titleView;
	TextView timeView;
	ImageView iconView;
	ImageView arrowView;
	ImageView badgeView;
	TextView countView;
}
