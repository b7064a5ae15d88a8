package cn.v6.sixrooms.bean.im;

/**
 * 群成员列表中的一位用户。
 */
public class ImGroupUserRoomInfoBean {

	private String alias;
	/**
	 * Ranks and online are text here, unlike the int ranks in IMSearchResultUserInfoBean. Parse
	 * them before comparing.
	 */
	private String coin6rank;
	private String online;
	private String picuser;
	private String rid;
	private String uid;
	private String wealthrank;

	public String getAlias() {
		return alias;
	}

	public String getCoin6rank() {
		return coin6rank;
	}

	public String getOnline() {
		return online;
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

	public String getWealthrank() {
		return wealthrank;
	}
}
