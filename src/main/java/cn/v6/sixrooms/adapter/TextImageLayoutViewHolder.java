/*
 * Holds a row's relative layout together with its image and text views.
 */
package cn.v6.sixrooms.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class TextImageLayoutViewHolder {
	RelativeLayout layout;
	ImageView imageView;
	TextView textView;
}
