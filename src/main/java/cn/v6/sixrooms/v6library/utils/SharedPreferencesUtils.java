package cn.v6.sixrooms.v6library.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Map;

import cn.v6.sixrooms.v6library.ContextHolder;

/**
 * Reads and writes values in SharedPreferences. The type of a value is taken from the value put
 * or the default given (String, Integer, Boolean, Float, Long).
 */
public class SharedPreferencesUtils {
	/** 未指定文件名时使用的文件 */
	private static final String FILE_NAME = "share_data";
	/** 美颜参数 */
	private static final String BEAUTY_FILE = "beauty_params";
	/** 设置项 */
	private static final String SETTINGS_FILE = "settings";
	/** 动态草稿 */
	private static final String MBLOG_DRAFT_FILE = "mblog_draft";
	/** 用户的六币兑换验证信息 */
	private static final String COIN_V_FILE = "user_coin_v";

	/**
	 * Every file is opened with the caller's mode. The helpers below that take a mode pass it
	 * through; the named files always use MODE_PRIVATE.
	 */
	private static SharedPreferences prefs(Context context, String fileName, int mode) {
		return context.getSharedPreferences(fileName, mode);
	}

	private static void putValue(SharedPreferences sp, String key, Object value) {
		SharedPreferences.Editor editor = sp.edit();
		// A null value removes the key instead of storing anything.
		if (value == null) {
			editor.remove(key);
		} else if (value instanceof String) {
			editor.putString(key, (String) value);
		} else if (value instanceof Integer) {
			editor.putInt(key, (Integer) value);
		} else if (value instanceof Boolean) {
			editor.putBoolean(key, (Boolean) value);
		} else if (value instanceof Float) {
			editor.putFloat(key, (Float) value);
		} else if (value instanceof Long) {
			editor.putLong(key, (Long) value);
		} else {
			// Types not listed are saved as their toString() and read back as a String.
			editor.putString(key, value.toString());
		}
		// apply() makes the value readable at once but writes it to disk in the background.
		editor.apply();
	}

	private static Object getValue(SharedPreferences sp, String key, Object defaultObject) {
		// The default's type picks the getter. If the key was stored with another type, Android
		// throws ClassCastException.
		if (defaultObject instanceof String) {
			return sp.getString(key, (String) defaultObject);
		} else if (defaultObject instanceof Integer) {
			return sp.getInt(key, (Integer) defaultObject);
		} else if (defaultObject instanceof Boolean) {
			return sp.getBoolean(key, (Boolean) defaultObject);
		} else if (defaultObject instanceof Float) {
			return sp.getFloat(key, (Float) defaultObject);
		} else if (defaultObject instanceof Long) {
			return sp.getLong(key, (Long) defaultObject);
		}
		// With a null or unlisted default, whatever is stored is returned as is, of any type, or
		// the default when the key is absent.
		Object value = sp.getAll().get(key);
		return value == null ? defaultObject : value;
	}

	public static void put(Context context, String fileName, int mode, String key, Object object) {
		putValue(prefs(context, fileName, mode), key, object);
	}

	public static Object get(Context context, String fileName, int mode, String key, Object defaultObject) {
		return getValue(prefs(context, fileName, mode), key, defaultObject);
	}

	public static void put(String fileName, int mode, String key, Object object) {
		put(ContextHolder.getContext(), fileName, mode, key, object);
	}

	public static Object get(String fileName, int mode, String key, Object defaultObject) {
		return get(ContextHolder.getContext(), fileName, mode, key, defaultObject);
	}

	public static void put(int mode, String key, Object object) {
		put(ContextHolder.getContext(), FILE_NAME, mode, key, object);
	}

	public static Object get(int mode, String key, Object defaultObject) {
		return get(ContextHolder.getContext(), FILE_NAME, mode, key, defaultObject);
	}

	/**
	 * 存入应用默认的 SharedPreferences
	 */
	public static void putOnDefault(Context context, int mode, String key, Object object) {
		putValue(PreferenceManager.getDefaultSharedPreferences(context), key, object);
	}

	public static Object getOnDefault(Context context, int mode, String key, Object defaultObject) {
		return getValue(PreferenceManager.getDefaultSharedPreferences(context), key, defaultObject);
	}

	/**
	 * 保存美颜参数（键为参数编号）
	 */
	public static void put(Map<String, Integer> values) {
		SharedPreferences.Editor editor = prefs(ContextHolder.getContext(), BEAUTY_FILE, Context.MODE_PRIVATE).edit();
		for (Map.Entry<String, Integer> entry : values.entrySet()) {
			// Null values are skipped, leaving the stored value as it was.
			if (entry.getValue() != null) {
				editor.putInt(entry.getKey(), entry.getValue());
			}
		}
		editor.apply();
	}

	/**
	 * 读取美颜参数：map 中的值为默认值，读到的值写回 map
	 */
	public static void get(Map<String, Integer> values) {
		SharedPreferences sp = prefs(ContextHolder.getContext(), BEAUTY_FILE, Context.MODE_PRIVATE);
		for (Map.Entry<String, Integer> entry : values.entrySet()) {
			// A null default reads as 0. Results are written back into the map, so its entries
			// must allow setValue.
			int def = entry.getValue() == null ? 0 : entry.getValue();
			entry.setValue(sp.getInt(entry.getKey(), def));
		}
	}

	public static void saveSettings(Context context, String key, boolean value) {
		prefs(context, SETTINGS_FILE, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
	}

	/**
	 * 未保存过的设置项为开启（如首次录音的说明只在未关闭时显示）
	 */
	public static boolean getBooleanSettings(Context context, String key) {
		// Returns true when the key was never saved, so a setting is on until it is turned off.
		return prefs(context, SETTINGS_FILE, Context.MODE_PRIVATE).getBoolean(key, true);
	}

	public static void saveMBlogDraftData(Context context, String key, String value) {
		prefs(context, MBLOG_DRAFT_FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
	}

	/**
	 * @return 保存的草稿内容，没有时为 null
	 */
	public static String getMBlogDraftData(Context context, String key) {
		return prefs(context, MBLOG_DRAFT_FILE, Context.MODE_PRIVATE).getString(key, null);
	}

	public static void clearMBlogDraftData(Context context) {
		// Clears every draft in the file, not just one key.
		prefs(context, MBLOG_DRAFT_FILE, Context.MODE_PRIVATE).edit().clear().apply();
	}

	public static void saveUserCoinV(Context context, String userId, String coinV) {
		// Keyed by user id, so each account keeps its own value.
		prefs(context, COIN_V_FILE, Context.MODE_PRIVATE).edit().putString(userId, coinV).apply();
	}

	/**
	 * @return 该用户短信验证后保存的兑换凭证，没有时为 null
	 */
	public static String getUserCoinV(Context context, String userId) {
		return prefs(context, COIN_V_FILE, Context.MODE_PRIVATE).getString(userId, null);
	}
}
