/*
 * Requests the game payment information for a user and a game. getGamePayInfo builds the padapi
 * URL and a form of encpass, uid and gid. It hands these to a new NetworkService for an
 * asynchronous send, and the reply goes to a PayGameHandler built with this engine. The CallBack
 * given at construction is the interface for reporting results, server error codes and local error
 * codes.
 */
package cn.v6.sixrooms.engine;

import android.annotation.SuppressLint;

import cn.v6.sixrooms.bean.GamePayInfoBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

@SuppressLint("HandlerLeak")
public class PayGameEngine{

    protected static final String TAG = PayGameEngine.class.getSimpleName();
    private String  apiScript = "coop-mobile-paygame.php";
    /**
     * Package-private, so code in the same package can read it; it is stored as given, with no
     * null check.
     */
    CallBack callBack;

    public PayGameEngine(CallBack callBack) {
        super();
        this.callBack = callBack;
    }

    /**
     * 获取参加游戏的信息
     * @param encpass
     * @param uid
     * @param gid
     */
    public void getGamePayInfo(String encpass , String uid ,String gid){
        String padapiUrl = UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, apiScript);
        NetworkService networkService = new NetworkService();
        PayGameHandler handler = new PayGameHandler(this);
        List<BasicNameValuePair> basicNameValuePairs = new ArrayList<BasicNameValuePair>();
        basicNameValuePairs.add(new BasicNameValuePair("encpass", encpass));
        basicNameValuePairs.add(new BasicNameValuePair("uid", uid));
        //游戏id
        basicNameValuePairs.add(new BasicNameValuePair("gid", gid));
        // Returns at once without waiting; any outcome arrives later through the handler.
        networkService.sendAsyncRequest(handler, padapiUrl, basicNameValuePairs);
    }

    public interface CallBack {
        /**
         * 返回的信息
         */
        void handleResult(GamePayInfoBean gamePayInfoBean);
        void handleErrorInfo(String result_code, String message);
        void error(int resultErrorCode);
    }
}
