/*
 * Sends a game id and a number, with the user's encpass, to the luck-game user endpoint, and
 * reports a GameLuckIndianaUserBean through a CallBack. Only the padapi name feeds the URL built
 * from UrlStrs.URL_INDEX_INFO. encpass, gid and num go, in that order, into the list passed with
 * the asynchronous request through the shared network service. GameLuckIndianaUserHandler is given
 * the engine and, through it, the callback stored at construction.
 */
package cn.v6.sixrooms.engine;

import android.annotation.SuppressLint;

import cn.v6.sixrooms.bean.GameLuckIndianaUserBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkServiceSingleton;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

@SuppressLint("HandlerLeak")
public class GameLuckIndianaUserEngine {
    protected static final String TAG = GameLuckIndianaUserEngine.class.getSimpleName();
    CallBack callback;

    public interface CallBack {
        /**返回错误信息
         * @param result
         */
        void error(int result);

        /**处理错误信息
         * @param code
         * @param content
         */
        void handleErrorInfo(String code, String content);

        /**结果
         * @param result
         */
        void result(GameLuckIndianaUserBean result);
    }

    public GameLuckIndianaUserEngine(CallBack callBack) {
        this.callback = callBack;
    }

    /**
     * num stays a string; no numeric range is checked here, so any value reaches the server
     * unchanged.
     */
    public void luckIndianaUser(String encpass,String gid,String num) {

        List<NameValuePair> paramslist = new ArrayList<NameValuePair>();
        List<NameValuePair> paramslist2 = new ArrayList<NameValuePair>();
        NameValuePair padapi= new BasicNameValuePair("padapi", "flashgame-action-luckIndianaUser.php");
        NameValuePair encpass1= new BasicNameValuePair("encpass",encpass);
        NameValuePair gid1= new BasicNameValuePair("gid",gid);
        NameValuePair num1= new BasicNameValuePair("num",num);
        paramslist.add(padapi);
        paramslist2.add(encpass1);
        paramslist2.add(gid1);
        paramslist2.add(num1);
        String url = UrlUtils.getUrl(UrlStrs.URL_INDEX_INFO, paramslist);
        // Returns immediately; the bean or an error arrives later through the handler.
        NetworkServiceSingleton.createInstance().sendAsyncRequest(new GameLuckIndianaUserHandler(this), url, paramslist2);
    }
}
