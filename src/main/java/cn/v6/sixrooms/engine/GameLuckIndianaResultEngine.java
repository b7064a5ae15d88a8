/*
 * Fetches the prize result for one round id of the luck game and passes a
 * GameLuckIndianaResultBean to a CallBack. Only the padapi name is used with
 * UrlStrs.URL_INDEX_INFO to build the URL. encpass and id travel in the second list with the
 * asynchronous request through the shared network service. GameLuckIndianaResultHandler is given
 * the engine itself, and through it the callback set in the constructor.
 */
package cn.v6.sixrooms.engine;

import android.annotation.SuppressLint;

import cn.v6.sixrooms.bean.GameLuckIndianaResultBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkServiceSingleton;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 获奖信息列表
 */
@SuppressLint("HandlerLeak")
public class GameLuckIndianaResultEngine {
    protected static final String TAG = GamePlaneResEngine.class.getSimpleName();
    CallBack callback;

    public interface CallBack {
        /**
         * 返回错误信息
         */
        void error(int errorCode);

        /**
         * 处理错误信息
         */
        void handleErrorInfo(String code, String content);

        /**
         * 返回获奖结果
         */
        void result(GameLuckIndianaResultBean result);
    }

    public GameLuckIndianaResultEngine(CallBack callBack) {
        this.callback = callBack;
    }

    /**
     * id is sent exactly as given, with no check for null or empty values before the request.
     */
    public void getLuckIndianaResult(String encpass, String id) {
        List<NameValuePair> paramslist = new ArrayList<NameValuePair>();
        List<NameValuePair> paramslist2 = new ArrayList<NameValuePair>();
        NameValuePair padapi = new BasicNameValuePair("padapi", "flashgame-action-luckIndianaResult.php");
        NameValuePair encpass1 = new BasicNameValuePair("encpass", encpass);
        NameValuePair id1 = new BasicNameValuePair("id", id);

        // Two lists keep the URL-building pair apart from the credential and id pairs sent with
        // the request.
        paramslist.add(padapi);
        paramslist2.add(encpass1);
        paramslist2.add(id1);
        String url = UrlUtils.getUrl(UrlStrs.URL_INDEX_INFO, paramslist);
        NetworkServiceSingleton.createInstance().sendAsyncRequest(new GameLuckIndianaResultHandler(this), url, paramslist2);
    }
}
