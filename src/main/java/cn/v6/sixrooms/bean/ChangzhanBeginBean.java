package cn.v6.sixrooms.bean;

import java.util.List;

/**
 * 唱战一轮开始：时长和评委。
 */
public class ChangzhanBeginBean {

	private String duration;
	private List<ChangzhanRaterBean> jury;

	/**
	 * duration is a string and must be parsed before it is used as a number.
	 */
	public String getDuration() {
		return duration;
	}

	public List<ChangzhanRaterBean> getJury() {
		return jury;
	}
}
