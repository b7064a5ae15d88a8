package cn.v6.sixrooms.ui.phone.input;

/**
 * 房间聊天输入框下方键盘的状态：系统软键盘弹出，或已收起。
 */
public enum KeyboardState {
	/**
	 * Sent through RoomInputListener.changeState when the keyboard is detected opening.
	 */
	SOFT_INPUT,
	HIDE
}
