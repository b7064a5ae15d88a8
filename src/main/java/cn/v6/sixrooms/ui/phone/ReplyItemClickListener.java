/*
 * Sets the tapped reply as the target of a new reply. The input box is filled with "@ alias: ",
 * with the name part coloured, and the cursor is placed after it. The reply id, page parameter and
 * since id are also stored for the send.
 */
package cn.v6.sixrooms.ui.phone;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.MsgReplyBean;

final class ReplyItemClickListener implements AdapterView.OnItemClickListener {
	final ReplyActivity activity;
	
	ReplyItemClickListener(ReplyActivity activity) {
		this.activity = activity;
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The expression panel, if open, stays open and the keyboard stays closed.
		if (activity.expressionKeyboard.getVisibility() == View.GONE) {
			activity.showSoftInput();
		}
		// A row with no MsgReplyBean tag only gets the keyboard behaviour above.
		MsgReplyBean msgReplyBean = (MsgReplyBean) view.getTag(R.id.holder);
		if (msgReplyBean != null) {
			StringBuilder builder = new StringBuilder();
			builder.append("@ ").append(msgReplyBean.getAlias() + ": ");
			SpannableString msg = new SpannableString(builder.toString());
			// The span stops two characters short so the trailing ": " stays uncoloured. For the
			// alias "Tom" the text is "@ Tom: ", 7 characters long, and the colour covers 0 to 5,
			// that is "@ Tom".
			msg.setSpan(new ForegroundColorSpan(Color.argb(255, 84, 205, 209)), 0,
					builder.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			// replyId keeps the prefix as plain text, without the colour span.
			activity.replyId = msg.toString();
			activity.inputEditText.setText(msg);
			activity.inputEditText.setSelection(builder.toString().length());
			activity.replyPageParam = "0";
			// The replied-to user's uid goes in replySinceId, which the clear button resets to
			// "0".
			activity.replySinceId = msgReplyBean.getUid();
		}
	}
}
