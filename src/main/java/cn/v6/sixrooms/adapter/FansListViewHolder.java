package cn.v6.sixrooms.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row view cache of the fans ranking list: crown icon or rank number, avatar, wealth level, name
 * and contribution.
 */
final class FansListViewHolder {
	ImageView topIconView;
	ImageView avatarView;
	ImageView wealthImageView;
	TextView nameView;
	TextView contributionView;
	/**
	 * rankView carries the number for rows that do not use the crown icon.
	 */
	TextView rankView;
}
