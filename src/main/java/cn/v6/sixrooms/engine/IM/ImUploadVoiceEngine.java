/*
 * Uploads a recorded voice file as the step before sending the voice message. sendByteVoice reads
 * the file into bytes and builds a multipart form with the credentials, the bytes under the file's
 * own name and a type field. It then posts the form, and VoiceUploadHandler receives the reply
 * along with fileId, cmid and the path. A read or encoding failure ends with error 1025 and no
 * request.
 */
package cn.v6.sixrooms.engine.IM;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.bitmap.FileHelper;

import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;

public class ImUploadVoiceEngine {
	/**
	 * 类名
	 */
	protected static final String TAG = ImUploadVoiceEngine.class.getSimpleName();
	/**
	 * Reached by VoiceUploadHandler through the engine reference it is given.
	 */
	CallBack callBack;

	public interface CallBack {
		/**
		 * 需要根据location 去发 语音的接口,因为已经上传完了,需要把返回的后台位置,放入到 voice后的 voiceId里面去
		 * 
		 * @param location
		 *            返回后台上传的地址位置
		 */
		void resultInfo(String location, String fileId, String cmid, String filePath);

		/**
		 * 错误码
		 * 
		 * @param errorCode
		 */
		public void error(int errorCode, String fileId, String filePath);

		void errorString(String code, String msg, String fileId, String filePath);

	}

	public ImUploadVoiceEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	/** 先上传语音,后发送 */
	public void sendByteVoice(String voicePath, String fileId, String encpass, String logiuid, String cmid) {
		// The name is the text after the last "/", so "/a/b/rec1.amr" gives "rec1.amr". A path
		// with no "/" is kept whole, since lastIndexOf returns -1 and substring starts at 0.
		String fileName = voicePath.substring(voicePath.lastIndexOf("/") + 1);
		LogUtils.i(TAG, "fileName= " + fileName);

		MultipartEntity mpEntity = new MultipartEntity();
		VoiceUploadHandler uploadHandler = new VoiceUploadHandler(this, fileId, cmid, voicePath);
		byte[] dataResult;
		try {
			dataResult = FileHelper.readFileToBytes(voicePath);
			// The null check gates only the length log line.
			if (dataResult != null) {
				LogUtils.i(TAG, "音频文件不为空voice.length =" + dataResult.length);
			}
			mpEntity.addPart("encpass", new StringBody(encpass));
			mpEntity.addPart("logiuid", new StringBody(logiuid));
			// The bytes are sent with type "voice/flv" under the derived file name.
			mpEntity.addPart("file", new ByteArrayBody(dataResult, "voice/flv", fileName));
			mpEntity.addPart("type", new StringBody("file"));

		} catch (UnsupportedEncodingException e) {
			// Both failure paths pass cmid and the path as the second and third arguments of
			// error.
			callBack.error(1025, cmid, voicePath);
			e.printStackTrace();
			// An encoding failure stops here, as does a missing file below.
			return;
		} catch (FileNotFoundException e) {
			callBack.error(1025, cmid, voicePath);
			e.printStackTrace();
			return;
		}
		// Reached only after every form part was added.
		NetworkService networkService = new NetworkService();
		networkService.uploadFileOrPic(uploadHandler, UrlStrs.UPLOAD_FOR_VOICE, mpEntity);
	}
}
