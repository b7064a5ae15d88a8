/*
 * Carries a server error code and message to the full-screen fragment. It hands them to
 * handleErrorResult and then makes BJRecode clickable again.
 */
package cn.v6.sixrooms.ui.fragment;

/**
 * The code and message are captured when the runnable is built and are only used later, when run
 * is called.
 */
final class FullScreenErrorResultRunnable implements Runnable 
{
	final LiveRoomOfFullScreenFragment fragment;
	final String				errorCode;
	final String				errorMessage;
	
	FullScreenErrorResultRunnable(LiveRoomOfFullScreenFragment roomOfFullScreenFragment,
			String errorCode, String errorMessage) {
		this.fragment = roomOfFullScreenFragment;
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	@Override
	public final void run() {
		fragment.handleErrorResult(errorCode, errorMessage);
		fragment.BJRecode.setClickable(true);
	}
}
