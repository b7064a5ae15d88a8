/*
 * Fetches a single feed item and routes it by addMode: 0 sends it to the engine callback's
 * addSingleItem, and any other value sends it to updateSingleItem. The item is the first element
 * of content.content, parsed with WeiBoEngine.parseListMsg. An empty "[]" content sends null down
 * the same route, so the caller must handle a missing item.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.WeiBoListMsgBean;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("HandlerLeak")
final class WeiBoSingleItemHandler extends Handler {
    final WeiBoEngine weiBoEngine;
    /**
     * Fixed at construction and checked on both the empty path and the parsed path; 0 means add
     * and anything else means update.
     */
    final int addMode;

    WeiBoSingleItemHandler(WeiBoEngine weiBoEngine, int addMode) {
        this.weiBoEngine = weiBoEngine;
        this.addMode = addMode;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);

        Bundle bundle = msg.getData();
        String result = bundle.getString("result");
        LogUtils.i(WeiBoEngine.TAG, "result_WeiBoEngine_single==" + result);
        if (!"fail".equals(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                String flag = jsonObject.getString("flag");
                if ("001".equals(flag)) {
                    //单条微博
                    JSONObject contentObject;
                    String content1 = jsonObject.getString("content");
                    // Compared as a string before getJSONObject, which would throw on an array.
                    if (content1.equals("[]")) {
                        if(addMode==0)
                            weiBoEngine.callBack.addSingleItem(null);
                        else{
                            weiBoEngine.callBack.updateSingleItem(null);
                        }
                    } else {
                        contentObject = jsonObject.getJSONObject("content");
                        JSONArray dataJSON = contentObject.getJSONArray("content");
                        // Only element 0 is used; an empty inner array makes getJSONObject(0)
                        // throw JSONException, which is reported as 1007.
                        WeiBoListMsgBean  weiBoListMsgBean = weiBoEngine.parseListMsg(dataJSON.getJSONObject(0));
                        if(addMode==0)
                            weiBoEngine.callBack.addSingleItem(weiBoListMsgBean);
                        else{
                            weiBoEngine.callBack.updateSingleItem(weiBoListMsgBean);
                        }
                    }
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
