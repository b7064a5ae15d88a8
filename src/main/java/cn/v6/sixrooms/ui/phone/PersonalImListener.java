/*
 * Listens to IM socket traffic for the personal screen. Only friend-request content is forwarded.
 * A friend action changes the shown user's friend flag only when it concerns the last uid the
 * friends manager worked on; the button is then redrawn through a runnable posted to the UI
 * thread.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.manager.IM.IMFriendsDataManager;
import cn.v6.sixrooms.socket.IM.IMListener;

import org.json.JSONObject;

final class PersonalImListener implements IMListener {
	final PersonalActivity activity;
	
	PersonalImListener(PersonalActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onContentReceive(int socketID, long id, String type, JSONObject result) {
		// Other content types are ignored. Socket callbacks arrive off the UI thread, so the work
		// is posted.
		if (type.equals("im_requestfriend")) {
			activity.runOnUiThread(new ContentReceiveRunnable(this, socketID, type, result));
		}
	}
	
	@Override
	public final void onActionReceive(int socketID, long id, String type) {
		String uid = IMFriendsDataManager.getInstance().getLastOperateUid();
		// This guard skips actions aimed at a different user, or arriving before the profile has
		// loaded.
		if (activity.user == null || !activity.user.getId().equals(uid)) {
			return;
		}
		// Socket id 104 sets isfriend to "1" and 1051 sets it to "0". The flag is changed here and
		// the button is redrawn later on the UI thread.
		switch (socketID) {
			case 104:
				activity.user.setIsfriend("1");
				activity.runOnUiThread(new FriendAddedRunnable(this));
				break;
			case 1051:
				activity.user.setIsfriend("0");
				activity.runOnUiThread(new FriendRemovedRunnable(this));
				break;
			default:
				break;
		}
	}
}
