package cn.v6.sixrooms.engine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;

/**
 * 上传头像：裁剪后的图片或图片文件，以JPEG上传
 */
public class UploadHeadPortraitEngine {

	private static final String PADAPI = "coop-mobile-uploadHeadPic.php";

	UploadHeadPortraitEngine.CallBack callBack;

	public UploadHeadPortraitEngine(UploadHeadPortraitEngine.CallBack callBack) {
		this.callBack = callBack;
	}

	public void sendPic(String path, String encpass, String logiuid) {
		sendPic(BitmapFactory.decodeFile(path), encpass, logiuid);
	}

	/** 图片为空或不能编码时回调error(1022) */
	public void sendPic(Bitmap bitmap, String encpass, String logiuid) {
		if (bitmap == null) {
			callBack.error(1022);
			return;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		MultipartEntity entity = new MultipartEntity();
		try {
			entity.addPart("encpass", new StringBody(encpass));
			entity.addPart("logiuid", new StringBody(logiuid));
			entity.addPart("file", new ByteArrayBody(out.toByteArray(), "image/jpeg", "head.jpg"));
		} catch (UnsupportedEncodingException e) {
			callBack.error(1022);
			return;
		}
		new NetworkService().uploadFileOrPic(new UploadHeadPortraitHandler(this),
				UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, PADAPI), entity);
	}

	/**
	 * 上传头像的结果，成功时为新头像地址
	 */
	public interface CallBack {
		void resultInfo(String picUrl);

		void errorString(String flag, String content);

		void error(int errorCode);
	}
}
