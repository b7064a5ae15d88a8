package cn.v6.sixrooms.manager.IM;

public class IMGroupUserListManage extends IMBaseManager {
	public static IMGroupUserListManage getInstance() { return null; }
	public void clearAll() {}
}
