package cn.v6.sixrooms.engine;

import android.graphics.Bitmap;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.message.BasicNameValuePair;

/**
 * 主播开播：取推流地址（XML），检查房间是否已在直播，没有则创建直播；关播；上传直播海报
 */
public class LiveRoomEngine {

	public static final String TAG = "LiveRoomEngine";

	ILiveInitListener liveInitListener;
	IOfflineListener offlineListener;
	UploadListener uploadListener;

	/** 推流服务器（uploadip） */
	String liveTitle;
	/** 备用推流地址 */
	String streamIp;
	/** 流名（flvtitle） */
	String liveId;

	public interface ILiveInitListener {
		void start(String ip, String streamIp, String liveId, boolean created);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	public interface IOfflineListener {
		void finish();

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	public interface UploadListener {
		void uploadSuccess();

		void uploadFail(String flag, String content);

		void error(int errorCode);
	}

	public void setLiveInitListener(ILiveInitListener liveInitListener) {
		this.liveInitListener = liveInitListener;
	}

	public void setOfflineListener(IOfflineListener offlineListener) {
		this.offlineListener = offlineListener;
	}

	public void setUploadListener(UploadListener uploadListener) {
		this.uploadListener = uploadListener;
	}

	private static String url(String padapi) {
		return UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, padapi);
	}

	/**
	 * Takes key, value pairs in order, and an odd count throws ArrayIndexOutOfBoundsException. For
	 * example, params("rid","8","p","2") gives rid=8 and p=2.
	 */
	private static List<NameValuePair> params(String... keyValues) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		for (int i = 0; i < keyValues.length; i += 2) {
			params.add(new BasicNameValuePair(keyValues[i], keyValues[i + 1]));
		}
		return params;
	}

	/**
	 * 开播第一步：取推流地址，之后自动检查/创建直播
	 *
	 * @param isHost   主播本人开播；网络失败时报1026
	 * @param flvTitle 重连时沿用的流名，首次为空
	 */
	public void getStreamIP(String rid, String uid, String encpass, boolean isHost, String flvTitle) {
		// isHost and flvTitle travel with the handler for the later check and create steps.
		new NetworkService().sendAsyncRequest(new StreamIpHandler(this, rid, uid, encpass, isHost, flvTitle),
				url("live-getUploadIp.php"), params("rid", rid, "logiuid", uid, "encpass", encpass));
	}

	/**
	 * The ip argument is sent as uploadip.
	 */
	void checkLive(String ip, String rid, String uid, String encpass, boolean isHost, String flvTitle) {
		new NetworkService().sendAsyncRequest(new CheckLiveHandler(this, rid, uid, encpass, isHost, flvTitle),
				url("live-checkLive.php"), params("rid", rid, "logiuid", uid, "encpass", encpass, "uploadip", ip));
	}

	/**
	 * Sends the liveTitle field as uploadip, not an argument, so liveTitle must already hold the
	 * upload server.
	 */
	void createLive(String rid, String uid, String encpass, boolean isHost, String flvTitle) {
		new NetworkService().sendAsyncRequest(new CreateLiveHandler(this, liveTitle, isHost),
				url("live-createLive.php"),
				params("rid", rid, "logiuid", uid, "encpass", encpass, "uploadip", liveTitle, "flvtitle", flvTitle));
	}

	/** 推流已开始，通知服务器 */
	public void liveStart(String rid, String uid, String encpass) {
		// flvtitle comes from the liveId field, so liveId must be set before this call.
		new NetworkService().sendAsyncRequest(new LiveStartHandler(this), url("live-liveStart.php"),
				params("rid", rid, "logiuid", uid, "encpass", encpass, "flvtitle", liveId));
	}

	public void offLive(String uid, String encpass, String rid) {
		new NetworkService().sendAsyncRequest(new OffLiveHandler(this), url("live-offLive.php"),
				params("logiuid", uid, "encpass", encpass, "rid", rid));
	}

	/** 上传直播海报（JPEG） */
	public void sendLiveCover(String uid, String encpass, Bitmap poster) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// JPEG quality is 90 out of 100.
		poster.compress(Bitmap.CompressFormat.JPEG, 90, out);
		MultipartEntity entity = new MultipartEntity();
		try {
			entity.addPart("logiuid", new StringBody(uid));
			entity.addPart("encpass", new StringBody(encpass));
			entity.addPart("file", new ByteArrayBody(out.toByteArray(), "image/jpeg", "cover.jpg"));
		} catch (UnsupportedEncodingException e) {
			// uploadListener is called on this path, so it must be set before sendLiveCover. Code
			// 1022 means a text part could not be encoded.
			uploadListener.error(1022);
			return;
		}
		new NetworkService().uploadFileOrPic(new SendLiveCoverHandler(this), url("live-uploadCover.php"), entity);
	}
}
