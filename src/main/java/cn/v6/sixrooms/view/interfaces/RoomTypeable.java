package cn.v6.sixrooms.view.interfaces;

/**
 * Gives the current room type.
 */
public interface RoomTypeable {
	/**
	 * BaseDialog.setLayout takes such a type, and type 3 gives the right-hand side panel.
	 */
	int getRoomType();
}
