/*
 * Posts a message, optionally with an image address, to the server's message-add endpoint. The
 * caller builds the engine with a CallBack, then calls SendMBlog. SendMBlog packs the fields into
 * form pairs and passes them to NetworkService as an asynchronous request. The reply goes to a
 * SendMBlogCallback built around this instance. CallBack declares methods for a result, an error
 * code and error text.
 */
package cn.v6.sixrooms.engine;

import android.annotation.SuppressLint;

import cn.v6.sixrooms.pojo.MBlogResult;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

@SuppressLint("HandlerLeak")
public class UserSendMBlog {

    CallBack callBack;
    protected static final String TAG = "UserSendMBlog";
    private String sendMBlogPath = "message-message_add.php";

    public UserSendMBlog(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * ms:内容，src:图片地址
     *
     * @param ms
     * @param src
     * @param encpass
     * @param logiuid
     */
    public void SendMBlog(String ms, String src, JSONObject object, String encpass, String logiuid) {
        // Pairs are added in the order msg, src, encpass, logiuid, av, and av is fixed at 1.3. src
        // is left out when it is an empty string, and it must not be null because equals is called
        // on it.
        List<NameValuePair> pairs = new ArrayList<NameValuePair>();
        NameValuePair msgPair = new BasicNameValuePair("msg", ms);
        NameValuePair srcPair = new BasicNameValuePair("src", src);
        NameValuePair encpassPair = new BasicNameValuePair("encpass", encpass);
        NameValuePair logiuidPair = new BasicNameValuePair("logiuid", logiuid);
        NameValuePair avPair = new BasicNameValuePair("av", "1.3");
        pairs.add(msgPair);
        if (!src.equals(""))
            pairs.add(srcPair);
        pairs.add(encpassPair);
        pairs.add(logiuidPair);
        pairs.add(avPair);

        NetworkService service = new NetworkService();
        // The URL is the index base plus a padapi query, e.g. base?padapi=message-message_add.php.
        service.sendAsyncRequest(new SendMBlogCallback(this), UrlStrs.URL_INDEX_INFO + "?padapi=" + sendMBlogPath, pairs);
    }

    public interface CallBack {
        void handleResult(MBlogResult result);

        void error(int errorResult);

        void handleErrorInfo(String content, String error);
    }
}
