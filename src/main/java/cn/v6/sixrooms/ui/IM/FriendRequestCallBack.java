/*
 * Receives the undisposed-friend-request engine's replies for one of two owners, picked by the
 * constructor: the friend fragment or the pending-request activity. In activity mode each callback
 * hides the loading view first. A result then refreshes the adapter for the selected tab, both
 * request counters and the empty view; errors stop there or forward the error info. In fragment
 * mode the reply's act code picks the flag bit and handler message before hideLoadingIfDone runs.
 */
package cn.v6.sixrooms.ui.IM;

import android.os.Message;
import android.view.View;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.im.IMFriendManageBean;
import cn.v6.sixrooms.engine.IM.ImUndisposedFriendRequestionsEngine;
import cn.v6.sixrooms.manager.IM.IMRequestManager;

/**
 * Callback for the pending-request, request-list and blacklist loads. Each reply sets its own bit
 * in pendingFlags so hideLoadingIfDone can tell when all three have answered.
 * For IMUndisposedRequestActivity it refreshes the friend or group request list instead.
 */
final class FriendRequestCallBack implements ImUndisposedFriendRequestionsEngine.CallBack {
	/**
	 * Exactly one of fragment and activity is non-null, and every callback checks activity first
	 * to choose its mode.
	 */
	final IMFriendFragment fragment;
	final IMUndisposedRequestActivity activity;
	
    FriendRequestCallBack(final IMFriendFragment paramIMFriendFragment) {
    	this.fragment = paramIMFriendFragment;
		this.activity = null;
    }

	FriendRequestCallBack(IMUndisposedRequestActivity activity) {
		this.fragment = null;
		this.activity = activity;
	}
    
	public final void result(IMFriendManageBean bean) {
		if (activity != null) {
		activity.loadVisible(View.GONE, null);
		// 2131559618: 群标签页
		if (activity.currentTabId == R.id.group_request_list) {
			activity.groupAdapter.setDataChanged(IMRequestManager.getInstance()
					.getGroupList());
		} else {
			activity.friendAdapter.setDataChanged(IMRequestManager
					.getInstance().getFriendList());
		}
		IMUndisposedRequestActivity.updateGroupRequestCount(activity);
		IMUndisposedRequestActivity.updateFriendRequestCount(activity);
		activity.updateEmptyView();
			return;
		}
		// Fragment mode needs a non-null bean whose act is non-null, because equals is called on
		// the value act returns.
		if(bean.getAct().equals("r"))  //好友请求提醒
		{
			fragment.pendingFlags = fragment.pendingFlags | 0x20;
			// sendToTarget queues message 3 on the fragment handler's looper rather than running
			// it here. It carries Integer 2 for both request replies and Integer 3 for the
			// blacklist reply.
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
		
		// An act other than r, rq or b sets no bit and posts nothing, but hideLoadingIfDone still
		// runs. Because the bits are OR-ed in, a repeated reply for the same act leaves
		// pendingFlags unchanged.
		fragment.hideLoadingIfDone();
	}

	public final void handleErrorInfo(String paramString1, String paramString2,String act) {
		if (activity != null) {
		activity.loadVisible(View.GONE, null);
		activity.handleIMErrorResult(paramString1, paramString2, activity);
			return;
		}
		// A failed load sets the same bit as a successful one, so it still counts as answered when
		// hideLoadingIfDone checks the flags.
		if(act.equals("r")){
			fragment.pendingFlags = fragment.pendingFlags | 0x20;
		}else if(act.equals("rq")){
			fragment.pendingFlags = fragment.pendingFlags | 0x40;
		}else if(act.equals("b")){
			fragment.pendingFlags = fragment.pendingFlags | 0x10;
		}
			
		fragment.hideLoadingIfDone();
		// This local shadows the activity field, which is null in fragment mode, so the error is
		// reported through the fragment's host activity.
		IMSlidingActivity activity = fragment.homeActivity;
		activity.handleIMErrorResult(paramString1, paramString2, activity);
	}

	public final void error(int paramInt,String act) {	
		if (activity != null) {
		activity.loadVisible(View.GONE, null);
			// In activity mode a numeric error only hides the loading view and shows no toast.
			return;
		}
		if(act.equals("r")){
			fragment.pendingFlags = fragment.pendingFlags | 0x20;
		}else if(act.equals("rq")){
			fragment.pendingFlags = fragment.pendingFlags | 0x40;
		}else if(act.equals("b")){
			fragment.pendingFlags = fragment.pendingFlags | 0x10;
		}
	
		fragment.hideLoadingIfDone();
		fragment.homeActivity.showToast(fragment.homeActivity.getResources().getString(R.string.error_net));
	}
}
