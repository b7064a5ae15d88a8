package cn.v6.sixrooms.bean;

public class RoomButtonBean {

	private int iconID;
	private boolean selected;
	private boolean visiable;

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
