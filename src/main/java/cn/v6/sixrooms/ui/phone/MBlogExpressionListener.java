/*
 * Connects the expression keyboard to the post editor in SendMBlogActivity. A picked smiley is
 * appended as its face name, and a delete removes either a trailing "/" code or one character.
 * Opening or closing the keyboard hides it and re-pins the input container to the bottom through
 * the shared containerParams.
 */
package cn.v6.sixrooms.ui.phone;

import android.text.Editable;
import android.view.View;
import android.widget.RelativeLayout;

import cn.v6.sixrooms.bean.SmileyVo;
import cn.v6.sixrooms.utils.phone.PhoneSmileyParser;
import cn.v6.sixrooms.widgets.phone.ExpressionKeyboard.OnOperateListener;

	/**
	 * 发布微博，表情键盘监听
	 */
	final class MBlogExpressionListener implements OnOperateListener {
		final SendMBlogActivity activity;
		
		MBlogExpressionListener(SendMBlogActivity activity) {
			this.activity = activity;
		}
		
		@Override
		public void selectedSmileyVo(SmileyVo smiley) {
			// The face name is appended at the end of the text, not at the cursor.
			activity.contentEditText.append(smiley.getFaceName());
		}
		
		/**
		 * Left empty, so the keyboard's send action does nothing on this screen.
		 */
		@Override
		public void sendChatInfo() {
			
		}
		
		/**
		 * The input area goes back to the bottom before the soft keyboard replaces the expression
		 * keyboard.
		 */
		@Override
		public void openKeyboard() {
			activity.containerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
			activity.inputMethodManager.showSoftInput(activity.contentEditText, 0);
			activity.expressionKeyboard.setVisibility(View.GONE);
		}
		
		@Override
		public void deleteSmileyVo(PhoneSmileyParser smileyParser) {
			Editable text = activity.contentEditText.getText();
			if (text.length() > 0) {
				String text2 = text.toString();
				// 文本中最后一个“/”
				int i = text2.lastIndexOf("/");
				if (i != -1) {
					CharSequence cs = text2.substring(i);
					// Example: for "hi/abc", i is 2 and "/abc" is checked; if parserText returns
					// false all of "/abc" is deleted, and if it returns true only the final "c" is
					// deleted.
					if (!smileyParser.parserText(cs.toString()))
						text.delete(i, text2.length());
					else
						text.delete(text2.length() - 1, text2.length());
				} else
					text.delete(text2.length() - 1, text2.length());
			}
		}
		
		@Override
		public void closeKeyboard() {
			// Unlike openKeyboard, this does not show the soft keyboard.
			activity.containerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
			activity.expressionKeyboard.setVisibility(View.GONE);
		}
	}
