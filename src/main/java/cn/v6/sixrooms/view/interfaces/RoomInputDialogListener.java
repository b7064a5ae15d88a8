package cn.v6.sixrooms.view.interfaces;

import java.util.List;

import cn.v6.sixrooms.bean.UserInfoBean;

/**
 * A room fragment that serves the chat input dialog.
 */
public interface RoomInputDialogListener {
	/**
	 * initChatListData is the only method that returns data, the chat user list.
	 */
	void chatChange();

	void showSpeakOverquick();

	void showChatLengthy();

	void refreshChat();

	List<UserInfoBean> initChatListData();

	void showOpenGuardPage();
}
