/*
 * Uploads a chat picture, the first of the two sending steps, from either a file path or a bitmap,
 * and reports progress through the CallBack. Both uploadPic overloads turn the image into bytes
 * within the limits below, call startUpload and then uploadBytes. uploadBytes posts a multipart
 * form and leaves the reply to PicUploadHandler. A null byte array or an encoding failure gives
 * error 1022 instead of a request.
 */
package cn.v6.sixrooms.engine.IM;

import android.graphics.Bitmap;

import cn.v6.sixrooms.bean.im.ImPicUploadBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.bitmap.FileHelper;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;

public class ImUploadChatPicEngine {

	/**
	 * 类名
	 */
	protected static final String TAG = ImUploadChatPicEngine.class.getSimpleName();

	/**
	 * 1024 * 1024, so 1048576 bytes, passed as the size limit to both FileHelper conversions.
	 */
	private double maxFileSize = 1024 * 1024; // 字节

	/**
	 * Only the path overload passes the height and width limits; the bitmap overload uses just the
	 * size limit.
	 */
	private double maxHeight = 550; // 像素

	private double maxWidth = 980; // 像素

	/**
	 * clientTag is sent under the form field "size", and productId under "pid".
	 */
	private String clientTag = "s6";

	private String productId = "1004";
	CallBack callBack;

	public ImUploadChatPicEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		/**
		 * 开始上传图片
		 * 
		 * @param cmid
		 */
		void startUpload(String cmid, String picPath);

		/**
		 * 错误码: 1022 图片上传, 已经知道, 不需要 code msg, 后续根据回调请求接口
		 * 
		 * @param errorCode
		 */
		void error(int errorCode, String cmid, String picPath);

		/**
		 * 图片已经上传完毕
		 * 
		 * @param cmid
		 */
		void picInfo(ImPicUploadBean bigPic,ImPicUploadBean pic, String cmid);

		/**
		 * 失败信息
		 * 
		 * @param code
		 * @param msg
		 */
		void handleErrorInfo(String code, String msg, String cmid, String picPath);
	}

	public void uploadPic(String picPath, String cmid) {
		try {
			// Any exception from the conversion, from startUpload or from uploadBytes lands in the
			// "999" report. A caller can therefore see startUpload followed by handleErrorInfo.
			byte[] dataResult = FileHelper.pathToByte(picPath, maxWidth, maxHeight, maxFileSize);

			callBack.startUpload(cmid, picPath);
			uploadBytes(dataResult, cmid, picPath);
		} catch (Exception e) {
			callBack.handleErrorInfo("999", "图片异常, 请重新选择图片.", cmid, picPath);
		}

	}

	/** 上传二进制内容 */
	public void uploadPic(Bitmap bitmap, String cmid, String picPath) {
		// The bytes go to FileHelper.writeFile with picPath before the upload. Unlike the path
		// overload, nothing here catches exceptions.
		byte[] dataResult = FileHelper.bitmapToByte(bitmap, maxFileSize);
		FileHelper.writeFile(picPath, dataResult);
		callBack.startUpload(cmid, picPath);
		uploadBytes(dataResult, cmid, picPath);

	}

	/** 提交上传 */
	private void uploadBytes(byte[] dataResult, String cmid, String picPath) {
        try {
			// startUpload has already fired by now, so a null conversion shows up as startUpload
			// followed by error 1022.
			if (dataResult == null) {
				callBack.error(1022, cmid, picPath);
			} else {
                PicUploadHandler handler = new PicUploadHandler(this, cmid, picPath);
                MultipartEntity mpEntity = new MultipartEntity();
                mpEntity.addPart("size", new StringBody(clientTag));
                mpEntity.addPart("pid", new StringBody(productId));
                // The bytes are always named "pic.jpg" with type image/pjpeg, whatever format they
                // came from.
                ByteArrayBody byteArrayBody = new ByteArrayBody(dataResult, "image/pjpeg", "pic.jpg");
                mpEntity.addPart("file", byteArrayBody);
                NetworkService networkService = new NetworkService();
                networkService.uploadFileOrPic(handler,UrlStrs.UPLOAD_FOR_GENERAL, mpEntity);
			}
		} catch (UnsupportedEncodingException e) {
            callBack.error(1022, cmid, picPath);
            e.printStackTrace();
		}
	}
}
