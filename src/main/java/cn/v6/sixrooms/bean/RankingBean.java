package cn.v6.sixrooms.bean;

/**
 * 排行榜上的一位用户。
 */
public class RankingBean {
	private String uid;
	private String username;
	private String rid;
	/**
	 * level is text, not a number, so parse it before comparing ranks.
	 */
	private String level;
	private String pic;

	public String getUid() {
		return uid;
	}

	public String getUsername() {
		return username;
	}

	public String getRid() {
		return rid;
	}

	public String getLevel() {
		return level;
	}

	public String getPic() {
		return pic;
	}
}
