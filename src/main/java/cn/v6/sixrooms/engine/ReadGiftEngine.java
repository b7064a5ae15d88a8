package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.bean.Gift;
import cn.v6.sixrooms.bean.GiftConfig;
import cn.v6.sixrooms.v6library.ContextHolder;
import cn.v6.sixrooms.v6library.utils.FileUtil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

/**
 * 按id查礼物：从应用自带的礼物配置（assets/GiftConfig.json）中找出所有礼物
 */
public class ReadGiftEngine {

	/**
	 * Built once per process and shared by all instances.
	 */
	private static Map<String, Gift> giftsById;

	/** @return 该id的礼物，配置中没有时为null */
	public Gift getGiftBeanById(String id) {
		return readGifts().get(id);
	}

	private static synchronized Map<String, Gift> readGifts() {
		if (giftsById == null) {
			Map<String, Gift> gifts = new HashMap<String, Gift>();
			try {
				// The asset name follows the GiftConfig class name, so renaming that class changes
				// the file that is looked up.
				collect(JsonParser.parseString(FileUtil.inputStream2String(new InputStreamReader(ContextHolder.getContext()
						.getAssets().open(GiftConfig.class.getSimpleName() + ".json"), "UTF-8"))), new Gson(), gifts);
			} catch (IOException e) {
				e.printStackTrace();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
			// On a read or parse error, the partial or empty map is still cached, so there is no
			// retry.
			giftsById = gifts;
		}
		return giftsById;
	}

	/** 配置中带id和title的对象都是礼物 */
	private static void collect(JsonElement element, Gson gson, Map<String, Gift> gifts) {
		if (element.isJsonArray()) {
			for (JsonElement child : element.getAsJsonArray()) {
				collect(child, gson, gifts);
			}
		} else if (element.isJsonObject()) {
			JsonObject obj = element.getAsJsonObject();
			// Only objects with a primitive id and a title count as gifts. Their children are
			// still searched, so nested gifts are found, and a repeated id keeps the last one. An
			// id of 5 is stored under "5".
			if (obj.has("id") && obj.has("title") && obj.get("id").isJsonPrimitive()) {
				gifts.put(obj.get("id").getAsString(), gson.fromJson(obj, Gift.class));
			}
			for (Entry<String, JsonElement> entry : obj.entrySet()) {
				collect(entry.getValue(), gson, gifts);
			}
		}
	}
}
