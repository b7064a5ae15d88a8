package cn.v6.sixrooms.bean;

/**
 * 头条榜上的一位用户。
 */
public class OnHeadlineBean {

	private String alias;
	/**
	 * num is text, so parse it before comparing headline counts.
	 */
	private String num;
	private String pic;
	private String rid;
	private String uid;

	public String getAlias() {
		return alias;
	}

	public String getNum() {
		return num;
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
}
