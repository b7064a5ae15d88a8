/*
 * Sleeps on a worker thread until at least 500 ms after recordStartTime, plus 100 ms more, then
 * posts IMChatVoiceStopRunnable to the activity's uiHandler.
 */
package cn.v6.sixrooms.ui.IM;

final class IMChatVoiceUpRunnable implements Runnable
{
	final IMChatVoiceTouchListener touchListener;

	IMChatVoiceUpRunnable(IMChatVoiceTouchListener touchListener) {
		this.touchListener = touchListener;
	}

	public final void run() {
		long stayTime = System.currentTimeMillis()
				- this.touchListener.activity.recordStartTime;
		// A release 200 ms after the start sleeps 300 ms here, then 100 ms below.
		if (stayTime < 500L) {
			try {
				Thread.sleep(500L - stayTime);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		try {
			Thread.sleep(100L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		this.touchListener.activity.uiHandler.post(new IMChatVoiceStopRunnable(
				this));
	}
}
