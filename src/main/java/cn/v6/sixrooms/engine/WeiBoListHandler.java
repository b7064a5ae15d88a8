/*
 * Converts one page of the feed-list reply into a WeiBoRootMsgBean for the engine callback. On
 * flag "001" with non-empty content, the callback first receives resultSumPage with the page count
 * and then result with the bean. The bean's items come from WeiBoEngine.parseListMsgArray, and the
 * newid value is also cached in shared preferences. Empty content "[]" reports 1111, other flags
 * go to handleErrorInfo, "fail" gives 1006 and JSON errors give 1007.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.bean.WeiBoRootMsgBean;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.SharedPreferencesUtils;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("HandlerLeak")
final class WeiBoListHandler extends Handler {
    final WeiBoEngine weiBoEngine;

    WeiBoListHandler(WeiBoEngine weiBoEngine) {
        this.weiBoEngine = weiBoEngine;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);

        Bundle bundle = msg.getData();
        String result = bundle.getString("result");
        LogUtils.i(WeiBoEngine.TAG, "result_WeiBoEngine==" + result);
        if (!"fail".equals(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                String flag = jsonObject.getString("flag");
                if ("001".equals(flag)) {
                    //微博列表
                    //微博+求聊天列表总页数
                    JSONObject contentObject;
                    String content1 = jsonObject.getString("content");
                    // The server can send an empty array instead of an object, so this string
                    // check must come before getJSONObject, which throws on "[]".
                    if (content1.equals("[]")) {
                        weiBoEngine.callBack.error(1111);
                    } else {
                        WeiBoRootMsgBean weiBoRootMsgBean = new WeiBoRootMsgBean();

                        contentObject = jsonObject.getJSONObject("content");
                        // optString returns "" for a missing key, so p and pageCount never abort
                        // parsing; only the inner content array is required.
                        String pageIndex = contentObject.optString("p");
                        String pageCount = contentObject.optString("pageCount");
                        weiBoEngine.callBack.resultSumPage(pageCount);

                        //缓存服务端返回的newid
                        String newId = contentObject.optString("newid");
                        // Only a non-empty id other than "0" is cached under "dynamic_cache", so a
                        // reply with newid "0" or no newid leaves the stored id untouched.
                        if (!TextUtils.isEmpty(newId) && !"0".equals(newId)) {
                            SharedPreferencesUtils.put(PhoneApplication.mContext, "dynamic_cache", 0, "newid", newId);
                        }

                        weiBoRootMsgBean.setP(pageIndex);
                        weiBoRootMsgBean.setPageCount(pageCount);
                        weiBoRootMsgBean.setNewid(newId);
                        // getJSONArray throws if the inner content array is missing, and by then
                        // resultSumPage has already been delivered.
                        weiBoRootMsgBean.setContent(WeiBoEngine.parseListMsgArray(contentObject.getJSONArray("content")));
                        weiBoEngine.callBack.result(weiBoRootMsgBean);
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
