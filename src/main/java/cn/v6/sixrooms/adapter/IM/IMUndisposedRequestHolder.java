package cn.v6.sixrooms.adapter.IM;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View cache for one undisposed request row, filled by its adapter.
 */
final class IMUndisposedRequestHolder {

	TextView nameText;
	TextView contentText;

	TextView titleText;
	TextView subtitleText;

	TextView timeText;
	ImageView statusImage;
	ImageView actionImage;

	LinearLayout leftLayout;
	LinearLayout rightLayout;
	
	ImageView arrowImage;
	ImageView avatarImage;
	
	View dividerView;
}
