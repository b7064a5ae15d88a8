package cn.v6.sixrooms.manager.IM;

public abstract class IMBaseManager {
	public abstract void clearAll();
}
