/*
 * Posts a reply to a message through message-comment_add.php. addReplyMsg collects the message id,
 * text, target uid, forward and root flags and the credentials. It adds quote and src only when
 * they are present, then adds the "av" version and the logged-in user's id, and sends the list
 * through a new NetworkService. MsgReplyAddHandler, created with this engine, gets the reply, and
 * CallBack.result carries a list of MsgReplyBean.
 */
package cn.v6.sixrooms.engine;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import cn.v6.sixrooms.bean.MsgReplyBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

@SuppressLint("HandlerLeak")
public class MsgReplyAddEngine {

	protected static final String TAG = MsgReplyAddEngine.class
			.getSimpleName();

	CallBack callback;

	public MsgReplyAddEngine(CallBack callback) {
		this.callback = callback;
	}

	/**
	 * isfor is sent under the key "isforward". Every value is a string and is passed as given.
	 */
	public void addReplyMsg(String msgID, String msg, String tuid,
			 String isfor, String isroot, String quote, String src,
			String encpass) {
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		BasicNameValuePair idPaire = new BasicNameValuePair("id", msgID);
		BasicNameValuePair msgPaire = new BasicNameValuePair("msg", msg);
		BasicNameValuePair tuidPaire = new BasicNameValuePair("tuid", tuid);
		BasicNameValuePair isforPaire = new BasicNameValuePair("isforward", isfor);
		BasicNameValuePair isrootPaire = new BasicNameValuePair("isroot", isroot);
		BasicNameValuePair encpPaire = new BasicNameValuePair("encpass", encpass);
		BasicNameValuePair currentVerPaire = new BasicNameValuePair("av", "1.3");
		// The login id comes from UserInfoUtils, not from a parameter, and getUserBean() is
		// dereferenced directly, so a user bean must be set before calling.
		BasicNameValuePair logiuidPaire = new BasicNameValuePair("logiuid", UserInfoUtils.getUserBean().getId());
		// TextUtils.isEmpty is true for both null and "", so either one drops the key instead of
		// sending it empty.
		if (!TextUtils.isEmpty(quote)) {
			list.add(new BasicNameValuePair("quote", quote));
		}	
		if (!TextUtils.isEmpty(src)) {
			list.add(new BasicNameValuePair("src", src));
		}	
		
		// The optional quote and src pairs are added first; the required pairs follow in a fixed
		// order.
		list.add(idPaire);
		list.add(msgPaire);
		list.add(tuidPaire);
		list.add(isforPaire);
		list.add(isrootPaire);
		list.add(encpPaire);
		list.add(currentVerPaire);
		list.add(logiuidPaire);
		
		
		String padapiUrl = UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "message-comment_add.php");
		NetworkService networkService = new NetworkService();
		networkService.sendAsyncRequest(
                new MsgReplyAddHandler(this),padapiUrl,  list);
	}

	public interface CallBack {
		
		void result(ArrayList<MsgReplyBean> list);

		void handleErrorInfo(String type, String code);
		
		void error(int i);
	}

}
