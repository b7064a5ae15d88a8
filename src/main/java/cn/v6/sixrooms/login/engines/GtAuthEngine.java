/*
 * Requests a GT value with a fixed query and sends it asynchronously. The reply goes to a
 * GtAuthHandler built from this engine, which owns the caller's CallBack.
 */
package cn.v6.sixrooms.login.engines;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkServiceSingleton;

/**
 * 获取GT值用于前端验证
 * 
 *
 */
public class GtAuthEngine {
	
	/** 获取的GT值相关回调  */
	GtAuthEngine.CallBack callback;

    public GtAuthEngine(GtAuthEngine.CallBack callback) {
    	this.callback = callback;
    }

    public void getGtChanllenge() {
		String url = UrlStrs.URL_INDEX_INFO + "?" + "padapi=getGeeGt.php" + "&" + "prod=" + "10007";
		NetworkServiceSingleton.createInstance().sendAsyncRequest(new GtAuthHandler(this), url, "");
    }

    /**
     * Outcomes passed back: an error code, a server error with message and debug text, or success.
     */
    public interface CallBack {

    	void phoneError(int errortype);

    	void serverError(String msg, String debug);

    	void success(int success, String msg, String debug);

    }
}
