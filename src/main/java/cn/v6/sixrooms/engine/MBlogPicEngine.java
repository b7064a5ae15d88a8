/*
 * Fetches one page of photos from the same photo endpoint as the single-photo request, using act
 * "list". The caller supplies the room id, page number and page size as strings. These are sent
 * with the credentials and a fixed "av" value of "1.3" through a new NetworkService, and the
 * MBlogPicHandler created with this engine gets the reply. CallBack adds resultList, for a list of
 * NetPic, next to the raw-string result.
 */
package cn.v6.sixrooms.engine;

import android.annotation.SuppressLint;

import cn.v6.sixrooms.pojo.NetPic;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

@SuppressLint("HandlerLeak")
public class MBlogPicEngine {

	protected static final String TAG = "MBlogPicEngine";
	private String photoApiPath = "coop-mobile-photo.php";

	CallBack callback;
	
	public MBlogPicEngine(CallBack callback) {
		this.callback = callback;
	}
	
	/**
	 * n becomes "page" and m becomes "max". Neither is checked here, so empty or null strings go
	 * into the pairs as given.
	 */
	public void getMBlogPic(String rid, String n, String m, String logiuid, String encpass) {
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		BasicNameValuePair idPair = new BasicNameValuePair("rid", rid);
		BasicNameValuePair logiuidPair = new BasicNameValuePair("logiuid",
				logiuid);
		BasicNameValuePair encpassPair = new BasicNameValuePair("encpass",
				encpass);
		BasicNameValuePair startPair = new BasicNameValuePair("act", "list");
		BasicNameValuePair offsetPair = new BasicNameValuePair("page", n);
		BasicNameValuePair pageidPair = new BasicNameValuePair("max", m);
		// This fixed version tag goes with every list request; the reply-add request sends the
		// same value.
		BasicNameValuePair verPair = new BasicNameValuePair("av", "1.3");
		list.add(idPair);
		list.add(logiuidPair);
		list.add(encpassPair);
		list.add(startPair);
		list.add(offsetPair);
		list.add(pageidPair);
		list.add(verPair);
		String padapiUrl = UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, photoApiPath);
		
		NetworkService networkService = new NetworkService();
		networkService.sendAsyncRequest(new MBlogPicHandler(this), padapiUrl,
				list);
	}

	public interface CallBack {
		
		void resultInfo(String str);
		
		void resultList(ArrayList<NetPic> list);
		
		void handleErrorInfo(String type,String code);
		
		void error(int i);
		
	}
}
