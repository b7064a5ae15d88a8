/*
 * Fetches initial data for the luck game and hands it to a CallBack as a map of
 * GameLuckIndianaInitBean keyed by string. getLuckIndianaInit places the padapi name in the list
 * used with UrlStrs.URL_INDEX_INFO to build the URL. encpass alone goes in the list sent with the
 * asynchronous request through the shared network service. GameLuckIndianaInitHandler is given the
 * engine and, with it, the callback stored at construction.
 */
package cn.v6.sixrooms.engine;

import android.annotation.SuppressLint;

import cn.v6.sixrooms.bean.GameLuckIndianaInitBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkServiceSingleton;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

@SuppressLint("HandlerLeak")
public class GameLuckIndianaInitEngine {
    protected static final String TAG = GamePlaneResEngine.class.getSimpleName();
    CallBack callback;

    public interface CallBack{
        /**
         * 返回错误信息
         */
        void error(int errorCode);

        /**
         * 处理错误信息
         */
        void handleErrorInfo(String code, String content);

        /**
         * 返回初始化数据
         *
         * @param result
         */
        void result(Map<String, GameLuckIndianaInitBean> result);

    }

    public GameLuckIndianaInitEngine(CallBack callBack) {
        this.callback = callBack;
    }

    /**
     * Only encpass is sent; no game or round id is needed for the initial data.
     */
    public void getLuckIndianaInit(String encpass) {

        List<NameValuePair> paramslist = new ArrayList<NameValuePair>();
        List<NameValuePair> paramslist2 = new ArrayList<NameValuePair>();
        NameValuePair padapi= new BasicNameValuePair("padapi", "flashgame-action-luckIndianaInit.php");
        NameValuePair encpass1= new BasicNameValuePair("encpass",encpass);
        // Here the padapi pair goes into the URL list, whereas the follow engines send it with the
        // request parameters.
        paramslist.add(padapi);
        paramslist2.add(encpass1);
        String url = UrlUtils.getUrl(UrlStrs.URL_INDEX_INFO, paramslist);
        NetworkServiceSingleton.createInstance().sendAsyncRequest(new GameLuckIndianaInitHandler(this), url, paramslist2);
    }
}
