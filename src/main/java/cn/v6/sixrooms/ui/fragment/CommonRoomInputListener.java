/*
 * Reacts to the room input dialog. Only dismissal does anything: it calls setSelection on the
 * public chat page when that page exists. Show and keyboard state changes are ignored.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.ui.phone.input.KeyboardState;
import cn.v6.sixrooms.ui.phone.input.RoomInputListener;

final class CommonRoomInputListener implements RoomInputListener {
	final CommonRoomFragment fragment;
	
	CommonRoomInputListener(CommonRoomFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void show() {
		
	}

	@Override
	public final void dismiss() {
		if (fragment.publicChatPage != null) {
			fragment.publicChatPage.setSelection();
		}
	}

	@Override
	public final void changeState(KeyboardState ks) {
		
	}
}
