package cn.v6.sixrooms.pojo;

/**
 * 动态相册的一张网络图片。
 */
public class NetPic {
	private String url;

	public String getUrl() {
		return url;
	}
}
