package cn.v6.sixrooms.manager.IM;

public class IMSettingsManager extends IMBaseManager {
	public static IMSettingsManager getInstance() { return null; }
	public void clearAll() {}
}
