/*
 * Holds one image view and one text view for an event item row.
 */
package cn.v6.sixrooms.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class EventItemViewHolder {
	ImageView imageView;
	TextView textView;
}
