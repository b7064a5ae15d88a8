/*
 * Receives the result of a common-event status request for the full-screen live room. On success
 * it stores the bean and opens the vote dialog. On failure it sends the server error code and
 * message, or a numeric error, to the activity's error display.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.bean.CommonEventStatusBean;
import cn.v6.sixrooms.engine.CommonEventStatusEngine.CallBack;

final class CommonEventStatusCallback implements CallBack
{
	final LiveRoomOfFullScreenFragment fragment;
	
	CommonEventStatusCallback(LiveRoomOfFullScreenFragment roomOfFullScreenFragment)
	{
		this.fragment = roomOfFullScreenFragment;
	}
	
	@Override
	public final void result(CommonEventStatusBean bean) 
	{
		// The bean is stored first, so it is already on the fragment when openCommonVoteDialog
		// runs.
		fragment.mCommonEventStatusBean = bean;
		fragment.openCommonVoteDialog();
	}

	@Override
	public final void handleErrorInfo(String code, String msg) {
		fragment.mActivity.handleErrorResult(code, msg, fragment.mActivity);
	}

	@Override
	public final void error(int message) {
		fragment.mActivity.showErrorToast(message);
	}
}
