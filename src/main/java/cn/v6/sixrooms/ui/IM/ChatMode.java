package cn.v6.sixrooms.ui.IM;

/**
 * 私聊界面与侧边菜单的状态，决定窗口背景：聊天内容在上时为黑色，露出侧边菜单时为透明
 */
final class ChatMode {
	/** 聊天内容在上：黑色背景 */
	static final int chatBackground = 1;
	/** 露出侧边菜单：透明背景 */
	static final int menuBackground = 2;
	/** 侧边菜单已合上 */
	static final int CLOSED = chatBackground;
	/** 侧边菜单正在拖动 */
	static final int MOVING = menuBackground;

	/**
	 * Constants only; the private constructor keeps it from being instantiated.
	 */
	private ChatMode() {
	}
}
