/*
 * Holds references to the views of one blacklist row: avatar, names, rank badges, reason, status
 * control and divider.
 */
package cn.v6.sixrooms.adapter.IM;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class BlackListViewHolder {
	ImageView avatarView;
	TextView nicknameView;
	TextView ridView;
	ImageView wealthRankView;
	ImageView rankView;
	TextView reasonView;
	TextView statusChangeView;
	View dividerView;
}
