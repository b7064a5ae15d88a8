/*
 * Opens PersonalActivity for the followed user in the tapped row, passing that user's uid and a
 * byte tag of -1.
 */
package cn.v6.sixrooms.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.v6.sixrooms.bean.FollowUserBean;
import cn.v6.sixrooms.ui.phone.PersonalActivity;

final class FollowListItemClickListener implements AdapterView.OnItemClickListener {
	final FollowListFragment fragment;

	FollowListItemClickListener(FollowListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
		FollowUserBean bean = (FollowUserBean) fragment.followUserAdapter.getItem(position);
		// A null item from the adapter is skipped, so tapping that row opens nothing.
		if (bean != null) {
			Intent intent = new Intent(fragment.activity, PersonalActivity.class);
            // Stored as a byte extra, so it must be read back with getByteExtra.
            intent.putExtra("tag", (byte) -1);
			intent.putExtra("uid", bean.getUid());
			fragment.startActivity(intent);
		}
	}
}
