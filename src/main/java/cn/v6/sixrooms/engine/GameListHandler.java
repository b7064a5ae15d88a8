/*
 * Parses the game-list reply into one list of GameCenterBean items and hands it to
 * GameListEngine.CallBack. A "fail" reply or a parse error goes to getFail with a message. On
 * success, the list starts with built-in games whose switches are set under "6room". Then come the
 * "yunying" entries, in array order. The list is delivered once through onGetGame. When flag is
 * not "001", or content is not a JSON object, no callback is made at all.
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.GameCenterBean;
import cn.v6.sixrooms.v6library.constants.CommonStrs;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明：游戏列表请求框架
 */
final class GameListHandler extends Handler {
    final GameListEngine engine;
    final GameListEngine.CallBack callBack;

    GameListHandler(GameListEngine engine, GameListEngine.CallBack callBack) {
        this.engine = engine;
        this.callBack = callBack;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // A missing "result" key gives null here, and new JSONObject(null) then throws inside the
        // try, ending in getFail("解析数据失败").
        String result = msg.getData().getString("result");
        //超时
        if ("fail".equals(result)) {
            callBack.getFail("网络超时");
        } else {
            try {
                // getString throws JSONException when "flag" or "content" is absent, so a reply
                // missing either one ends in the parse-failure callback.
                JSONObject json = new JSONObject(result);
                String flag = json.getString("flag");
                String content = json.getString("content");
                // Any other flag falls through silently: no getFail and no onGetGame.
                if ("001".equals(flag)) {
                    if (JsonParseUtils.isJson(content)) {
                        JSONObject contentJson = new JSONObject(content);
                        // Both keys are required. If either is missing, getString throws before
                        // any item is built, so no partial list is ever delivered.
                        String sixRoomJson = contentJson.getString("6room");
                        String operationJson = contentJson.getString("yunying");
                        // Built-in games are added first and activity games after, so the list
                        // order is fixed by these two blocks.
                        ArrayList<GameCenterBean> list = new ArrayList<>();
                        //固定游戏
                        if (callBack != null && JsonParseUtils.isJson(sixRoomJson)) {
                            JSONObject sixRoomObj = new JSONObject(sixRoomJson);
                            // optInt returns 0 when the key is absent or not numeric, so a missing
                            // switch simply leaves that game out instead of throwing.
                            if (sixRoomObj.optInt("zjd") == 1) {
                                GameCenterBean bean = new GameCenterBean();
                                bean.setGameName("砸金蛋");
                                bean.setGameDescription("砰~砰~砰~");
                                bean.setRid(CommonStrs.RID_GAME_BREAK_EGG);
                                bean.setRuid(CommonStrs.UID_GAME_BREAK_EGG);
                                // Type "A" marks entries built locally with a fixed room id, user
                                // id and drawable, as opposed to the downloadable "B" entries
                                // below.
                                bean.setGameType("A");
                                bean.setGameImageResource(R.drawable.gamecenter_egg);
                                list.add(bean);
                            }
                            if (sixRoomObj.optInt("kxzd") == 1) {
                                GameCenterBean bean = new GameCenterBean();
                                bean.setGameName("开心找蛋");
                                bean.setGameDescription("一起开心找蛋吧!!");
                                bean.setRid(CommonStrs.RID_GAME_WHERE_IS_THE_EGG);
                                bean.setRuid(CommonStrs.UID_GAME_WHERE_IS_THE_EGG);
                                bean.setGameType("A");
                                bean.setGameImageResource(R.drawable.icon_game_egg);
                                list.add(bean);
                            }
                            if (sixRoomObj.optInt("xfyly") == 1) {
                                GameCenterBean bean = new GameCenterBean();
                                bean.setGameName("幸福游乐园");
                                bean.setGameDescription("幸福游乐园!!");
                                bean.setRid(CommonStrs.RID_GAME_AMUSEMENT_PARK);
                                bean.setRuid(CommonStrs.UID_GAME_AMUSEMENT_PARK);
                                bean.setGameType("A");
                                bean.setGameImageResource(R.drawable.icon_game_park);
                                list.add(bean);
                            }
                            if (sixRoomObj.optInt("dnf") == 1) {
                                GameCenterBean bean = new GameCenterBean();
                                bean.setGameName("带你飞");
                                bean.setGameDescription("选择目的地，准备起飞~");
                                bean.setRid(CommonStrs.RID_GAME_TAKE_YOU_FLY);
                                bean.setRuid(CommonStrs.UID_GAME_TAKE_YOU_FLY);
                                bean.setGameType("A");
                                bean.setGameImageResource(R.drawable.icon_game_fly);
                                list.add(bean);
                            }
                            if (sixRoomObj.optInt("asqbt") == 1) {
                                GameCenterBean bean = new GameCenterBean();
                                bean.setGameName("爱神丘比特");
                                bean.setGameDescription("一“箭”倾心!");
                                bean.setRid(CommonStrs.RID_GAME_CUPID);
                                bean.setRuid(CommonStrs.UID_GAME_CUPID);
                                bean.setGameType("A");
                                bean.setGameImageResource(R.drawable.icon_game_cupid);
                                list.add(bean);
                            }
                            if (sixRoomObj.optInt("xydb") == 1) {
                                GameCenterBean bean = new GameCenterBean();
                                bean.setGameName("幸运夺宝");
                                bean.setGameDescription("人应该有梦想，万一实现了呢!!");
                                bean.setRid(CommonStrs.RID_GAME_LUCK_INDIANA);
                                bean.setRuid(CommonStrs.UID_GAME_LUCK_INDIANA);
                                bean.setGameType("A");
                                bean.setGameImageResource(R.drawable.icon_game_indiana);
                                list.add(bean);
                            }
                        }

                        //活动游戏
                        if (callBack != null && JsonParseUtils.isJsonArray(operationJson)) {
                            JSONArray gameArray = new JSONArray(operationJson);
                            // An empty array adds nothing. The loop bound is read once, before
                            // iterating.
                            for (int i = 0, size = gameArray.length(); i < size; i++) {
                                JSONObject gameObj = gameArray.getJSONObject(i);
                                GameCenterBean bean = new GameCenterBean();
                                // Type "B" entries carry download and launch data (apk url,
                                // package, class name, picture url) taken from the server instead
                                // of local resources.
                                bean.setGameType("B");
                                // Every field below uses getString, so one entry lacking any of
                                // these seven keys throws. That aborts the whole list and reports
                                // the parse failure instead.
                                bean.setGid(gameObj.getString("gid"));
                                bean.setDownLoadUrl(gameObj.getString("apkurl"));
                                bean.setGameName(gameObj.getString("name"));
                                bean.setGameDescription(gameObj.getString("desc"));
                                bean.setPackageName(gameObj.getString("package"));
                                bean.setClassName(gameObj.getString("classname"));
                                bean.setImgUrl(gameObj.getString("picurl"));
                                list.add(bean);
                            }
                        }
                        // Called even when both blocks added nothing, so the callback can receive
                        // an empty list.
                        if (callBack != null) {
                            callBack.onGetGame(list);
                        }

                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Only JSONException is caught here; exceptions of other types thrown while
                // parsing are not handled in this method.
                callBack.getFail("解析数据失败");
            }

        }
    }
}
