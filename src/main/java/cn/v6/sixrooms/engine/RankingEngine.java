/*
 * Fetches the ranking lists. getRankingListView sends the ranking script a form with a fixed
 * version value, plus the logged-in user's id and the encpass when present. The request goes
 * through the shared NetworkServiceSingleton, and a RankingHandler built on this engine receives
 * the reply. CallBack delivers the rankings as nested SparseArrays keyed by integer, or reports
 * errors.
 */
package cn.v6.sixrooms.engine;

import android.text.TextUtils;
import android.util.SparseArray;

import cn.v6.sixrooms.bean.RankingBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkServiceSingleton;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class RankingEngine {

    private final String apiScript = "coop-mobile-top.php";
    CallBack callBack;

    public RankingEngine(CallBack callBack) {
        super();
        this.callBack = callBack;
    }

    /**
     * 获取排行榜的信息
     * @param encpass
     */
    public void getRankingListView(String encpass){

        List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
        list.add(new BasicNameValuePair("av", "1.3"));

        String uid = null;
        // logiuid is added only when a user bean exists, so a request made while logged out
        // carries no user id.
        if (UserInfoUtils.getUserBean() != null) {
            uid = UserInfoUtils.getUserBean().getId();
            list.add(new BasicNameValuePair("logiuid", uid));
        }
        // A null or empty encpass is left out rather than sent blank.
        if (!TextUtils.isEmpty(encpass)) {
            list.add(new BasicNameValuePair("encpass", encpass));
        }
        NetworkServiceSingleton.createInstance().sendAsyncRequest(new RankingHandler(this),  UrlStrs.URL_INDEX_INFO +"?padapi=" + apiScript, list);
    }

    public interface CallBack {
        /**
         * 返回的信息
         */
        void rankingLiveList(SparseArray<SparseArray<ArrayList<RankingBean>>> groupList);
        void handleErrorInfo(String result_code, String message);
        void error(int resultErrorCode);
    }
}
