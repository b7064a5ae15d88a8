package cn.v6.sixrooms.bean;

/**
 * 房间底部的一个按钮：图标、是否选中、是否显示。点开按钮的弹窗时它先隐藏，弹窗关闭后再显示。
 */
public class RoomButtonBean {

	private int iconID;
	private boolean selected;
	/**
	 * Starts true so buttons show by default, while selected starts false and has no setter.
	 */
	private boolean visiable = true;

	public RoomButtonBean(int iconID) {
		this.iconID = iconID;
	}

	public int getIconID() {
		return iconID;
	}

	public boolean isSelected() {
		return selected;
	}

	public boolean isVisiable() {
		return visiable;
	}

	public void setVisiable(boolean visiable) {
		this.visiable = visiable;
	}
}
