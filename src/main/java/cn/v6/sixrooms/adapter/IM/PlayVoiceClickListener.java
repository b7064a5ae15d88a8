/*
 * Same tap logic as the record listener: startPlaying for the chat bean on a compatible CPU, else
 * a toast with the im_cpu_not_compatible string from the chat activity's resources.
 */
package cn.v6.sixrooms.adapter.IM;

import android.view.View;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.im.ImMessageChatBean;
import cn.v6.sixrooms.v6library.utils.CheckIsCompatibleCPU;

final class PlayVoiceClickListener implements View.OnClickListener {
	final IMChatAdapter adapter;
	final ImMessageChatBean chat;


	PlayVoiceClickListener(IMChatAdapter adapter, ImMessageChatBean chat) {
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
