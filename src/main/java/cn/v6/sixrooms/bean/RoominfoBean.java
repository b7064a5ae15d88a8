package cn.v6.sixrooms.bean;

public class RoominfoBean {

	private String alias;
	private String id;
	private String rid;
	private String uoption;
	private String wealthrank;

	public String getAlias() {
		return alias;
	}

	public String getId() {
		return id;
	}

	public String getRid() {
		return rid;
	}

	public String getUoption() {
		return uoption;
	}

	public String getWealthrank() {
		return wealthrank;
	}
}
