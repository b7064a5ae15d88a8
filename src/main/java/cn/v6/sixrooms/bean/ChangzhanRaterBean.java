package cn.v6.sixrooms.bean;

public class ChangzhanRaterBean {

	private String alias;
	private String ok;

	public String getAlias() {
		return alias;
	}

	public String getOk() {
		return ok;
	}
}
