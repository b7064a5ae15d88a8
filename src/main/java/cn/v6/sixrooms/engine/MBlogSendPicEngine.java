/*
 * Uploads one picture as a multipart form. sendMBlogPic fills in fixed fields, the credentials and
 * the image bytes, then hands the entity to NetworkService.uploadFileOrPic with a handler wrapping
 * this engine. The image bytes come either from the caller's array or, when a path is given, from
 * FileHelper.pathToByte under the limits held in fields. A failure before sending reports code
 * 1022 to the callback and returns without a request.
 */
package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.v6library.utils.bitmap.FileHelper;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;

public class MBlogSendPicEngine {

	protected static final String TAG = MBlogSendPicEngine.class.getSimpleName();
	private String uploadApiPath = "message-fansq_message_uploadpic.php";
	// 限制
		private double maxFileSize = 1024 * 1024;
		private double maxWidth = 550;
		private double maxHeight = 980;
	
	CallBack callback;

	public MBlogSendPicEngine(CallBack callback) {
		this.callback = callback;
	}

	
	/**
	 * A non-null path takes precedence: data is replaced by the bytes read from the path, even
	 * when the caller also passed an array.
	 */
	public void sendMBlogPic(byte[] data, String path, String encpass) {
		MultipartEntity mpEntity = new MultipartEntity();

		try {
			mpEntity.addPart("callback", new StringBody(""));
			mpEntity.addPart("url", new StringBody(""));
			mpEntity.addPart("for", new StringBody("2"));
			mpEntity.addPart("encpass", new StringBody(encpass));
			// When no user bean is set, logiuid is left out rather than sent empty.
			if (UserInfoUtils.getUserBean() != null) {
				mpEntity.addPart("logiuid", new StringBody(UserInfoUtils.getUserBean().getId()));
			}
			
			if (path != null) {
				// The argument order is height, then width, then size.
				data = FileHelper.pathToByte(path, maxHeight, maxWidth, maxFileSize);
			}
			

			// Null here covers both a null array with no path and a path that pathToByte turned
			// into null.
			if (data != null) {
				ByteArrayBody bab = new ByteArrayBody(data, "image/pjpeg", "pic.jpg");
				mpEntity.addPart("file", bab);
			} else {
				callback.error(1022);
				return;
			}

		} catch (UnsupportedEncodingException e) {
			callback.error(1022);
			e.printStackTrace();
			return;
		}
		String padapiUrl = UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, uploadApiPath);
		NetworkService networkService = new NetworkService();
		// A multipart entity goes through uploadFileOrPic instead of sendAsyncRequest.
		networkService.uploadFileOrPic(new MBlogSendPicHandler(this) ,padapiUrl, mpEntity);
		
	}

	public interface CallBack {
		
		void resultInfo(String str);
		
		void handleErrorInfo(String type,String code);
		
		void error(int i);
		
	}

}
