/*
 * Reads only the page count from a feed-list reply. On flag "001" the content object's pageCount
 * goes to the engine callback's resultSumPage. Other flags go to handleErrorInfo with the content
 * string, "fail" gives 1006 and JSON errors give 1007.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.WeiBoRootMsgBean;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("HandlerLeak")
final class WeiBoPageHandler extends Handler{

    final WeiBoEngine weiBoEngine;

    WeiBoPageHandler(WeiBoEngine weiBoEngine) {
        this.weiBoEngine = weiBoEngine;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        Bundle bundle = msg.getData();
        String result = bundle.getString("result");
        LogUtils.i(weiBoEngine.TAG, "result_WeiBoEngine==" + result);
        if (!"fail".equals(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                String flag = jsonObject.getString("flag");
                if ("001".equals(flag)) {
                    //微博+求聊天列表总页数
                    JSONObject contentObject;
                    WeiBoRootMsgBean weiBoRootMsgBean = new WeiBoRootMsgBean();
                    // There is no "[]" check before this, so an empty-array content throws here
                    // and is reported as 1007.
                    contentObject = jsonObject.getJSONObject("content");
                    String pageIndex = contentObject.optString("p");
                    // optString yields "" when pageCount is absent, and resultSumPage then
                    // receives that empty string.
                    String pageCount = contentObject.optString("pageCount");
                    weiBoEngine.callBack.resultSumPage(pageCount);
                } else {
                    String content = jsonObject.getString("content");
                    weiBoEngine.callBack.handleErrorInfo(flag, content);
                }
            } catch (JSONException e) {
                weiBoEngine.callBack.error(1007);
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            weiBoEngine.callBack.error(1006);
        }
    }
}
