/*
 * Holds the views of one group invitation row, including its accept and reject buttons and the
 * action row.
 */
package cn.v6.sixrooms.adapter.IM;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class GroupRequestViewHolder {
	ImageView avatar;
	TextView titleText;
	TextView subtitleText;
	TextView inviterText;
	TextView acceptButton;
	TextView rejectButton;
	RelativeLayout actionRow;
}
