package cn.v6.sixrooms.v6library.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers: beans through Gson, fields through org.json.
 */
public class JsonParseUtils {
	private static final String TAG = JsonParseUtils.class.getSimpleName();
	/**
	 * One shared instance; Gson is thread-safe, so getGson() may be used from any thread.
	 */
	private static final Gson gson = new Gson();

	public static Gson getGson() {
		return gson;
	}

	/**
	 * @return the bean, or null when the text is empty or not JSON of that shape
	 */
	public static <T> T json2Obj(String json, Class<T> clazz) {
		if (TextUtils.isEmpty(json)) {
			return null;
		}
		try {
			return gson.fromJson(json, clazz);
		} catch (JsonSyntaxException e) {
			LogUtils.e(TAG, "json2Obj: " + e.getMessage());
			return null;
		}
	}

	public static String obj2Json(Object obj) {
		return gson.toJson(obj);
	}

	/**
	 * @return the value as text, "" when the key is missing
	 */
	public static String getString(JSONObject jsonObject, String key) {
		if (jsonObject == null) {
			return "";
		}
		// A missing key and a null object both give "", so "" cannot tell absent from empty.
		return jsonObject.optString(key, "");
	}

	/**
	 * @return the object under key, or null when it is missing or not an object
	 */
	public static JSONObject getJSONObject(JSONObject jsonObject, String key) {
		if (jsonObject == null) {
			return null;
		}
		return jsonObject.optJSONObject(key);
	}

	/** 是否为 JSON 对象 */
	public static boolean isJson(String text) {
		if (TextUtils.isEmpty(text)) {
			return false;
		}
		try {
			// True only for an object; a valid array gives false here (see isJsonArray).
			new JSONObject(text);
			return true;
		} catch (JSONException e) {
			return false;
		}
	}

	/** 是否为 JSON 数组 */
	public static boolean isJsonArray(String text) {
		if (TextUtils.isEmpty(text)) {
			return false;
		}
		try {
			new JSONArray(text);
			return true;
		} catch (JSONException e) {
			return false;
		}
	}
}
