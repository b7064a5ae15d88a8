package cn.v6.sixrooms.bean;

import java.util.List;

/**
 * 唱战当前的状态：赛程、标签、排名、票数、荣誉和赛况消息。
 */
public class ChangzhanStatusBean {

	private String favrank;
	private String favscore;
	private List<String> honor;
	private List<ChangzhanStatusMsgBean> msg;
	private String schedule;
	private String schtag;

	public String getFavrank() {
		return favrank;
	}

	public String getFavscore() {
		return favscore;
	}

	/**
	 * honor and msg read null when never set. favrank and favscore are strings, not numbers.
	 */
	public List<String> getHonor() {
		return honor;
	}

	public List<ChangzhanStatusMsgBean> getMsg() {
		return msg;
	}

	public String getSchedule() {
		return schedule;
	}

	public String getSchtag() {
		return schtag;
	}
}
