/*
 * Click handler that finishes the fragment's host activity and then sets a slide-right exit
 * animation for that close.
 */
package cn.v6.sixrooms.ui.IM;

import android.view.View;

import cn.v6.sixrooms.R;

final class BackClickListener implements View.OnClickListener {
	final MessageFragment fragment;

	BackClickListener(MessageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		// finish comes first so the overridePendingTransition call that follows applies to this
		// exit.
		fragment.getActivity().finish();
		fragment.getActivity().overridePendingTransition(R.anim.push_right_in_alpha,
                R.anim.push_right_out);
	}
}
