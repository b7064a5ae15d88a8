package cn.v6.sixrooms.bean;

/**
 * 六币和财富的更新。
 */
public class UpdateCoinWealthBean {

	/**
	 * coin6 and wealth are text. Parse them before comparing or adding.
	 */
	private String coin6;
	private String gid;
	private String wealth;

	public String getCoin6() {
		return coin6;
	}

	public String getGid() {
		return gid;
	}

	public String getWealth() {
		return wealth;
	}
}
