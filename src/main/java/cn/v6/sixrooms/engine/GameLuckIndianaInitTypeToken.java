/*
 * Gives Gson the full Map<String, GameLuckIndianaInitBean> type through subclassing; the handler
 * argument is ignored.
 */
package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.bean.GameLuckIndianaInitBean;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

final class GameLuckIndianaInitTypeToken extends TypeToken<Map<String, GameLuckIndianaInitBean>> {
	
	GameLuckIndianaInitTypeToken(GameLuckIndianaInitHandler handler) {
	}
}
