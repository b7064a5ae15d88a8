/*
 * Reports frame statistics to UrlStrs.FRAME_STATISTICS_URL and signals success or an error code
 * through a CallBack. sendFrameStatistics appends the platform code and five caller values to the
 * URL and fires an asynchronous request through the shared network service.
 */
package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkServiceSingleton;

/**
 * 发送帧统计数据的engine
 */
public class FrameStatisticsEngine {
	protected static final String TAG = FrameStatisticsEngine.class.getSimpleName();
	CallBack callback;
	/**
	 * Sent as the p parameter, first in the query.
	 */
	private static String platformCode ="an";
	public interface CallBack {
		/**
		 * 返回错误信息
		 */
		void error(int errorCode);
		
		
		/**
		 * 发送成功的回调
		 */

		void success();
		}

	public FrameStatisticsEngine(CallBack callBack) {
		this.callback = callBack;
	}


	public void sendFrameStatistics(String d,String t,String f,String w,String u) {

		// Values are concatenated as given, in the order p, d, t, f, w, u. For example, d="1",
		// t="2", f="3", w="4", u="5" yields "?p=an&d=1&t=2&f=3&w=4&u=5".
		String fsurl = UrlStrs.FRAME_STATISTICS_URL+ "?p=" + platformCode+"&d="+d+"&t="+t+"&f="+f+"&w="+w+"&u="+u;
		
		NetworkServiceSingleton.createInstance().sendAsyncRequest(new FrameStatisticsResponse(this), fsurl, "");
	}
}
