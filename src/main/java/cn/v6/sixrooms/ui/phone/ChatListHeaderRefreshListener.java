/*
 * Handles a pull-down on the chat list popup by requesting room entries, passing the handler's
 * last update time.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.widgets.phone.PullToRefreshView;
import cn.v6.sixrooms.widgets.phone.PullToRefreshView.OnHeaderRefreshListener;

final class ChatListHeaderRefreshListener implements OnHeaderRefreshListener {
	final ChatListPopupWindow window;
	
	ChatListHeaderRefreshListener(ChatListPopupWindow owner) {
		this.window = owner;
	}
	
	@Override
	public final void onHeaderRefresh(PullToRefreshView view) {
		if (window.roomListEngine != null && window.roomInfo != null && window.roomListHandler != null) {
			// Unlike the footer listener, this leaves the header spinner running after the request
			// is sent. ChatListDismissListener also stops it when the popup closes.
			window.roomListEngine.getRoomList(window.roomInfo.getRoominfoBean().getId(), window.roomListHandler.getLastUpadateTime());
		} else {
			window.pullToRefreshView.onHeaderRefreshComplete();
		}
	}
}
