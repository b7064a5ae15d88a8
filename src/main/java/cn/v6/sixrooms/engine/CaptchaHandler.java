/*
 * Parses a captcha response from a handler message and hands the resulting CaptchaBean to the
 * engine's callBack, or reports error info or an error code. The raw result is logged at error
 * level before any check, including in the "fail" case.
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.CaptchaBean;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class CaptchaHandler extends Handler {
    final CaptchaEngine engine;

    CaptchaHandler(CaptchaEngine engine) {
        this.engine = engine;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        String result = msg.getData().getString("result");
        LogUtils.e(CaptchaEngine.TAG, result);
        if (!"fail".equals(result)) {
            try {
                JSONObject json = new JSONObject(result);
                String flag = json.getString("flag");
                // Content is read before the flag is tested, so a reply missing content yields
                // 1007 whatever its flag.
                String content = json.getString("content");
                if ("001".equals(flag)) {
                    // Only the content string is mapped to CaptchaBean; the envelope's flag is not
                    // part of the bean input.
                    CaptchaBean captcha = JsonParseUtils.json2Obj(content, CaptchaBean.class);
                    engine.callBack.result(captcha);
                } else {
                    engine.callBack.handleErrorInfo(flag, content);
                }
            } catch (JSONException e) {
                engine.callBack.error(1007);
                e.printStackTrace();
            }
        } else {
            engine.callBack.error(1006);
        }
    }
}
