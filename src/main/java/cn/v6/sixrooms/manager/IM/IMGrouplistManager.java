package cn.v6.sixrooms.manager.IM;

public class IMGrouplistManager extends IMBaseManager {
	public static IMGrouplistManager getInstance() { return null; }
	public void clearAll() {}
}
