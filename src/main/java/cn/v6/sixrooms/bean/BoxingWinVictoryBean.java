package cn.v6.sixrooms.bean;

public class BoxingWinVictoryBean {

	private String boxid;
	private int win;

	public String getBoxid() {
		return boxid;
	}

	public int getWin() {
		return win;
	}
}
