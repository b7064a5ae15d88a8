/*
 * Opens PersonalActivity for the fan in the tapped row, passing that fan's uid and a byte tag of
 * -1; rows whose adapter item is null are ignored.
 */
package cn.v6.sixrooms.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.v6.sixrooms.bean.MineFansBean;
import cn.v6.sixrooms.ui.phone.PersonalActivity;

final class FansListItemClickListener implements AdapterView.OnItemClickListener {
	final FansListFragment fragment;

	FansListItemClickListener(FansListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
		MineFansBean bean = (MineFansBean)fragment.adapter.getItem(position);
		if (bean != null) {
			Intent intent = new Intent(fragment.activity, PersonalActivity.class);
            // Stored as a byte extra, so it must be read back with getByteExtra.
            intent.putExtra("tag", (byte) -1);
			intent.putExtra("uid", bean.getUid());
			fragment.startActivity(intent);
		}
	}
}
