package cn.v6.sixrooms.adapter.IM;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * View cache for one group request row, filled by its adapter.
 */
final class IMGroupRequestHolder {
	
	ImageView avatarImage;

	TextView nameText;
	TextView contentText;
	
	TextView timeText;
	ImageView statusImage;
	ImageView actionImage;
	
	View dividerView;
}
