/*
 * Loads one page of a room's picture wall. getMBlogPic packs the room id, login uid, encpass,
 * paging values and a fixed version value into form pairs. It sends them asynchronously to the
 * photo script, with a PictureHandler wrapping this engine as receiver. Page and max pass through
 * as strings without validation. CallBack reports a list of pictures with a total count, or a
 * server or local error.
 */
package cn.v6.sixrooms.engine;

import android.annotation.SuppressLint;

import cn.v6.sixrooms.bean.UserPictureBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

@SuppressLint("HandlerLeak")
public class PictureEngine {


    protected static final String TAG = "PictureEngine";
    private String apiScript = "coop-mobile-photo.php";
    CallBack callBack;

    public PictureEngine(CallBack callBack) {
        super();
        this.callBack = callBack;
    }

    /**
     * 图片墙返回的参数
     *
     * @param rid
     * @param page
     * @param max
     * @param uid
     * @param encpass
     */

    public void getMBlogPic(String rid, String page, String max, String uid, String encpass) {

        List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
        list.add(new BasicNameValuePair("rid", rid));
        // The uid parameter is sent under the key logiuid, not uid.
        list.add(new BasicNameValuePair("logiuid", uid));
        list.add(new BasicNameValuePair("encpass", encpass));
        list.add(new BasicNameValuePair("act", ""));
        list.add(new BasicNameValuePair("page", page));
        list.add(new BasicNameValuePair("max", max));

        list.add(new BasicNameValuePair("av", "1.3"));

        NetworkService networkService = new NetworkService();

        // The URL is built by plain string concatenation instead of UrlUtils, so apiScript is
        // appended exactly as stored.
        String url = UrlStrs.URL_INDEX_INFO +"?padapi="+ apiScript;
        networkService.sendAsyncRequest(new PictureHandler(this), url, list);
        LogUtils.i(TAG,"list=rid=" + rid + ", page=" + page + ", max=" + max);
    }

    public interface CallBack {
        /**
         * 返回的信息
         */
        void resultInfo(List<UserPictureBean> userPictureBeanList,int totalnum);
        void handleErrorInfo(String resultCode, String message);
        void error(int resultErrorCode);
    }

}
