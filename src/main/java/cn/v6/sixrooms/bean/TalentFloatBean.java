package cn.v6.sixrooms.bean;

public class TalentFloatBean {

	private String show;

	public String getShow() {
		return show;
	}
}
