package cn.v6.sixrooms.bean.im;

/**
 * 我的群组中的一个群。
 */
public class ImGroupBean {

	/**
	 * There are no setters, so these fields stay null unless filled reflectively.
	 */
	private String alias;
	private String gid;
	private String type;
	private String userpic;

	public String getAlias() {
		return alias;
	}

	public String getGid() {
		return gid;
	}

	public String getType() {
		return type;
	}

	public String getUserpic() {
		return userpic;
	}
}
