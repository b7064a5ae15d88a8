/*
 * Drives press-to-talk on the voice button. Pressing starts recording, sliding over voiceHoldText
 * marks the take for cancelling, and releasing hands off to IMChatVoiceUpRunnable on a new thread.
 * isUnusedFlag blocks new presses and moves while a release is being finished. onTouch always
 * returns true so the rest of the gesture keeps arriving.
 */
package cn.v6.sixrooms.ui.IM;

import cn.v6.sixrooms.R;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

final class IMChatVoiceTouchListener implements View.OnTouchListener
{
	final IMChatActivity activity;

	IMChatVoiceTouchListener(IMChatActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("NewApi")
	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		// Down (0) starts recording only when no release is pending or there is no
		// recorderManager. isPlayingAudio marks the press as active, and touchPoint is saved so
		// later moves can be mapped.
		case 0:
			if ((!this.activity.isUnusedFlag) || (this.activity.recorderManager == null)) {
				this.activity.isPlayingAudio = true;
				this.activity.emptyView.setVisibility(View.VISIBLE);
				this.activity.releasePlayer();
				this.activity.setBaseButtonEnable(false);
				this.activity.leftLocationText
						.setBackgroundResource(R.drawable.im_voice_input_pressed);
				this.activity.recordHintView.setEnabled(false);
				this.activity.touchPoint = this.activity.leftLocationText
						.getLocationInParent();
				this.activity.startRecord();
			}
			
			break;
		case 1:
			// Up (1) is acted on once per press. Without an active press the flag is cleared again
			// at once.
			if (!this.activity.isUnusedFlag) {
				this.activity.isUnusedFlag = true;
				if (this.activity.isPlayingAudio) {
					this.activity.emptyView.setVisibility(View.GONE);
					new Thread(new IMChatVoiceUpRunnable(this)).start();
				} else {
					this.activity.isUnusedFlag = false;
				}
			}
			
			break;
		case 2:
			if (this.activity.isUnusedFlag) break;
			// Move (2): the event coordinates, relative to the button, are shifted by touchPoint
			// so they can be compared with voiceHoldText.
			int moveY =(int) event.getY();
			int moveX = (int) event.getX() + this.activity.touchPoint.x;
			moveY += this.activity.touchPoint.y;
			// The prompt text changes only on entering the cancel area; leaving it restores the
			// time display through showRecordTime.
			if (this.activity.voiceHoldText.isContainThisPoint(moveX, moveY)) {
				if (!this.activity.isRecording) {
					this.activity.recordTimeText.setText("松手取消发送");
					this.activity.recordTimeText.setTextSize(2, 16.0F);
					this.activity.recordTimeText.setTextColor(this.activity.getResources().getColor(
							R.color.im_record_text_normal));
				}
				this.activity.isRecording = true;
				this.activity.voiceHoldText
						.setBackgroundResource(R.drawable.im_voice_cancel_pressed);
			} else {
				if (this.activity.isRecording) {
					this.activity.isRecording = false;
					this.activity.showRecordTime();
				}
				this.activity.isRecording = false;
				this.activity.voiceHoldText
						.setBackgroundResource(R.drawable.im_voice_cancel_normal);
			}
			
			break;
		}
		return true;
	}
}
