/*
 * Plays a recorded chat message through the adapter when tapped, but only if CheckIsCompatibleCPU
 * reports a compatible CPU. Otherwise the chat activity shows the im_cpu_not_compatible toast and
 * nothing plays.
 */
package cn.v6.sixrooms.adapter.IM;

import android.view.View;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.im.ImMessageChatBean;
import cn.v6.sixrooms.v6library.utils.CheckIsCompatibleCPU;

final class PlayRecordClickListener implements View.OnClickListener {
	final IMChatAdapter adapter;
	final ImMessageChatBean chat;
	PlayRecordClickListener(IMChatAdapter adapter, ImMessageChatBean chat) {
		this.adapter = adapter;
		this.chat = chat;
	}

	public final void onClick(View v) {
		if(CheckIsCompatibleCPU.hasCompatibleCPU()){
			adapter.startPlaying(chat);
		}else{
			adapter.chatActivity.showToast(adapter.chatActivity.getResources().getString(R.string.im_cpu_not_compatible));
		}	
	}
}
