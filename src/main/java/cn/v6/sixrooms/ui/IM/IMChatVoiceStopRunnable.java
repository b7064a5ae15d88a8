/*
 * Ends a press-to-talk gesture on the UI handler: it cancels the record timer and re-enables the
 * buttons. It then stops the take as cancelled when isRecording shows the finger ended on the
 * cancel area, or finishes it for sending otherwise.
 */
package cn.v6.sixrooms.ui.IM;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6library.utils.LogUtils;

final class IMChatVoiceStopRunnable implements Runnable
{
	final IMChatVoiceUpRunnable upRunnable;

	IMChatVoiceStopRunnable(IMChatVoiceUpRunnable upRunnable) {
		this.upRunnable = upRunnable;
	}

	@Override
	public final void run() {
		this.upRunnable.touchListener.activity.cancelRecordTimer();
		this.upRunnable.touchListener.activity.setBaseButtonEnable(true);
		if (this.upRunnable.touchListener.activity.isRecording) {
			LogUtils.d(IMChatActivity.TAG,
					"action_up cancelRecord");
			this.upRunnable.touchListener.activity.stopVoiceRecord();
			this.upRunnable.touchListener.activity.showToast("取消录音");
		} else {
			LogUtils.d(IMChatActivity.TAG, "action_up stopRecod");
			this.upRunnable.touchListener.activity.finishRecord();
		}
		this.upRunnable.touchListener.activity.leftLocationText
				.setBackgroundResource(R.drawable.im_voice_input_normal);
		// Both flags are cleared last, so the touch listener accepts the next press.
		this.upRunnable.touchListener.activity.isUnusedFlag = false;
		this.upRunnable.touchListener.activity.isPlayingAudio = false;
	}
}
