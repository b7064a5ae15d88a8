package cn.v6.sixrooms.bean;

public class RoomUpgradeMsg {

	private String msgid;
	private String name;
	private String rank;
	private String type;

	public String getMsgid() {
		return msgid;
	}

	public String getName() {
		return name;
	}

	public String getRank() {
		return rank;
	}

	public String getType() {
		return type;
	}
}
