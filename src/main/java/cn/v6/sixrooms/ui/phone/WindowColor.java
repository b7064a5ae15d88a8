package cn.v6.sixrooms.ui.phone;

/**
 * 房间窗口的背景：透明（看得到背景图）或白色
 */
public enum WindowColor {
	TRANSPARENT, WHITE
}
