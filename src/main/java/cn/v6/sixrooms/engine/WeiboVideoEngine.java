package cn.v6.sixrooms.engine;

import android.text.TextUtils;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;

/**
 * @Description: 视频的业务层
 *
 */
public class WeiboVideoEngine {

	private String videoApiPath = "v27Json.php";
	WeiboVideoEngine.CallBack callBack;
	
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
	 * 视频的构造函数
	 */
	public WeiboVideoEngine(CallBack callBack){
		this.callBack = callBack;
	}
	
	/**
	 * 获取视频资源
	 * @param vid 微吧视频的第三方播放地址 
	 */
	public void getVideoResource(String vid){
		// An empty vid sends no request and no callback.
		if(!TextUtils.isEmpty(vid)){
			int start = vid.indexOf("vid=");
			// Both markers must be present, with "&act" after "vid=". Otherwise no request
			// and no callback is made.
			int end = vid.lastIndexOf("&act");
			if(start < 0 || end < start+"vid=".length()){
				return;
			}
			// 截取 "vid=" 与 "&act" 之间的视频id
			String subString = vid.substring(start+"vid=".length(), end);
			String url = UrlStrs.URL_INDEX_INFO +"?padapi="+ videoApiPath + "&vid=" + subString;
			new NetworkService().sendAsyncRequest(new WeiboVideoHandler(this), url, "");
		}
	}
}
