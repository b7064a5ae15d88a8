package cn.v6.sixrooms.bean;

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
