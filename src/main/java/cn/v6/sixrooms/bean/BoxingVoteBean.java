package cn.v6.sixrooms.bean;

public class BoxingVoteBean {

	private String boxid;
	private String flag;

	public String getBoxid() {
		return boxid;
	}

	public String getFlag() {
		return flag;
	}
}
