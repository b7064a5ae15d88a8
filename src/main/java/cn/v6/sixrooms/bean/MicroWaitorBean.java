package cn.v6.sixrooms.bean;

public class MicroWaitorBean {

	private String alias;
	private String coin6rank;
	private String flag;
	private String picuser;
	private String uid;
	private String urid;

	public String getAlias() {
		return alias;
	}

	public String getCoin6rank() {
		return coin6rank;
	}

	public String getFlag() {
		return flag;
	}

	public String getPicuser() {
		return picuser;
	}

	public String getUid() {
		return uid;
	}

	public String getUrid() {
		return urid;
	}
}
