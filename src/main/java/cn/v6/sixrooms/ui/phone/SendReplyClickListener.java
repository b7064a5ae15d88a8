/*
 * Sends a reply from ReplyActivity: with no user bean it shows the login dialog; otherwise it
 * strips a leading replyId, rejects empty text, shows progress, posts the reply and resets the
 * input and replySinceId.
 */
package cn.v6.sixrooms.ui.phone;

import android.text.TextUtils;
import android.view.View;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

final class SendReplyClickListener implements View.OnClickListener {
	final ReplyActivity activity;

	SendReplyClickListener(final ReplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		if (UserInfoUtils.getUserBean() == null) {
			this.activity.showLoginDialog();
		} else {
			String sContent = this.activity.inputEditText.getText().toString().trim();
			// The replyId prefix is cut first: replyId "@tom:" with input "@tom:hi" leaves "hi",
			// and "@tom:" alone leaves empty text, which the next check rejects.
			if ((this.activity.replyId != null) && sContent.startsWith(this.activity.replyId)) {
				final StringBuffer sb = new StringBuffer();
				sb.append(sContent);
				sb.replace(0, this.activity.replyId.length(), "");
				sContent = sb.toString();
			}

			if (TextUtils.isEmpty(sContent)) {
				this.activity.showToast("不能发送空消息");
			} else {
				if ((this.activity.progressDialog != null) && !this.activity.progressDialog.isShowing()) {
					this.activity.progressDialog.show();
				}

				// All spaces are removed only after the empty check, so "a b" is sent as "ab".
				sContent = sContent.replace(" ", "");

				this.activity.replyAddEngine.addReplyMsg(this.activity.weiboMid, sContent, this.activity.replySinceId, this.activity.replyMaxId, this.activity.replyPageParam, "",
						"", Provider.readEncpass(PhoneApplication.mContext));

				this.activity.inputEditText.setText(null);
				this.activity.hideExpression();
				this.activity.hideSoftInput();

				this.activity.replySinceId = "0";
			}
		}
	}
}
