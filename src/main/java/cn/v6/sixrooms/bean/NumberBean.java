package cn.v6.sixrooms.bean;

public class NumberBean {

	private String number;

	public String getNumber() {
		return number;
	}
}
