package cn.v6.sixrooms.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Row view cache of the followed-user list.
 */
final class FollowUserViewHolder {
	TextView nameText;
	TextView ridText;
	TextView liveText;
	/**
	 * Each field is one view of a row; the holder keeps no other state.
	 */
	SimpleDraweeView avatar;
	ImageView starIcon;
	ImageView specialIcon;
	View divider;
}
