package cn.v6.sixrooms.bean;

/**
 * 客户端配置：伴奏开关、定位开关、直播尺寸和 H5 礼物开关。
 */
public class ConfigureInfoBean {

	/**
	 * These switches are strings, not booleans, so each can also be null when never filled.
	 */
	private String banzou;
	private String gps;
	private String h5flag;
	private String livesize;

	public String getBanzou() {
		return banzou;
	}

	public String getGps() {
		return gps;
	}

	public String getH5flag() {
		return h5flag;
	}

	public String getLivesize() {
		return livesize;
	}
}
