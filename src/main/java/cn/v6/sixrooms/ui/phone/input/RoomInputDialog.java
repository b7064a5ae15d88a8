package cn.v6.sixrooms.ui.phone.input;

import cn.v6.sixrooms.ui.phone.BaseRoomActivity;

/**
 * 直播间（普通房间、全屏房间）的聊天输入框。
 */
public class RoomInputDialog extends BaseRoomInputDialog {

	/**
	 * Same as the base dialog; it accepts any BaseRoomActivity.
	 */
	public RoomInputDialog(BaseRoomActivity activity) {
		super(activity);
	}
}
