/*
 * Handles the room input dialog for the full-screen live room. Only dismiss does any work; the
 * state-change and show callbacks are empty.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.ui.phone.input.KeyboardState;
import cn.v6.sixrooms.ui.phone.input.RoomInputListener;

final class InputDialogListener implements RoomInputListener{
	final LiveRoomOfFullScreenFragment fragment;
	
	InputDialogListener(LiveRoomOfFullScreenFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void changeState(KeyboardState state) {
	}
	@Override
	public final void dismiss() {
		// The chat page and the live info are checked for null separately, so the chat selection
		// is reset even when no live info is loaded.
		if(null!=fragment.mPublicChatPage){
			fragment.mPublicChatPage.setSelection();
		}
		if (null != fragment.mLiveInfo && fragment.isInputOpened) {
			// InputComplete runs before smallGiftLayout(true), and both run only while
			// isInputOpened is set.
			fragment.InputComplete();
			fragment.smallGiftLayout(true);
		}
	}

	@Override
	public final void show() {
	}
}
