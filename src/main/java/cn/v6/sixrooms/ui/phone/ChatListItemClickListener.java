package cn.v6.sixrooms.ui.phone;

import android.view.View;
import android.widget.AdapterView;

/**
 * 点选用户列表的一行
 */
final class ChatListItemClickListener implements AdapterView.OnItemClickListener {
	final ChatListPopupWindow window;

	ChatListItemClickListener(ChatListPopupWindow window) {
		this.window = window;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The click is passed on before dismiss, so the owner handles it before its onDismiss
		// runs.
		window.onItemClick(parent, view, position, id);
		window.dismiss();
	}
}
