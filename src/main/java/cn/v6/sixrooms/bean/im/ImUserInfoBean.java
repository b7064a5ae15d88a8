package cn.v6.sixrooms.bean.im;

/**
 * IM 好友列表中的一位用户。
 */
public class ImUserInfoBean {

	/**
	 * rank is text. There are no setters, so fields stay null unless filled reflectively.
	 */
	private String alias;
	private String rank;
	private String rid;
	private String uid;
	private String userpic;

	public String getAlias() {
		return alias;
	}

	public String getRank() {
		return rank;
	}

	public String getRid() {
		return rid;
	}

	public String getUid() {
		return uid;
	}

	public String getUserpic() {
		return userpic;
	}
}
