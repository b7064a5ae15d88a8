/*
 * Handles the reply to a create-live request. On flag "001" it saves content.flvtitle as
 * engine.liveId and calls start with the stored ip, the engine's streamIp, that id and true. Other
 * flags pass the flag and the content text to handleErrorInfo. The flag is read before the
 * listener is checked, so a reply without a flag goes to the catch, but 1007 is sent only when a
 * listener is set. A "fail" result reports 1026 when retryOnFail is set and 1006 otherwise.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONObject;

/**
 * 创建直播间 端返回值类型解析
 */
final class CreateLiveHandler extends Handler {
    final LiveRoomEngine engine;
    final String ip;
    final boolean retryOnFail;

    /**
     * ip is handed back as the first argument of start, and retryOnFail only picks the error code
     * used for a "fail" result.
     */
    CreateLiveHandler(LiveRoomEngine v6LiveInitEngine, String ip, boolean retryOnFail) {
        this.engine = v6LiveInitEngine;
        this.ip = ip;
        this.retryOnFail = retryOnFail;
    }

    @Override
    public void handleMessage(Message msg) {
        Bundle bundle = msg.getData();
        String result = bundle.getString("result");
        LogUtils.i(LiveRoomEngine.TAG, "createLive---" + result);
        if (!"fail".equals(result)) {
            try {
                JSONObject jObject = new JSONObject(result);
                String flag = jObject.getString("flag");
                if (engine.liveInitListener != null) {
                    if ("001".equals(flag)) {
                        // 开启直播
                        LogUtils.d(LiveRoomEngine.TAG,
                                "v6liveSetConnect---createLive---ip" + ip);
                        JSONObject content = jObject.getJSONObject("content");
                        engine.liveId = content.optString("flvtitle");
                        // 创建直播成功回调
                        engine.liveInitListener.start(ip, engine.streamIp, engine.liveId, true);
                    } else {
                        String content = jObject.getString("content");
                        // 创建直播失败回调
                        engine.liveInitListener.handleErrorInfo(flag, content);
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
                if (retryOnFail) {
                    engine.liveInitListener.error(1026);
                } else {
                    engine.liveInitListener.error(1006);
                }
            }
        }
    }

}
