package cn.v6.sixrooms.bean;

public class WelcomeBean {

	private String sf;

	public String getSf() {
		return sf;
	}
}
