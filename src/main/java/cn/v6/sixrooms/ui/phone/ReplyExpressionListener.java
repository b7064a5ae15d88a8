/*
 * Connects the expression keyboard to the reply input box. A chosen smiley inserts its face name
 * at the cursor. The delete key removes either one character or a whole "/..." smiley code before
 * the cursor. Opening the system keyboard hides the expression panel first.
 */
package cn.v6.sixrooms.ui.phone;

import android.text.Editable;
import android.view.View;

import cn.v6.sixrooms.bean.SmileyVo;
import cn.v6.sixrooms.utils.phone.PhoneSmileyParser;
import cn.v6.sixrooms.widgets.phone.ExpressionKeyboard;

final class ReplyExpressionListener implements ExpressionKeyboard.OnOperateListener {
	final ReplyActivity activity;
	
	ReplyExpressionListener(ReplyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void selectedSmileyVo(SmileyVo smileyVo) {
		// The text goes in at the selection start, so any selected text is kept.
		activity.inputEditText.getText().insert(activity.inputEditText.getSelectionStart(), smileyVo.getFaceName());
	}
	
	@Override
	public final void sendChatInfo() {}
	
	@Override
	public final void openKeyboard() {
		activity.hideExpression();
		activity.showSoftInput();
	}
	
	@Override
	public final void deleteSmileyVo(PhoneSmileyParser util) {
		Editable editable = activity.inputEditText.getText();
		if (editable.length() > 0) {
			// Only the text before the cursor counts; any text after it is left alone.
			String substring = editable.toString().substring(0, activity.inputEditText.getSelectionStart());
			int lastIndexOf = substring.lastIndexOf("/");
			boolean deleteLastChar = true;
			if (lastIndexOf != -1) {
				String text = substring.substring(lastIndexOf);
				// parserText decides what is deleted. When it returns false, everything from the
				// last "/" up to the cursor goes: with "hi/abc" and the cursor at the end, indices
				// 2 to 6 are deleted. When it returns true, or no "/" exists, only one character
				// is deleted.
				deleteLastChar = util.parserText(text);
			}
			if (deleteLastChar) {
				// With the cursor at 0 the prefix is empty, so nothing is deleted.
				if (substring.length() - 1 >= 0) {
					editable.delete(substring.length() - 1, substring.length());
				}
				return;
			}
			editable.delete(lastIndexOf, substring.length());
		}
	}
	
	@Override
	public final void closeKeyboard() {
		activity.expressionKeyboard.setVisibility(View.GONE);
	}
}
