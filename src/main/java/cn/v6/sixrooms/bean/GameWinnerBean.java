package cn.v6.sixrooms.bean;

public class GameWinnerBean {

	private String outer;

	public String getOuter() {
		return outer;
	}
}
