/*
 * Requests a guest user id from the server. getVisitorId sends an asynchronous request to a
 * VisitorIdHandler built around this instance. The CallBack given at construction declares
 * success, which receives the uid, and failed.
 */
package cn.v6.sixrooms.engine;

import android.annotation.SuppressLint;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;

/**
 * 获取游客id
 */
@SuppressLint("HandlerLeak")
public class VisitorIdEngine {
    CallBack callBack;
    protected static final String TAG = "VisitorIdEngine";

    public VisitorIdEngine(CallBack callBack) {
        this.callBack = callBack;
    }

    public void getVisitorId() {
        // No body parameters are sent, so only the padapi query selects the endpoint.
        String content = "";
        NetworkService service = new NetworkService();
        service.sendAsyncRequest(new VisitorIdHandler(this), UrlStrs.URL_INDEX_INFO + "?padapi=" + "coop-mobile-getGuestUid.php", content);
    }

    public interface CallBack {

        /**
         *
         *  功能描述： 获取游客id成功
         *
         * @param uid
         */
        void success(String uid);

        /**
         *
         *  功能描述：获取游客id失败
         */
        void failed();

    }
}
