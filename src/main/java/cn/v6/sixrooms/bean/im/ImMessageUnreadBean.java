package cn.v6.sixrooms.bean.im;

public class ImMessageUnreadBean {

	private String alias;
	private long lasttmInLong;
	private int login;
	private int mid;
	private int num;
	private String rid;
	private long senduid;
	private long tmLong;
	private int type;
	private long uid;
	private String userpic;
	private String lasttm;

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public long getLasttmInLong() {
		return lasttmInLong;
	}

	public int getLogin() {
		return login;
	}

	public void setLogin(int login) {
		this.login = login;
	}

	public int getMid() {
		return mid;
	}

	public int getNum() {
		return num;
	}

	public String getRid() {
		return rid;
	}

	public void setRid(String rid) {
		this.rid = rid;
	}

	public long getSenduid() {
		return senduid;
	}

	public long getTmLong() {
		return tmLong;
	}

	public void setTmLong(long tmLong) {
		this.tmLong = tmLong;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public long getUid() {
		return uid;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public String getUserpic() {
		return userpic;
	}

	public void setUserpic(String userpic) {
		this.userpic = userpic;
	}

	public void setLasttm(String lasttm) {
		this.lasttm = lasttm;
	}
}
