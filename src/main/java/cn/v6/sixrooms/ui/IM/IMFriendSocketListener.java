/*
 * Translates IM socket actions into messages on the fragment's handler, so list changes are
 * applied on that handler's thread. Error content for two action types is posted as an
 * IMFriendContentRunnable. Message 2 re-filters or reloads the visible list, message 6 also
 * re-opens paging, and message 3 refreshes the count labels for the page in its Integer argument.
 */
package cn.v6.sixrooms.ui.IM;

import android.os.Message;

import cn.v6.sixrooms.socket.IM.IMListener;

import org.json.JSONObject;

final class IMFriendSocketListener implements IMListener {
	final IMFriendFragment fragment;

	IMFriendSocketListener(IMFriendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onActionReceive(int actionId, long timestamp,
			String actionType) {
		switch (actionId) {
		case -1:
			this.fragment.showRefreshHeader();
			
			break;
		// Sends a count refresh for page 2, then falls through to send message 2 as well.
		case 104:
			Message.obtain(this.fragment.handler, 3, Integer.valueOf(2))
					.sendToTarget();
		case 110:
		case 113:
		case 115:
		case 1131:
			Message.obtain(this.fragment.handler, 2).sendToTarget();
			
			break;
		case 105:
		case 114:
		case 1051:
			Message.obtain(this.fragment.handler, 6).sendToTarget();
			
			break;
		case 203:
		case 1071:
		case 1072:
			Message.obtain(this.fragment.handler, 3, Integer.valueOf(2))
					.sendToTarget();
			
			break;
		case 701:
			// login_login only hides the refresh header; it then matches none of the later checks
			// and returns.
			if ("login_login".equals(actionType)) {
				this.fragment.hideRefreshHeader();
			}
			if ("login_getlist".equals(actionType)) {
				Message.obtain(this.fragment.handler, 0).sendToTarget();
				
				break;
			}
			if ("login_outlinelist".equals(actionType)) {
				Message.obtain(this.fragment.handler, 1).sendToTarget();
				
				break;
			}
			if (!"login_getgrouplist".equals(actionType)) {
				// im_baduser drops the current user from the follow list and refreshes the counts
				// for page 2. The message 2 carrying 3 also ends in refreshCountLabels(3) through
				// the handler's fall-through into case 3.
				if ("im_baduser".equals(actionType)) {
					if (this.fragment.currentUserInfo != null) {
						this.fragment.friendsDataManager.logoutFollowFriend(
								this.fragment.currentUserInfo.getUid());
						this.fragment.currentUserInfo = null;
					}
					Message.obtain(this.fragment.handler, 3, Integer.valueOf(2))
							.sendToTarget();
					Message.obtain(this.fragment.handler, 2, Integer.valueOf(3))
							.sendToTarget();
					
					this.fragment.updateMenuListener();
				} else if ("im_deluser".equals(actionType)) {
					this.fragment.updateMenuListener();
					break;
				}
				
				return;
			}
			// login_getgrouplist falls through
		case 211:
		case 212:
			Message.obtain(this.fragment.handler, 3, Integer.valueOf(1))
					.sendToTarget();
			
			break;
		}
	}

	@Override
	public final void onContentReceive(int actionId, long timestamp,
			String actionType, JSONObject content) {
		// Only im_baduser and im_deluser content is handled. It is posted so the error result runs
		// on the handler's thread.
		if (("im_baduser".equals(actionType))
				|| ("im_deluser".equals(actionType)))
			this.fragment.handler.post(new IMFriendContentRunnable(this,
					actionId, actionType, content));
	}
}
