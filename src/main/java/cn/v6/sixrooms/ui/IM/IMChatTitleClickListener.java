/*
 * For a group chat, opens the group member list with alias and gid. Otherwise it opens the friend
 * settings page with uid, nickname and picture url. chatUid is turned into a string by
 * concatenation with "".
 */
package cn.v6.sixrooms.ui.IM;

import android.content.Intent;
import android.view.View;

/**
 *  点击跳转用户或群资料页
 */

final class IMChatTitleClickListener implements View.OnClickListener {
	final IMChatActivity activity;

	IMChatTitleClickListener(final IMChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (this.activity.isGroupChat) {
			Intent groupIntent = new Intent();
			groupIntent.putExtra("alias",
					this.activity.chatAlias);
			groupIntent.putExtra("gid", this.activity.chatUid + "");
			
			groupIntent.setClass(this.activity, IMGroupUserListActivity.class);
			this.activity.startActivity(groupIntent);
		} else {
			Intent chatIntent = new Intent();
			chatIntent.setClass(this.activity, IMFriendSettingActivity.class);
			chatIntent.putExtra("uid", this.activity.chatUid + "");
			chatIntent.putExtra("unick", this.activity.chatAlias);
			chatIntent.putExtra("picurl", this.activity.otherPicUrl);
			this.activity.startActivity(chatIntent);
		}
	}
}
