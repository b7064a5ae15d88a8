package cn.v6.sixrooms.engine;

/**
 * 上传头像的结果，成功时为新头像地址
 */
public interface UploadHeadPortraitEngine$CallBack {
	void resultInfo(String picUrl);

	/**
	 * Receives the server's flag and content for any flag other than "001".
	 */
	void errorString(String flag, String content);

	/**
	 * Codes seen: 1006 when the request fails, 1007 for an unparsable reply, 1022 when there is no
	 * picture to send.
	 */
	void error(int errorCode);
}
