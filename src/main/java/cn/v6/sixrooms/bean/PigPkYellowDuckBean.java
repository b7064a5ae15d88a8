package cn.v6.sixrooms.bean;

import java.util.List;

/**
 * 猪猪大战小黄鸭的状态：类型、标题、状态、结束时间和双方。
 */
public class PigPkYellowDuckBean {

	/**
	 * etm and state are text, and prop is null, not empty, when never filled.
	 */
	private String etm;
	private List<PigPkYellowDuckUser> prop;
	private String state;
	private String title;
	private String type;

	public String getEtm() {
		return etm;
	}

	public List<PigPkYellowDuckUser> getProp() {
		return prop;
	}

	public String getState() {
		return state;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}
}
