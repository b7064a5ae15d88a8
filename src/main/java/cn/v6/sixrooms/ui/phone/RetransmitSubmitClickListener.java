/*
 * Sends a repost from RetransmitActivitiy: with no user bean it shows the confirm dialog,
 * otherwise it shows progress and calls retransmitBlog with the original mid, content, comment
 * flag, source "0", user id and readEncpass value.
 */
package cn.v6.sixrooms.ui.phone;

import android.text.TextUtils;
import android.view.View;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

final class RetransmitSubmitClickListener implements View.OnClickListener {
	final RetransmitActivitiy activity;

	RetransmitSubmitClickListener(final RetransmitActivitiy activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		if (UserInfoUtils.getUserBean() == null) {
			this.activity.showConfirmDialog();
		} else {
			if (!this.activity.progressDialog.isShowing() && (this.activity.progressDialog != null)) {
				this.activity.progressDialog.show();
			}

			// The comment check box maps to rput "1" when checked and "0" otherwise.
			final String rput = this.activity.commentCheckBox.isChecked() ? "1" : "0";
			String content = this.activity.contentEdit.getText().toString();
			final String source = "0";
			// An empty field is replaced by the fixed text 转发动态, so the content sent is never
			// empty.
			if (TextUtils.isEmpty(content)) {
				content = "转发动态";
			}

			final String encPass = Provider.readEncpass(PhoneApplication.mContext);
			this.activity.retransmitEngine.retransmitBlog(this.activity.originMid, content, rput, source, UserInfoUtils.getUserBean().getId(), encPass);
		}
	}
}
