package cn.v6.sixrooms.bean;

/**
 * 房间里的一个小游戏。
 */
public class MiniGameBean {

	/**
	 * There are no setters, so all fields stay null unless filled from outside.
	 */
	private String icon;
	private String title;
	private String gameid;

	public String getIcon() {
		return icon;
	}

	public String getTitle() {
		return title;
	}

	public String getGameid() {
		return gameid;
	}
}
