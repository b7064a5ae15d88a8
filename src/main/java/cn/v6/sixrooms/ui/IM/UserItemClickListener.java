/*
 * Opens the profile screen for a tapped request row. The row's ImMessageRequestBean supplies the
 * uid, which goes into a PersonalActivity intent together with a tag of byte -1.
 */
package cn.v6.sixrooms.ui.IM;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.v6.sixrooms.bean.im.ImMessageRequestBean;
import cn.v6.sixrooms.ui.phone.PersonalActivity;

final class UserItemClickListener implements AdapterView.OnItemClickListener {
	final IMUndisposedRequestActivity activity;

	UserItemClickListener(IMUndisposedRequestActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		ImMessageRequestBean requestBean = (ImMessageRequestBean) parent
				.getItemAtPosition(position);
		Intent intent = new Intent(activity, PersonalActivity.class);
		// The tag is stored as a byte extra, so the receiving screen has to read it with a byte
		// getter.
		intent.putExtra("tag", (byte) -1);
		intent.putExtra("uid", requestBean.getUid());
		activity.startActivity(intent);
	}
}
