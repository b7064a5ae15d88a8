package cn.v6.sixrooms.bean;

public class GamePlaneTimeBean {

	private String gid;
	private String money;
	private String time;

	public String getGid() {
		return gid;
	}

	public String getMoney() {
		return money;
	}

	public String getTime() {
		return time;
	}
}
