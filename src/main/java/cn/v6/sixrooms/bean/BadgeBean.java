package cn.v6.sixrooms.bean;

public class BadgeBean {

	private String pngcar;
	private String priv;
	private String prop;
	private String rid;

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
