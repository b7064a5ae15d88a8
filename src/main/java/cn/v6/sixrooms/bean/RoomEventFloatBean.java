package cn.v6.sixrooms.bean;

/**
 * 房间活动浮层：活动 id 和图标。
 */
public class RoomEventFloatBean {

	/**
	 * There are no setters, so eid, elogo and url stay null unless filled from outside.
	 */
	private String eid;
	private String elogo;
	private String url;

	public String getEid() {
		return eid;
	}

	public String getElogo() {
		return elogo;
	}

	public String getUrl() {
		return url;
	}
}
