package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.bean.Gift;
import cn.v6.sixrooms.bean.GiftConfig;
import cn.v6.sixrooms.v6library.ContextHolder;
import cn.v6.sixrooms.v6library.utils.FileUtil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

/**
 * 按id查礼物：从本地保存的礼物配置（GiftConfig）中找出所有礼物，配置更新后重新读取
 */
public class ReadGiftEngine {

	private static Map<String, Gift> giftsById = new HashMap<String, Gift>();

	private static long loadedVersion = -1;

	/** @return 该id的礼物，配置中没有时为null */
	public Gift getGiftBeanById(String id) {
		return readGifts().get(id);
	}

	private static synchronized Map<String, Gift> readGifts() {
		File file = new File(ContextHolder.getContext().getFilesDir(), GiftConfig.class.getSimpleName() + ".json");
		if (file.lastModified() != loadedVersion) {
			Map<String, Gift> gifts = new HashMap<String, Gift>();
			if (file.exists()) {
				try {
					collect(JsonParser.parseString(FileUtil.readFile(file.getAbsolutePath())), new Gson(), gifts);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (RuntimeException e) {
					e.printStackTrace();
				}
			}
			giftsById = gifts;
			loadedVersion = file.lastModified();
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
			if (obj.has("id") && obj.has("title") && obj.get("id").isJsonPrimitive()) {
				gifts.put(obj.get("id").getAsString(), gson.fromJson(obj, Gift.class));
			}
			for (Entry<String, JsonElement> entry : obj.entrySet()) {
				collect(entry.getValue(), gson, gifts);
			}
		}
	}
}
