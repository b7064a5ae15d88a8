package cn.v6.sixrooms.bean;

public class UserInfoBean {

	private String uid;
	private String uname;
	private String urid;

	public String getUid() {
		return uid;
	}

	public String getUname() {
		return uname;
	}

	public String getUrid() {
		return urid;
	}
}
