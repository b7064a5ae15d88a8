/*
 * Connects the expression keyboard to the chat input field. A selected smiley is appended as its
 * face name. The keyboard's open and close actions switch between the soft input method and the
 * expression panel. Deletion removes either a whole trailing face name or a single character.
 */
package cn.v6.sixrooms.ui.IM;

import android.text.Editable;

import cn.v6.sixrooms.bean.SmileyVo;
import cn.v6.sixrooms.utils.phone.PhoneSmileyParser;
import cn.v6.sixrooms.widgets.phone.ExpressionKeyboard.OnOperateListener;

final class IMExpressionOperateListener implements OnOperateListener {
    final IMChatActivity activity;

    IMExpressionOperateListener(IMChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void sendChatInfo() {

    }

    @Override
    public void selectedSmileyVo(SmileyVo smileyvo) {
        activity.inputEditText.append(smileyvo.getFaceName());
    }

    @Override
    public void openKeyboard() {
        activity.showInputMethod();
        // The input method is shown before the expression keyboard is hidden.
        activity.hideExpressionKeyboard();
    }

    @Override
    public void deleteSmileyVo(PhoneSmileyParser parser) {
        Editable edit = activity.inputEditText.getText();
        // The length check keeps delete from running on an empty field.
        if (edit.length() > 0) {
            String str = edit.toString();
            // If parserText returns false for the text from the last '/' onward, that whole tail
            // goes in one step, so "hi/abc" becomes "hi". If it returns true, or there is no '/',
            // only the final character is removed.
            int lastindex = str.lastIndexOf("/");
            if (lastindex != -1) {
                boolean isFaceRight = parser.parserText(str.substring(lastindex));
                if (!isFaceRight) {
                    edit.delete(lastindex, str.length());
                } else {
                    // 删除最后一个字符
                    edit.delete(str.length() - 1, str.length());
                }
            } else {
                // 删除最后一个字符
                edit.delete(str.length() - 1, str.length());
            }
        }
    }

    @Override
    public void closeKeyboard() {
        activity.hideExpressionKeyboard();
    }
}
