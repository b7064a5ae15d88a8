/*
 * Delivers the reply to a boxing vote to the engine's callback. On success the content is tagged
 * with the voteIndex this handler was created for, so the caller can tell which vote the content
 * answers.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("HandlerLeak")
final class BoxingVoteHandler extends Handler {

    final int voteIndex;// 投票
    final BoxingVoteEngine boxingVoteEngine;

    BoxingVoteHandler(BoxingVoteEngine boxingVoteEngine, int voteIndex) {
        this.boxingVoteEngine = boxingVoteEngine;
        this.voteIndex = voteIndex;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        Bundle bundle = msg.getData();
        String result = bundle.getString("result");
        if (!"fail".equals(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                String content = jsonObject.getString("content");
                String flag = jsonObject.getString("flag");
                if ("001".equals(flag)) {
                    boxingVoteEngine.callBack.result(content, voteIndex);
                } else if ("403".equals(flag)) {
                    boxingVoteEngine.callBack.handleErrorInfo(flag, content, true);
                } else {
                    boxingVoteEngine.callBack.handleErrorInfo(flag, content, false);
                }

            } catch (JSONException e) {

                // Parse failures, including a missing flag or content key, report 1007, while a
                // "fail" result reports 1006 below.
                boxingVoteEngine.callBack.error(1007);

            }

        } else {
            boxingVoteEngine.callBack.error(1006);

        }

    }
}
