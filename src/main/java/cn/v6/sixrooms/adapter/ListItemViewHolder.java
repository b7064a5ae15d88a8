/*
 * Holds a list row's root view, its Fresco avatar, its icon and badge images, and its name, id and
 * status text.
 */
package cn.v6.sixrooms.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

final class ListItemViewHolder {

	SimpleDraweeView avatarView;
	View rootView;
	ImageView iconView;
	ImageView badgeView;
	TextView nameView;
	TextView idView;
	TextView statusView;
}
