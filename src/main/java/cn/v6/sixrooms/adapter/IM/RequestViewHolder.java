/*
 * Holds the avatar, two texts and two badge images of one request row.
 */
package cn.v6.sixrooms.adapter.IM;

import android.widget.ImageView;
import android.widget.TextView;

final class RequestViewHolder {
	ImageView avatar;
	TextView titleText;
	TextView subtitleText;
	ImageView wealthBadge;
	ImageView starBadge;
}
