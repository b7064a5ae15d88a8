package cn.v6.sixrooms.bean;

/**
 * 我的粉丝列表中的一位用户。
 */
public class MineFansBean {

	/**
	 * coin6rank and money are text here, so parse them before ranking or summing.
	 */
	private String coin6rank;
	private String money;
	private String picuser;
	private String uid;
	private String uname;

	public String getCoin6rank() {
		return coin6rank;
	}

	public String getMoney() {
		return money;
	}

	public String getPicuser() {
		return picuser;
	}

	public String getUid() {
		return uid;
	}

	public String getUname() {
		return uname;
	}
}
