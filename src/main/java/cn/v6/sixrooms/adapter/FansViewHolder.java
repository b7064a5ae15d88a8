package cn.v6.sixrooms.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Row view cache of the my-fans list.
 */
final class FansViewHolder {
	TextView nameView;
	/**
	 * GuardsOfFansAdapter leaves moneyView, rankView and crownView null; check for null before use
	 * there.
	 */
	TextView moneyView;
	TextView rankView;
	SimpleDraweeView avatarView;
	ImageView wealthIconView;
	ImageView crownView;
	View dividerView;
}
