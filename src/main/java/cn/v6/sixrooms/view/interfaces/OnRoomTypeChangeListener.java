package cn.v6.sixrooms.view.interfaces;

/**
 * Told when the room switches its type (layout).
 */
public interface OnRoomTypeChangeListener {
	/**
	 * roomType is an int code. No values are defined here.
	 */
	void onRoomTypeChange(int roomType);
}
