/*
 * Closes out the chat list popup when it is dismissed: it ends any pending header and footer
 * refresh, notifies the popup through its static hook, then calls the popup's optional dismiss
 * listener.
 */
package cn.v6.sixrooms.ui.phone;

import android.widget.PopupWindow;

final class ChatListDismissListener implements PopupWindow.OnDismissListener{
	final ChatListPopupWindow window;
	
	ChatListDismissListener(ChatListPopupWindow owner) {
		window = owner;
	}
	
	@Override
	public final void onDismiss() {
		window.pullToRefreshView.onHeaderRefreshComplete();
		window.pullToRefreshView.onFooterRefreshComplete();
		ChatListPopupWindow.notifyDismiss(window);
		if (window.onDismissListener != null) {
			window.onDismissListener.onDismiss();
		}
	}
}
