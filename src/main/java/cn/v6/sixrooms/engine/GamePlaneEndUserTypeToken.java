/*
 * Lets Gson read the full Map<String, GamePlaneEndBean.GamePlaneUser> type; the handler argument
 * is ignored.
 */
package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.bean.GamePlaneEndBean;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

final class GamePlaneEndUserTypeToken extends TypeToken<Map<String, GamePlaneEndBean.GamePlaneUser>> {
    GamePlaneEndUserTypeToken(GamePlaneResHandler handler) {
    }
}
