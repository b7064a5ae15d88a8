/*
 * Requests an audio resource by id. The id is appended to the query string on
 * UrlStrs.URL_INDEX_INFO and sent with an empty body to WeiboAudioHandler, which is given this
 * engine and so its CallBack.
 */
package cn.v6.sixrooms.engine;

import android.text.TextUtils;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;

/**
 * @Description: 微吧音频接口
 *
 */
public class WeiboAudioEngine {
	
	private String audioApiPath = "mp3-playmp3.php";
	WeiboAudioEngine.CallBack callBack;
	
	public interface CallBack{
		void result(String result);
		/**
		 * 具体的错误信息提示
		 * @param id 错误码，用来区分具体错误
		 * @param msg 错误描述
		 */
		void handleErrorInfo(String id,String msg);
		void error(int id);
	}
	
	/**
	 * 微吧音频构造函数
	 */
	public WeiboAudioEngine(CallBack callBack){
		this.callBack = callBack;
	}
	
	/**
	 * 获取音频资源
	 * @param aid 音频id
	 */
	public void getAudioResource(String aid){
		// An empty or null aid sends no request and triggers no callback.
		if(!TextUtils.isEmpty(aid)){
			String url = UrlStrs.URL_INDEX_INFO + "?padapi="+ audioApiPath + "&aid=" + aid;
			new NetworkService().sendAsyncRequest(new WeiboAudioHandler(this), url, "");
		}
	}
}
