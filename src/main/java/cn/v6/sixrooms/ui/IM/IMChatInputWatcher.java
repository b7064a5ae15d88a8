/*
 * Switches the chat send button between a voice-mode look and a text-send look as the input text
 * changes, using the activity's isVoiceMode flag as shared state.
 */
package cn.v6.sixrooms.ui.IM;

import android.text.Editable;
import android.text.TextWatcher;

import cn.v6.sixrooms.R;

final class IMChatInputWatcher implements TextWatcher {
    final IMChatActivity activity;

    IMChatInputWatcher(IMChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int length = s.length();
        // Any non-empty text means text mode. The button is restyled only on the change from voice
        // mode, so later keystrokes leave it untouched.
        if (length > 0) {
            // 切换发送模式
            if (activity.isVoiceMode) {
                activity.sendButton.setText("发送");
                activity.sendButton.setBackgroundResource(R.drawable.button_convey);
            }
            activity.isVoiceMode = false;
        } else if (length == 0) {
            // When the field is cleared to zero length, it returns to voice mode with an empty
            // label and the idle background.
            if (!activity.isVoiceMode) {
                activity.sendButton.setText("");
                activity.sendButton.setBackgroundResource(R.drawable.background_emotion_send_angle_normal);
            }
            activity.isVoiceMode = true;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
