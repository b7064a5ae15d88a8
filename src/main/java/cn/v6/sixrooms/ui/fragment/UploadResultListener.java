/*
 * Handles the result of a poster upload for the full-screen live room. Success marks the poster
 * page as uploaded and shows a toast. Server failures and numeric errors go to the fragment's or
 * activity's error display.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.engine.LiveRoomEngine.UploadListener;
import cn.v6.sixrooms.v6library.utils.ToastUtils;

final class UploadResultListener implements UploadListener 
{
	final LiveRoomOfFullScreenFragment fragment;
	
	UploadResultListener(LiveRoomOfFullScreenFragment liveRoomOfFullScreenFragment)
	{
		this.fragment = liveRoomOfFullScreenFragment;
	}
	
	@Override
	public final void uploadSuccess()
	{
		// ExitDialogListener sets this flag back to false when the live session is abandoned.
		fragment.mPosterPage.isUpload = true;
		ToastUtils.showToast("海报上传成功");
	}

	@Override
	public final void uploadFail(String code, String msg)
	{
		fragment.handleErrorResult(code, msg);
	}

	@Override
	public final void error(int message) {
		fragment.mActivity.showErrorToast(message);
	}
}
