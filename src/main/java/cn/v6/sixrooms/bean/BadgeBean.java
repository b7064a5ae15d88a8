package cn.v6.sixrooms.bean;

/**
 * 聊天消息里发言人的徽章：特权 priv、座驾 prop 和 pngcar、房间号 rid。
 */
public class BadgeBean {

	private String pngcar;
	private String priv;
	private String prop;
	private String rid;

	/**
	 * Every field is a string, rid included, and each reads null when never set.
	 */
	public String getPngcar() {
		return pngcar;
	}

	public String getPriv() {
		return priv;
	}

	public String getProp() {
		return prop;
	}

	public String getRid() {
		return rid;
	}
}
