package cn.v6.sixrooms.bean;

/**
 * 关注列表中的一位用户。
 */
public class FollowUserBean {

	/**
	 * isLive and isSpecial are strings rather than booleans, so checks compare text and must allow
	 * null.
	 */
	private String isLive;
	private String isSpecial;
	private String pic;
	private String rid;
	private String uid;
	private String username;
	private String wealthrank;

	public String getIsLive() {
		return isLive;
	}

	public String getIsSpecial() {
		return isSpecial;
	}

	public String getPic() {
		return pic;
	}

	public String getRid() {
		return rid;
	}

	public String getUid() {
		return uid;
	}

	public String getUsername() {
		return username;
	}

	public String getWealthrank() {
		return wealthrank;
	}
}
