package cn.v6.sixrooms.adapter.IM;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * View cache for one friend request row, filled by its adapter.
 */
final class IMFriendRequestHolder {
	
	ImageView avatarImage;
	ImageView genderImage;
	TextView nameText;
	
	ImageView actionImage;
}
