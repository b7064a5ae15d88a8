package cn.v6.sixrooms.bean;

public class RoomEventFloatBean {

	private String eid;
	private String elogo;

	public String getEid() {
		return eid;
	}

	public String getElogo() {
		return elogo;
	}
}
