/*
 * Deletes a message on the server. delMsg builds the request URL by hand, with encpass, the
 * message id and the current user's id all in the query string. It sends the URL asynchronously
 * through a new NetworkService, with a DeleteMsgResponseCallback that wraps this engine. Success
 * or failure is reported only through the CallBack passed to the constructor.
 */
package cn.v6.sixrooms.engine;

import android.annotation.SuppressLint;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import java.net.URLEncoder;

/**
 * 
 * @ClassName: DeleteMsgEngine
 * @Description: 删除消息接口
 *
 */
@SuppressLint("HandlerLeak")
public class DeleteMsgEngine{
	protected static final String TAG = DeleteMsgEngine.class.getSimpleName();
	CallBack callBack;

	public DeleteMsgEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void resultSuccess();

		void error(int what);

		void handlerResultInfo(String code,String msg);
	}
	/**
	 * 
	 * 描述: 删除消息
	 */
	public void delMsg(String id, String encpass) {
		StringBuilder sb = new StringBuilder();
		// The single-argument encode uses the platform default charset.
		encpass = URLEncoder.encode(encpass);
		// 将特殊字符“|”替换为“&7C”
		encpass = encpass.replace("|", "&7C");
		sb.append(UrlStrs.URL_INDEX_INFO).append("?padapi=message-message_del.php")
				.append("&encpass=").append(encpass).append("&id=").append(id)
				.append("&logiuid=").append(UserInfoUtils.getUserBean().getId());
		String url = sb.toString();
		new NetworkService().sendAsyncRequest(new DeleteMsgResponseCallback(this),
				url, "");
	}
}
