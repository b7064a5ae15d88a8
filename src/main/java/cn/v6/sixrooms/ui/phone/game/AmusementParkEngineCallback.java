/*
 * Receives the amusement park draw engine's outcomes and writes them into fields of the shared
 * GameAmusementParkView. A result restores the UI, stores the win flag and remark, resumes
 * notify-list updates and posts a ResultDisplayRunnable to the view's handler. A business error
 * stores code and message, then calls onLuckDrawFailed. A network error stores the status and
 * shows a toast.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.widget.Toast;

import cn.v6.sixrooms.engine.AmusementParkEngine.CallBack;

/**
 * 回调
 * 
 */
final class AmusementParkEngineCallback implements CallBack {
	final GameAmusementParkView view;

	/**
	 * @param gameAmusementParkView
	 */
	AmusementParkEngineCallback(GameAmusementParkView gameAmusementParkView) {
		this.view = gameAmusementParkView;
	}

	@Override
	public void result(final boolean isBusy, String uid, final String nums, final String desc) {
		// isBusy is true when something was won; ResultDisplayRunnable reads it as
		// mIsLuckDrawSuccess.
		this.view.showUI();
		this.view.mIsLuckDrawSuccess = isBusy;
		this.view.remark = uid;
		this.view.mRoomActivity.setPauseNotifyListUpdate(false);
		// The win flag is set before posting because the runnable reads it from the view when it
		// runs, not from its own arguments.
		this.view.handler.post(new ResultDisplayRunnable(this, nums, desc));
	}

	@Override
	public void handleErrorInfo(String code, String message) {
		this.view.resultCode = code;
		this.view.resultMessage = message;
		GameAmusementParkView.onLuckDrawFailed(this.view);
	}

	@Override
	public void error(int error) {
		this.view.showUI();
		this.view.resultStatus = error;
		Toast.makeText(this.view.mRoomActivity, "网络不可用", Toast.LENGTH_SHORT).show();
		this.view.mRoomActivity.setPauseNotifyListUpdate(false);
	}
}
