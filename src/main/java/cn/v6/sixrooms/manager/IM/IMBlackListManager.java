package cn.v6.sixrooms.manager.IM;

public class IMBlackListManager extends IMBaseManager {
	public static IMBlackListManager getInstance() { return null; }
	public void clearAll() {}
}
