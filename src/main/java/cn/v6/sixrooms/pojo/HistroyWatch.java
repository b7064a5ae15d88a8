package cn.v6.sixrooms.pojo;

public class HistroyWatch {

	private String rid;
	private String uid;

	public String getRid() {
		return rid;
	}

	public String getUid() {
		return uid;
	}
}
