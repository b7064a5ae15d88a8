package cn.v6.sixrooms.bean;

/**
 * 房间里的一位用户：uid、昵称和房间号。
 */
public class UserInfoBean {

	/**
	 * urid is the room number, per the class comment. All three fields stay null until set.
	 */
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

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setUname(String uname) {
		this.uname = uname;
	}

	public void setUrid(String urid) {
		this.urid = urid;
	}
}
