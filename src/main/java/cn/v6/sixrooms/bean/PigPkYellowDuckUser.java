package cn.v6.sixrooms.bean;

/**
 * 猪猪大战小黄鸭中一方的队长和数量。
 */
public class PigPkYellowDuckUser {

	private String captain;
	private String num;

	public String getCaptain() {
		return captain;
	}

	public String getNum() {
		return num;
	}
}
