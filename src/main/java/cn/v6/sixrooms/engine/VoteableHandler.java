/*
 * Reads whether voting is possible from a JSON reply. On flag "001" the content is mapped to a
 * VoteableBean through JsonParseUtils, marked able, stamped with the flag and handed to the engine
 * callback's result.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.v6.sixrooms.bean.VoteableBean;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONObject;

@SuppressWarnings("HandlerLeak")
final class VoteableHandler extends Handler {
    final VoteableEngine voteableEngine;

    VoteableHandler(VoteableEngine voteableEngine) {
        this.voteableEngine = voteableEngine;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        Bundle bundle = msg.getData();
        String result = bundle.getString("result");
        LogUtils.i(VoteableEngine.TAG, result);
        Log.i("info", result);

        // Only the success path calls back; a "fail" result, any other flag, or any exception
        // raised while parsing produces no callback at all.
        if (!"fail".equals(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                String flag = jsonObject.getString("flag");
                if ("001".equals(flag)) {

                    String content = JsonParseUtils.getString(jsonObject, "content");
                    // A null return from json2Obj would make setAble throw, and the catch below
                    // absorbs that without a callback.
                    VoteableBean vb = (VoteableBean) JsonParseUtils.json2Obj(content, VoteableBean.class);
                    vb.setAble(true);
                    vb.setFlag(flag);
                    voteableEngine.callBack.result(vb);

                }
            } catch (Exception e) {
            }
        }
    }


}
