package cn.v6.sixrooms.ui.IM;

import android.os.Message;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.im.IMFriendManageBean;
import cn.v6.sixrooms.engine.IM.ImUndisposedFriendRequestionsEngine;

/**
 * Callback for the pending-request, request-list and blacklist loads. Each reply sets its own bit
 * in pendingFlags so hideLoadingIfDone can tell when all three have answered.
 */
final class FriendRequestCallback implements ImUndisposedFriendRequestionsEngine.CallBack {
	final IMFriendFragment fragment;
	
    FriendRequestCallback(final IMFriendFragment paramIMFriendFragment) {
    	this.fragment = paramIMFriendFragment;
    }
    
	public final void result(IMFriendManageBean bean) {
		// Throws NullPointerException if the bean has no act. An act other than r, rq or b sets no
		// bit, but the loading check still runs.
		if(bean.getAct().equals("r"))  //好友请求提醒
		{
			// Bit 0x20 marks the r reply; success, server error and network error all set the same
			// bit.
			fragment.pendingFlags = fragment.pendingFlags | 0x20;
			Message.obtain(fragment.handler, 3,Integer.valueOf(2)).sendToTarget();
			
		}
		else if (bean.getAct().equals("rq"))  //好友请求串列
		{
			fragment.pendingFlags = fragment.pendingFlags | 0x40;
			Message.obtain(fragment.handler, 3,Integer.valueOf(2)).sendToTarget();
		}
		else if (bean.getAct().equals("b"))//黑名单串列
		{
			fragment.pendingFlags = fragment.pendingFlags | 0x10;
			Message.obtain(fragment.handler, 3,Integer.valueOf(3)).sendToTarget();
		}
		
		fragment.hideLoadingIfDone();
	}

	/**
	 * Sets the same bit as a successful reply, so a failed load never leaves the loading view
	 * stuck.
	 */
	public final void handleErrorInfo(String paramString1, String paramString2,String act) {
		if(act.equals("r")){
			fragment.pendingFlags = fragment.pendingFlags | 0x20;
		}else if(act.equals("rq")){
			fragment.pendingFlags = fragment.pendingFlags | 0x40;
		}else if(act.equals("b")){
			fragment.pendingFlags = fragment.pendingFlags | 0x10;
		}
			
		fragment.hideLoadingIfDone();
		IMSlidingActivity activity = fragment.homeActivity;
		activity.handleIMErrorResult(paramString1, paramString2, activity);
	}

	public final void error(int paramInt,String act) {	
		if(act.equals("r")){
			fragment.pendingFlags = fragment.pendingFlags | 0x20;
		}else if(act.equals("rq")){
			fragment.pendingFlags = fragment.pendingFlags | 0x40;
		}else if(act.equals("b")){
			fragment.pendingFlags = fragment.pendingFlags | 0x10;
		}
	
		fragment.hideLoadingIfDone();
		// A network failure sets the flag and shows the generic network error toast.
		fragment.homeActivity.showToast(fragment.homeActivity.getResources().getString(R.string.error_net));
	}
}
