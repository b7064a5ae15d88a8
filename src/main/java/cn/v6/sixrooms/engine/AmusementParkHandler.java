/*
 * Handles the reply to an amusement-park request on the thread of the Looper this Handler was
 * created on. The message bundle carries a "result" string that is either the literal "fail" or a
 * JSON envelope with "flag" and "content". Flag "001" means content is itself JSON, and its award
 * fields go to the engine callback's result. Any other flag goes to handleErrorInfo. A "fail"
 * result reports 1006 and malformed JSON reports 1007.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("HandlerLeak")
final class AmusementParkHandler extends Handler {
    final AmusementParkEngine amusementParkEngine;

    AmusementParkHandler(AmusementParkEngine amusementParkEngine) {
        this.amusementParkEngine = amusementParkEngine;
    }

    @Override
    public void handleMessage(Message msg) {
        Bundle bundle = msg.getData();
        String result = bundle.getString("result");
        LogUtils.d(AmusementParkEngine.TAG, "zhangsan_result: " + result);
        // The literal is the receiver of equals, so a null result does not throw at this
        // comparison.
        if ("fail".equals(result)) {
            amusementParkEngine.callBack.error(1006);
        } else {
            try {
                JSONObject jsonObject = new JSONObject(result);
                String flag = jsonObject.getString("flag");
                String content = jsonObject.getString("content");
                LogUtils.i(AmusementParkEngine.TAG, content);
                if (flag.equals("001")) {// 请求成功
                    JSONObject jsonObject2 = new JSONObject(content);
                    String isAward = jsonObject2.getString("isAward");
                    String award = jsonObject2.getString("award");
                    String awardNum = jsonObject2.getString("awardNum");
                    String propTitle = jsonObject2.getString("propTitle");

                    boolean result1 = false;
                    // Only isAward "1" yields true; "0" and any other value leave result1 false.
                    if ("1".equals(isAward)) {
                        result1 = true;
                    } else if ("0".equals(isAward)) {
                        result1 = false;
                    }
                    amusementParkEngine.callBack.result(result1, award, awardNum, propTitle);
                } else {
                    // For flag 402 the content may be a JSON object with a "msg" field, which is
                    // unwrapped so handleErrorInfo gets the text; e.g. content {"msg":"x"} is
                    // passed on as x. This is a substring test, so content that mentions msg but
                    // is not JSON throws and ends as error 1007.
                    if ("402".equals(flag)) {
                        if (content.contains("msg")) {
                            JSONObject json = new JSONObject(content);
                            content = json.getString("msg");
                        }
                    }
                    amusementParkEngine.callBack.handleErrorInfo(flag, content);
                }
            } catch (JSONException e) {
                // A missing key or a non-JSON payload, in the outer envelope or in the nested
                // content, lands here.
                amusementParkEngine.callBack.error(1007);
                e.printStackTrace();
            }
        }
        super.handleMessage(msg);
    }
}
