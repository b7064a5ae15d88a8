package cn.v6.sixrooms.v6library.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import cn.v6.sixrooms.v6library.ContextHolder;

/**
 * The distribution channel's settings, read from the packaged asset channel.properties:
 * custom_name (the app name sent with the app info), channel_num (the channel number) and the
 * channel's UI switches read by {@link ConfigUiUtils}.
 */
public class ChannelUtil {
	private static final String TAG = ChannelUtil.class.getSimpleName();
	private static final String CONFIG_FILE = "channel.properties";

	/**
	 * Stays null until the first load; getValue loads it on demand.
	 */
	private static Properties config;

	/**
	 * Loads the channel settings; later calls read them again.
	 */
	public static synchronized void iniChannelConfig() {
		// When the asset is missing or unreadable, this set stays empty and every key reads as "".
		Properties properties = new Properties();
		Context context = ContextHolder.getContext();
		InputStream in = null;
		try {
			in = context.getAssets().open(CONFIG_FILE);
			properties.load(in);
		} catch (IOException e) {
			LogUtils.e(TAG, "channel config not readable: " + e.getMessage());
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
		// Assigned only after loading, and even after a failure, so later getValue calls do not
		// retry.
		config = properties;
	}

	/**
	 * Uses the same class lock as iniChannelConfig. A missing key returns "", never null.
	 */
	static synchronized String getValue(String key) {
		if (config == null) {
			iniChannelConfig();
		}
		return config.getProperty(key, "");
	}

	public static String getCustomName() {
		return getValue("custom_name");
	}

	public static String getChannelNum() {
		return getValue("channel_num");
	}
}
