/*
 * Requests a single photo record from the photo endpoint. getMBlogPic packs the caller's ids and
 * credentials with a fixed "watch" action and page 1, then sends them asynchronously through a new
 * NetworkService. The reply goes to an MBlogPicBigHandler built around this engine, and the
 * CallBack held here is the receiver reachable from it.
 */
package cn.v6.sixrooms.engine;

import android.annotation.SuppressLint;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

@SuppressLint("HandlerLeak")
public class MBlogPicBigEngine {

	protected static final String TAG = "MBlogPicBigEngine";
	/**
	 * UrlUtils.getPadapiUrl joins this onto URL_INDEX_INFO. The list request uses the same path,
	 * so the "act" value and the parameters are what set the two requests apart.
	 */
	private String photoApiPath = "coop-mobile-photo.php";

	CallBack callback;

	public MBlogPicBigEngine(CallBack callback) {
		this.callback = callback;
	}

	public void getMBlogPic(String uid, String logiuid, String encpass,
			String pid) {
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		BasicNameValuePair idPair = new BasicNameValuePair("uid", uid);
		BasicNameValuePair logiuidPair = new BasicNameValuePair("logiuid",
				logiuid);
		BasicNameValuePair encpassPair = new BasicNameValuePair("encpass",
				encpass);
		BasicNameValuePair startPair = new BasicNameValuePair("act", "watch");
		// The page is fixed at "1" for this request, whatever the caller passes.
		BasicNameValuePair offsetPair = new BasicNameValuePair("page", "1");
		BasicNameValuePair pidPair = new BasicNameValuePair("pid", pid);
		list.add(idPair);
		list.add(logiuidPair);
		list.add(encpassPair);
		list.add(startPair);
		list.add(offsetPair);
		list.add(pidPair);
		String padapiUrl = UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO,
				photoApiPath);
		NetworkService networkService = new NetworkService();
		networkService.sendAsyncRequest(new MBlogPicBigHandler(this),
				padapiUrl, list);

	}

	public interface CallBack {

		void resultInfo(String str);

		void handleErrorInfo(String type, String code);

		void error(int i);

	}

}
