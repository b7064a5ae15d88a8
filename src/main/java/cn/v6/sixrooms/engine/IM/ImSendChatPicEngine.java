/*
 * Sends a chat picture message that refers to an image already uploaded, as the second of the two
 * steps. sendPicUrl posts the sender, recipient, picture size and uploaded address. PicSendHandler
 * then reports the reply through the CallBack, adding cmid and upFile to error reports.
 */
package cn.v6.sixrooms.engine.IM;

import cn.v6.sixrooms.bean.im.ImPicResultBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class ImSendChatPicEngine {

	/**
	 * 类名
	 */
	protected static final String TAG = ImSendChatPicEngine.class.getSimpleName();
	/**
	 * Read by PicSendHandler through the engine reference it is given.
	 */
	CallBack callBack;

	private String apiPath = "im-msg_pic.php";

	public ImSendChatPicEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		/**
		 * 错误码
		 * 
		 * @param errorCode
		 */
		void error(int errorCode, String cmid, String picPath);

		void result(ImPicResultBean bean);

		/**
		 * 失败信息
		 * 
		 * @param code
		 * @param msg
		 */
		void handleErrorInfo(String code, String msg, String cmid, String picPath);
	}

	/**
	 * 先调用上传图片接口拿到返回的 
	 * src
	 * bigsrc
	 * 字段,然后在调用私信发送图片的接口
	 * upfile:source字段,代表已经上传成功的图片地址.发送图片和发送文字,分2步进行.
	 */
	public void sendPicUrl (String logiuid, String tuid,String width, String height, String upFile, String encpass, String cmid) {
		
		// The endpoint is built from apiPath with getPadapiUrl, unlike the engines that pass
		// padapi as a URL pair.
		String url = UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, apiPath);
		NetworkService networkService = new NetworkService();
		// The handler keeps cmid and upFile, which it later reports back as picPath, so failures
		// can name the pending local message.
		PicSendHandler handler = new PicSendHandler(this, cmid, upFile);
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		list.add(new BasicNameValuePair("logiuid", logiuid));
		list.add(new BasicNameValuePair("width", width));
		list.add(new BasicNameValuePair("height", height));
		list.add(new BasicNameValuePair("tuid", tuid));
		list.add(new BasicNameValuePair("upfile", upFile));
		list.add(new BasicNameValuePair("encpass", encpass));
		networkService.sendAsyncRequest(handler, url, list);
	}
}
