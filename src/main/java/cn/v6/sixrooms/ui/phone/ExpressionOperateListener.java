/*
 * Connects the expression keyboard to RetransmitActivitiy's content field: smileys go in at the
 * cursor, delete trims text before the cursor, and open and close switch between soft keyboard and
 * panel.
 */
package cn.v6.sixrooms.ui.phone;

import android.text.Editable;
import android.view.View;

import cn.v6.sixrooms.bean.SmileyVo;
import cn.v6.sixrooms.utils.phone.PhoneSmileyParser;
import cn.v6.sixrooms.widgets.phone.ExpressionKeyboard.OnOperateListener;

final class ExpressionOperateListener implements OnOperateListener {
	final RetransmitActivitiy activity;

	ExpressionOperateListener(final RetransmitActivitiy activity) {
		this.activity = activity;
	}

	@Override
	public final void selectedSmileyVo(final SmileyVo smileyVo) {
		final Editable editable = this.activity.contentEdit.getText();
		editable.insert(this.activity.contentEdit.getSelectionStart(), smileyVo.getFaceName());
	}

	@Override
	public final void sendChatInfo() {

	}

	@Override
	public final void openKeyboard() {
		this.activity.inputMethodManager.showSoftInput(this.activity.contentEdit, 0);
		this.activity.expressionKeyboard.setVisibility(View.GONE);
	}

	@Override
	public final void deleteSmileyVo(final PhoneSmileyParser phoneSmileyParser) {
		final Editable editable = this.activity.contentEdit.getText();
		final int len = editable.length();
		if (len > 0) {
			// Only the text before the cursor is examined, so text after it is left alone.
			final String str = editable.toString().substring(0, this.activity.contentEdit.getSelectionStart());

			// When parserText returns false for the tail from the last slash, that whole tail is
			// removed; when it returns true, or there is no slash, only the one character before
			// the cursor is. E.g. "hi/abc" with the cursor at 6: faceIndex is 2, false deletes
			// 2..6 leaving "hi", true deletes 5..6 leaving "hi/ab".
			final int faceIndex = str.lastIndexOf("/");

			boolean flag;
			if (faceIndex != -1) {
				String startStr = str.substring(faceIndex);
				flag = phoneSmileyParser.parserText(startStr);
			} else {
				flag = true;
			}

			if (flag) {
				// A cursor at position 0 gives an empty prefix, so nothing is deleted.
				if ((str.length() - 1) < 0) {
					return;
				} else {
					editable.delete(str.length() - 1, str.length());
				}

			} else {

				editable.delete(faceIndex, str.length());
			}
		}
	}

	@Override
	public final void closeKeyboard() {
		this.activity.expressionKeyboard.setVisibility(View.GONE);
	}
}
