/*
 * Gson type token for List<ConfigUpdateBean>, built by ConfigUpdateHandler to read array-shaped
 * config content.
 */
package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.bean.ConfigUpdateBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ConfigUpdateTypeToken extends TypeToken<List<ConfigUpdateBean>> {

	final ConfigUpdateHandler outer;

	ConfigUpdateTypeToken(ConfigUpdateHandler outer) {
		super();
		this.outer = outer;
	}
}
