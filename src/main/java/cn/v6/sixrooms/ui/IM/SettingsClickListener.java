/*
 * Click handler that starts IMSettingsActivity from the fragment, with the fragment's activity as
 * the intent's context.
 */
package cn.v6.sixrooms.ui.IM;

import android.content.Intent;
import android.view.View;

final class SettingsClickListener implements View.OnClickListener {
	final MessageFragment fragment;

	SettingsClickListener(MessageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.startActivity(new Intent(fragment.getActivity(),
				IMSettingsActivity.class));
	}
}
