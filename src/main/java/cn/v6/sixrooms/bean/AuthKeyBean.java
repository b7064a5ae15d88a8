package cn.v6.sixrooms.bean;

public class AuthKeyBean {

	private int speakState;

	public int getSpeakState() {
		return speakState;
	}
}
