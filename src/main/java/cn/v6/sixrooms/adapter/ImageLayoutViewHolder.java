/*
 * Holds a row's relative layout and its image view.
 */
package cn.v6.sixrooms.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

final class ImageLayoutViewHolder {

	RelativeLayout layout;
	ImageView imageView;
}
