/*
 * Submits user feedback: sendSuggestion posts the content, contact details, credentials and a
 * fixed av value to the feedback endpoint through the shared network service. It passes a
 * FeedbackResponseCallback that wraps this engine. The outcome reaches callers only
 * asynchronously, through the CallBack given to the constructor.
 */
package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkServiceSingleton;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class FeedbackEngine {

	private String feedbackApi = "coop-mobile-feedback.php";
	CallBack callBack;

	public FeedbackEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void succeed(String content);

		void error(int what);
		
		void handleErrorInfo(String code,String msg);
	}


	/**
	 * The parameters come as contact then content, but the POST list is built content first. Each
	 * field is identified by its key, not its position.
	 */
	public void sendSuggestion(String contact, String content, String encpass,
			String userid) {

		List<NameValuePair> paramsPost = new ArrayList<NameValuePair>();

		NameValuePair pairPost1 = new BasicNameValuePair("content", content);
		NameValuePair pairPost2 = new BasicNameValuePair("contact", contact);
		NameValuePair pairPost3 = new BasicNameValuePair("encpass", encpass);
		NameValuePair pairPost4 = new BasicNameValuePair("logiuid", userid);
		// av is fixed at 1.3 here rather than supplied by the caller.
		NameValuePair pairPost5 = new BasicNameValuePair("av", "1.3");

		paramsPost.add(pairPost1);
		paramsPost.add(pairPost2);
		paramsPost.add(pairPost3);
		paramsPost.add(pairPost4);
		paramsPost.add(pairPost5);

		String url = UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, feedbackApi);

		NetworkServiceSingleton.createInstance().sendAsyncRequest(
				new FeedbackResponseCallback(this), url,
				paramsPost);
	}
}
