package cn.v6.sixrooms.bean;

/**
 * 房间粉丝榜上的一位用户。
 */
public class FansBean {

	/**
	 * Ranks, contribution and money are all text, so any arithmetic or sorting must parse them
	 * first.
	 */
	private String coin6rank;
	private String contribution;
	private String money;
	private String picuser;
	private String rid;
	private String uid;
	private String uname;

	public String getCoin6rank() {
		return coin6rank;
	}

	public String getContribution() {
		return contribution;
	}

	public String getMoney() {
		return money;
	}

	public String getPicuser() {
		return picuser;
	}

	public String getRid() {
		return rid;
	}

	public String getUid() {
		return uid;
	}

	public String getUname() {
		return uname;
	}
}
