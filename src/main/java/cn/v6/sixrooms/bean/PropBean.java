package cn.v6.sixrooms.bean;

public class PropBean {

	private String guard_rid;
	private String guard_uid;
	private String propid;

	public String getGuard_rid() {
		return guard_rid;
	}

	public String getGuard_uid() {
		return guard_uid;
	}

	public String getPropid() {
		return propid;
	}
}
