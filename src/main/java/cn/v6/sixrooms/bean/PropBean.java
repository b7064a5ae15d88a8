package cn.v6.sixrooms.bean;

/**
 * 我的道具中的一项。
 */
public class PropBean {

	/**
	 * All fields are text, etm and state included, and none has a setter, so each stays null until
	 * filled from outside.
	 */
	private String guard_rid;
	private String guard_uid;
	private String propid;
	private String etm;
	private String pic;
	private String state;
	private String title;
	private String type;

	public String getGuard_rid() {
		return guard_rid;
	}

	public String getGuard_uid() {
		return guard_uid;
	}

	public String getPropid() {
		return propid;
	}

	public String getEtm() {
		return etm;
	}

	public String getPic() {
		return pic;
	}

	public String getState() {
		return state;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}
}
