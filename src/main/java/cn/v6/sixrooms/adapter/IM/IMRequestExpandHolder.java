package cn.v6.sixrooms.adapter.IM;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View cache for the foldable request header and its first entry.
 */
final class IMRequestExpandHolder {
	LinearLayout expandLayout;
	
	TextView hintText;
	ImageView iconImage;
	TextView countText;
	
	ImageView avatarImage;
	TextView nameText;
	TextView detailText;
	
	TextView timeText;
	ImageView statusImage;
	ImageView actionImage;
}
