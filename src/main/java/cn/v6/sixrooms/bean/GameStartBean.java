package cn.v6.sixrooms.bean;

public class GameStartBean {

	private String gameid;

	public String getGameid() {
		return gameid;
	}
}
