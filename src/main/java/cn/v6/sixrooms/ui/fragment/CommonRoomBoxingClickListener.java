/*
 * Handles clicks on the boxing floating layer. A vote needs a logged-in user; without one the
 * login dialog opens and the vote button is enabled again. The vote engine is created lazily on
 * the first vote, with a callback that updates the layer. The other actions forward to the
 * activity or reconnect the chat socket.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.engine.BoxingVoteEngine;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.BoxingFloatingLayer.BoxingClickListener;

final class CommonRoomBoxingClickListener implements BoxingClickListener {
	final CommonRoomFragment fragment;
	
	CommonRoomBoxingClickListener(CommonRoomFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onBoxingVoteClick(int index, String coins) {
		if(UserInfoUtils.getUserBean() == null){
			fragment.activity.showLoginDialog();
			// No vote request is made on this path, so the button is enabled again here.
			fragment.boxingFloatingLayer.setVoteClickEnabled(true);
		}else{
			// The engine is built once and kept on the fragment, so later votes reuse the same
			// callback.
			if(fragment.boxingVoteEngine == null){
				fragment.boxingVoteEngine = new BoxingVoteEngine(new CommonRoomBoxingVoteCallBack(this));
			}
			fragment.boxingVoteForPlayers(index,coins);
		}
	}
	
	@Override
	public final void notVotePrompt(String text) {
		fragment.activity.handleErrorResult("",text, fragment.activity);
	}

	@Override
	public final void flushBoxingSocket() {
		CommonRoomFragment.reconnectChatMsgSocket(fragment);
	}
}
