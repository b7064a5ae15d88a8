/*
 * Holds references to the views of one chat list row: avatar, unread count, names, times and
 * badges.
 */
package cn.v6.sixrooms.adapter.IM;

import android.widget.ImageView;
import android.widget.TextView;

final class ChatItemViewHolder {
	ImageView avatarView;
	TextView unreadCountView;
	TextView aliasView;
	TextView ridView;
	TextView loginView;
	TextView lastTimeView;
	ImageView muteView;
	ImageView groupTypeView;
}
