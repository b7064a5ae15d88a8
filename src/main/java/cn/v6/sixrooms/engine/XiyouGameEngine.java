/*
 * Sends two game requests, one placing a stake and one querying the stake state with its
 * countdown. Both go to UrlStrs.URL_INDEX_INFO, with the endpoint in the padapi query parameter
 * and the user fields as form pairs. Each call takes its own success callback, which goes to its
 * handler together with this engine, whose ErrorCallBack is fixed at construction.
 */
package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 西游接口引擎
 *
 */
public class XiyouGameEngine {

	protected static final String TAG = "XiyouGameEngine";

	/**
	 * Endpoint used by orderStake.
	 */
	private final String userApiPath = "flashgame-action-gameXiyouUser.php";
	/**
	 * Endpoint used by getGameTime.
	 */
	private final String timeApiPath = "flashgame-action-gameXiyouTime.php";
	ErrorCallBack errorCallBack;

	public interface ErrorCallBack {
		/**
		 * 错误码
		 */
		void error(int id);

		/**
		 * 有Flag不为001的错误信息提示
		 */
		void handleErrorInfo(String flag, String content);
	}

	public interface OrderStakeCallBack {
		void success(String content);

	}

	public interface GameTimeCallBack {
		void success(String countDown, String time);

	}

	public XiyouGameEngine(ErrorCallBack errorCallBack) {
		this.errorCallBack = errorCallBack;
	}

	/**
	 * 西游下注
	 * 
	 * @param logiuid
	 *            用户id
	 * @param encpass
	 *            加密
	 * @param num
	 *            金币数量
	 * @param coin6
	 *            1:六币
	 */
	public void orderStake(String logiuid, String encpass, String gid,
			String num, String coin6, OrderStakeCallBack callBack) {
		// Pairs go in the order logiuid, gid, num, coin6, encpass, and values are sent as given
		// without checks.
		List<NameValuePair> nvp = new ArrayList<NameValuePair>();
		nvp.add(new BasicNameValuePair("logiuid", logiuid));
		nvp.add(new BasicNameValuePair("gid", gid));
		nvp.add(new BasicNameValuePair("num", num));
		nvp.add(new BasicNameValuePair("coin6", coin6));
		nvp.add(new BasicNameValuePair("encpass", encpass));
		String url = UrlStrs.URL_INDEX_INFO + "?padapi=" + userApiPath;
		new NetworkService().sendAsyncRequest(new XiyouOrderStakeHandler(this,
				callBack), url, nvp);
	}

	/**
	 * 查询下注和倒计时
	 * 
	 * @param logiuid 用户的Id
	 * @param encpass
	 *            密钥
	 */
	public void getGameTime(String logiuid, String encpass, GameTimeCallBack callBack) {
		// Only the user id and encpass are sent; callBack is handed to XiyouGameTimeHandler
		// together with this engine.
		List<NameValuePair> nvp = new ArrayList<NameValuePair>();
		nvp.add(new BasicNameValuePair("logiuid", logiuid));
		nvp.add(new BasicNameValuePair("encpass", encpass));
		String url = UrlStrs.URL_INDEX_INFO + "?padapi=" + timeApiPath;
		new NetworkService().sendAsyncRequest(new XiyouGameTimeHandler(this,
				callBack), url, nvp);
	}
}
