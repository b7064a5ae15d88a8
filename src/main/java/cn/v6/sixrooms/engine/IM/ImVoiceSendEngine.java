/*
 * Sends a voice message that points to audio already uploaded, as the step after the voice upload.
 * sendVoice posts the credentials, the recipient, the uploaded voice address and the length in
 * seconds. A VoiceSendHandler built with cmId and filePath receives the reply.
 */
package cn.v6.sixrooms.engine.IM;

import cn.v6.sixrooms.bean.im.ImVoiceBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class ImVoiceSendEngine {
	/**
	 * 类名
	 */
	protected static final String TAG = ImVoiceSendEngine.class.getSimpleName();
	/**
	 * The reply handler is given this engine and reaches the callback through it.
	 */
	CallBack callBack;

	private String apiPath = "im-msg_voice.php";

	public interface CallBack {

		/**
		 * 错误码
		 * 
		 * @param errorCode
		 */
		public void error(int errorCode,String errorMsg, String cmId);

		/**
		 * 发送语音成功
		 */
		public void sendVoiceSucceed(ImVoiceBean imVoiceResultBean,String cmId);

		/**
		 * 失败信息
		 * 
		 * @param code
		 * @param msg
		 */
		void handleErrorInfo(String code, String msg, String errorMsg, String cmId);
	}

	public ImVoiceSendEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	/******
	 * 
	 * @param tuid 接收者
	 * @param voiceUrl 语音路径
	 * @param second 语音时长
	 * @param encpass 验证码
	 * @param logiuid id
	 * @param cmId 录音唯一
	 * @param filePath语音文件
	 */
	public void sendVoice(String tuid, String voiceUrl, String second, String encpass, String logiuid, String cmId,String filePath) {
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		BasicNameValuePair logiuidPair = new BasicNameValuePair("logiuid", logiuid);
		BasicNameValuePair encpassPair = new BasicNameValuePair("encpass", encpass);
		BasicNameValuePair tuidPair = new BasicNameValuePair("tuid", tuid);
		// voiceUrl and second are sent exactly as given, with no checks or conversion.
		BasicNameValuePair voiceUrlPair = new BasicNameValuePair("voiceUrl", voiceUrl);
		BasicNameValuePair secondPair = new BasicNameValuePair("second", second);
		list.add(logiuidPair);
		list.add(encpassPair);
		list.add(tuidPair);
		list.add(voiceUrlPair);
		list.add(secondPair);

		// The endpoint is built from apiPath with getPadapiUrl.
		String url = UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, apiPath);

		NetworkService networkService = new NetworkService();

		// cmId and filePath are never sent to the server; they travel only with the handler, so
		// the reply can be matched to the local message and file.
		VoiceSendHandler handler = new VoiceSendHandler(this, cmId,filePath);
		// The log line below runs after the request has been started.
		networkService.sendAsyncRequest(handler, url, list);
		// encpass is left out of the log
		LogUtils.i(TAG, "tuid=" + tuid + " voiceUrl=" + voiceUrl + " second=" + second);
	}

}
