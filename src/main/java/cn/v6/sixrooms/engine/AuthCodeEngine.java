package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 兑换前的短信验证：获取验证码，再校验用户输入的验证码；校验的失败交给构造时给出的监听
 */
public class AuthCodeEngine {

	/**
	 * Both requests use this endpoint; the "act" parameter selects sending a code or verifying
	 * one.
	 */
	private static final String PADAPI = "auth-getAuthCode.php";

	final OnRequestFailedListener failedListener;

	public AuthCodeEngine(OnRequestFailedListener failedListener) {
		this.failedListener = failedListener;
	}

	public interface OnRequestSuccessListener {
		void onRequestSuccess(String content);
	}

	public interface OnRequestFailedListener {
		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	public interface GetAuthCodeCallBack extends OnRequestFailedListener {
		void success(String content);
	}

	public interface VerifyAuthCodeCallBack {
		/** @param coinV 验证通过后兑换时要带上的凭证 */
		void success(String coinV);
	}

	/** 向用户绑定的手机发送验证码 */
	public void getAuthCode(String logiuid, String encpass, GetAuthCodeCallBack callBack) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("act", "exchange"));
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("encpass", encpass));
		// Both success and failure go to callBack, since GetAuthCodeCallBack extends
		// OnRequestFailedListener.
		new NetworkService().sendAsyncRequest(new AuthCodeHandler(this, callBack),
				UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, PADAPI), params);
	}

	/** 校验验证码，成功时得到兑换凭证coinV */
	public void verifyAuthCode(String logiuid, String encpass, String code, VerifyAuthCodeCallBack callBack) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("act", "verify"));
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("encpass", encpass));
		params.add(new BasicNameValuePair("code", code));
		// Failures go to the engine's failedListener, because VerifyAuthCodeCallBack has only
		// success.
		new NetworkService().sendAsyncRequest(new RequestHandler(new VerifyAuthCodeSuccessListener(this, callBack)),
				UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, PADAPI), params);
	}

	/**
	 * 成功时把content交给successListener，失败交给engine的failedListener
	 */
	private final class RequestHandler extends Handler {
		final OnRequestSuccessListener successListener;

		RequestHandler(OnRequestSuccessListener successListener) {
			this.successListener = successListener;
		}

		@Override
		public void handleMessage(Message msg) {
			String result = msg.getData().getString("result");
			// "fail" from the network layer is reported as 1006.
			if ("fail".equals(result)) {
				failedListener.error(1006);
				return;
			}
			try {
				JSONObject json = new JSONObject(result);
				String flag = json.getString("flag");
				String content = json.getString("content");
				// Only flag "001" counts as success; any other flag is passed on with its content.
				if ("001".equals(flag)) {
					successListener.onRequestSuccess(content);
				} else {
					failedListener.handleErrorInfo(flag, content);
				}
			} catch (JSONException e) {
				// A body that is not JSON, or lacks flag or content, is reported as 1007.
				failedListener.error(1007);
			}
		}
	}
}
