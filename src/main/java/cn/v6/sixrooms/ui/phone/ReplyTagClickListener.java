/*
 * Opens a user page for the id stored in the tag of the clicked image view.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

import cn.v6.sixrooms.R;

final class ReplyTagClickListener implements View.OnClickListener {
	final ReplyActivity activity;

	ReplyTagClickListener(final ReplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		switch (v.getId()) {
			case R.id.ivWeibo:
			case R.id.ivComment:
				// Only ivWeibo and ivComment are handled; the view's tag must be a String or the
				// cast throws.
				final String sWeiboMid = (String) v.getTag();
				this.activity.openUserPage(sWeiboMid);
		}
	}
}
