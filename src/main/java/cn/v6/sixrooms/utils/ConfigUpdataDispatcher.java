package cn.v6.sixrooms.utils;

import cn.v6.sixrooms.bean.ConfigUpdateBean;
import cn.v6.sixrooms.engine.ConfigUpdateEngine;
import cn.v6.sixrooms.v6library.utils.LogUtils;

/**
 * Fetches the resource configuration (badges and the like) from the server and keeps the latest
 * one for the screens that show it.
 */
public class ConfigUpdataDispatcher {
	private static final String TAG = ConfigUpdataDispatcher.class.getSimpleName();
	/** 请求的配置类型 */
	private static final String CONFIG_TYPE = "badge";

	/**
	 * volatile, so a config written from the request callback is seen by other threads.
	 */
	private static volatile ConfigUpdateBean config;

	/**
	 * 请求最新配置；服务器没有配置时清空
	 */
	public static void updateConfig() {
		new ConfigUpdateEngine(new ConfigUpdateEngine.CallBack() {
			@Override
			public void result(ConfigUpdateBean bean) {
				// The server's result replaces the stored config. A null result clears it.
				config = bean;
			}

			@Override
			public void handleErrorInfo(String flag, String content) {
				// On failure the last config is kept unchanged.
				LogUtils.e(TAG, "config update: " + flag + " " + content);
			}

			@Override
			public void error(int errorCode) {
				LogUtils.e(TAG, "config update failed: " + errorCode);
			}
		}).getConfig(CONFIG_TYPE);
	}
}
