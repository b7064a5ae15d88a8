/*
 * Handles a pull-up on the chat list popup by asking for more room entries, or for the whole list
 * once it is large.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.widgets.phone.PullToRefreshView;
import cn.v6.sixrooms.widgets.phone.PullToRefreshView.OnFooterRefreshListener;

final class ChatListFooterRefreshListener implements OnFooterRefreshListener {
	final ChatListPopupWindow window;
	
	ChatListFooterRefreshListener(ChatListPopupWindow service) {
		this.window = service;
	}
	
	@Override
	public final void onFooterRefresh(PullToRefreshView view) {
		// The request is sent only when the engine, the room info and the handler are all set;
		// otherwise only the spinner is stopped.
		if (window.roomListEngine != null && window.roomInfo != null && window.roomListHandler != null) {
			// below 50 entries fetch another page, otherwise request the whole list
			if (window.roomList.size() < 50) {
				window.roomListEngine.getRoomList(window.roomInfo.getRoominfoBean().getId(), window.roomListHandler.getLastUpadateTime());
			} else {
				window.roomListHandler.sendLoadAllRoomList();
			}
			
			// The footer spinner is stopped as soon as the request is sent, without waiting for
			// the reply.
			window.pullToRefreshView.onFooterRefreshComplete();
		} else {
			window.pullToRefreshView.onFooterRefreshComplete();
		}
	}
}
