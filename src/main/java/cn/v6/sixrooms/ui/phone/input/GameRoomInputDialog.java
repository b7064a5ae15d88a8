package cn.v6.sixrooms.ui.phone.input;

import cn.v6.sixrooms.ui.phone.GameRoomActivity;

/**
 * 游戏房间的聊天输入框。
 */
public class GameRoomInputDialog extends BaseRoomInputDialog {

	/**
	 * Adds nothing to the base dialog; all behaviour comes from BaseRoomInputDialog.
	 */
	public GameRoomInputDialog(GameRoomActivity activity) {
		super(activity);
	}
}
