package cn.v6.sixrooms.bean.im;

public class ImVoiceBean {

	private long mid;
	private String tm;
	private String voiceurl;

	public long getMid() {
		return mid;
	}

	public String getTm() {
		return tm;
	}

	public String getVoiceurl() {
		return voiceurl;
	}
}
