/*
 * Handles the reply to a live-status check for a room and decides the next step in starting a
 * stream. A flag of "001" stores content.flvtitle as liveId on the shared LiveRoomEngine and
 * reports start through its liveInitListener. A flag of "000" hands the room, user, sign, host and
 * title values kept by this handler to engine.createLive, and any other flag goes to
 * handleErrorInfo. A reply that cannot be parsed reports 1007, and a "fail" result reports 1026
 * for a host or 1006 otherwise.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONObject;

/**
 * 判断接口 端返回值类型解析
 */
final class CheckLiveHandler extends Handler {
    final LiveRoomEngine engine;
    final String roomId;
    final String userId;
    final String sign;
    final boolean isHost;
    final String flvTitle;

    /**
     * The five values besides the engine are kept only so that a "000" reply can call createLive
     * with the same arguments the check was made for.
     */
    CheckLiveHandler(LiveRoomEngine v6LiveInitEngine, String roomId, String userId, String sign,
            boolean isHost, String flvTitle) {
        this.engine = v6LiveInitEngine;
        this.roomId = roomId;
        this.userId = userId;
        this.sign = sign;
        this.isHost = isHost;
        this.flvTitle = flvTitle;
    }

    @Override
    public void handleMessage(Message msg) {
        Bundle bundle = msg.getData();
        String result = bundle.getString("result");
        LogUtils.i(LiveRoomEngine.TAG, "CheckLive---result---" + result);
        if (!"fail".equals(result)) {
            try {
                JSONObject jObject = new JSONObject(result);
                // opt returns the raw value, so only a string "001" matches here; a numeric flag
                // falls through to the last branch, where getString turns it into text.
                if ("001".equals(jObject.opt("flag"))) {
                    // 直播开启
                    if (engine.liveInitListener != null) {
                        // liveId is updated only when a listener exists. start then gets the room
                        // id, the stream ip the engine already holds, the new id and false.
                        JSONObject content = jObject.getJSONObject("content");
                        engine.liveId = content.optString("flvtitle");
                        engine.liveInitListener.start(roomId, engine.streamIp, engine.liveId, false);
                    }
                } else if ("000".equals(jObject.opt("flag"))) {
                    // 创建直播
                    engine.createLive(roomId, userId, sign, isHost, flvTitle);
                } else {
                    // 获取直播状态失败回调
                    if (engine.liveInitListener != null) {
                        engine.liveInitListener.handleErrorInfo(jObject.getString("flag"),
                                jObject.getString("content"));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (engine.liveInitListener != null) {
                    engine.liveInitListener.error(1007);
                }
            }
        } else {
            if (engine.liveInitListener != null) {
                if (isHost) {
                    engine.liveInitListener.error(1026);
                } else {
                    engine.liveInitListener.error(1006);
                }
            }
        }
    }

}
