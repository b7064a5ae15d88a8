package cn.v6.sixrooms.adapter.IM;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the child views of one blacklist row.
 */
final class BlackListViewHolder {
	ImageView avatar;
	TextView titleText;
	TextView subtitleText;
	ImageView wealthBadge;
	ImageView starBadge;
	TextView firstExtraText;
	TextView secondExtraText;
	View rowView;
}
