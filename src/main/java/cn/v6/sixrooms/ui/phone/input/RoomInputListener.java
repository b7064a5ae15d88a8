package cn.v6.sixrooms.ui.phone.input;

/**
 * 房间聊天输入框的显示、关闭和键盘状态变化。
 */
public interface RoomInputListener {
	void show();

	void dismiss();

	/**
	 * Called only when the keyboard state actually flips, not on each layout.
	 */
	void changeState(KeyboardState state);
}
