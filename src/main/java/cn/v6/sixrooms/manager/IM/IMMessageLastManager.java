package cn.v6.sixrooms.manager.IM;

public class IMMessageLastManager extends IMBaseManager {
	public static IMMessageLastManager getInstance() { return null; }
	public void clearAll() {}
}
