package cn.v6.sixrooms.v6library.utils;

/**
 * Parts of the UI that the distribution channel hides (channel.properties, see
 * {@link ChannelUtil}).
 */
public class ConfigUiUtils {
	/**
	 * volatile makes the double-checked locking below publish a fully constructed instance to
	 * other threads.
	 */
	private static volatile ConfigUiUtils instance;

	private ConfigUiUtils() {
	}

	public static ConfigUiUtils createInstance() {
		if (instance == null) {
			synchronized (ConfigUiUtils.class) {
				if (instance == null) {
					instance = new ConfigUiUtils();
				}
			}
		}
		return instance;
	}

	private static boolean isHidden(String key) {
		// Only the value "1" (surrounding spaces ignored) hides a part. A missing key ("") or any
		// other value leaves it shown.
		return "1".equals(ChannelUtil.getValue(key).trim());
	}

	/** 是否隐藏游戏中心 */
	public boolean checkIsHideGameCenter() {
		return isHidden("hide_game_center");
	}

	/** 是否隐藏自动更新 */
	public boolean checkIsHideAutoUpdate() {
		return isHidden("hide_auto_update");
	}

	/** 是否隐藏第三方登录 */
	public boolean checkIsHideThirdLogin() {
		return isHidden("hide_third_login");
	}
}
