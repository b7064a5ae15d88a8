package cn.v6.sixrooms.view.interfaces;

/**
 * A room fragment that reloads its data when the room changes.
 */
public interface IRoomResetDataListener {
	/**
	 * Gets rid and ruid as strings for the room to load.
	 */
	void resetData(String rid, String ruid);
}
