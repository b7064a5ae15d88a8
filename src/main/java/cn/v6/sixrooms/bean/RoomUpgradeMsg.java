package cn.v6.sixrooms.bean;

/**
 * 房间里的升级消息：用户名、等级、类型和微博消息 id。
 */
public class RoomUpgradeMsg {

	private String msgid;
	private String name;
	/**
	 * rank is an int, so it reads 0 when never filled.
	 */
	private int rank;
	private String type;

	public String getMsgid() {
		return msgid;
	}

	public String getName() {
		return name;
	}

	public int getRank() {
		return rank;
	}

	public String getType() {
		return type;
	}
}
