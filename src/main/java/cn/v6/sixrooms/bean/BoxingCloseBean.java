package cn.v6.sixrooms.bean;

public class BoxingCloseBean {

	private String boxid;

	public String getBoxid() {
		return boxid;
	}
}
