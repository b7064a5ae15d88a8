/*
 * Sets the follow button's text, left icon and background from the fragment's isFollowed flag,
 * then enables the layout. When followed it shows the finish text with no icon; otherwise it shows
 * the ready text with the free-vote icon.
 */
package cn.v6.sixrooms.ui.fragment;

import android.graphics.drawable.Drawable;

import cn.v6.sixrooms.R;

final class CommonRoomVoteButtonRunnable implements Runnable {
	final CommonRoomFragment fragment;
	
	CommonRoomVoteButtonRunnable(CommonRoomFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		if (fragment.isFollowed) {
			fragment.follow_text.setText(fragment.getString(R.string.finish));
			fragment.follow_text.setCompoundDrawables(null, null, null, null);
			fragment.follow_layout.setBackgroundResource(R.drawable.btn_vote_finish);
		} else {
			fragment.follow_text.setText(fragment.getString(R.string.stage_ready_1));
			Drawable drawable = fragment.getResources().getDrawable(R.drawable.icon_vote_free);
			// setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
			// first set to the icon's minimum size.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			fragment.follow_text.setCompoundDrawables(drawable, null, null, null);
			fragment.follow_layout.setBackgroundResource(R.drawable.btn_vote_gift);
		}
		// The layout is enabled on both branches.
		fragment.follow_layout.setEnabled(true);
	}
}
