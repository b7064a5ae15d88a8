package cn.v6.sixrooms.adapter.IM;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the cached child views of one chat row so findViewById runs only at inflation.
 */
final class ChatItemViewHolder {
	ImageView avatar;
	TextView titleText;
	TextView subtitleText;
	TextView extraText;
	TextView detailText;
	TextView statusText;
	ImageView firstBadge;
	ImageView secondBadge;
}
