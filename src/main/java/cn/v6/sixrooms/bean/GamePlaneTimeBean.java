package cn.v6.sixrooms.bean;

/**
 * 带你飞的倒计时和奖池。
 */
public class GamePlaneTimeBean {

	/**
	 * time and money are text, so parse them before numeric use.
	 */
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
