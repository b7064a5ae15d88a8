package cn.v6.sixrooms.manager.IM;

public class IMFriendsDataManager extends IMBaseManager {
	public static IMFriendsDataManager getInstance() { return null; }
	public void clearAll() {}
}
