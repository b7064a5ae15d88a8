package cn.v6.sixrooms.bean;

/**
 * 拳击赛事中奖的消息：中奖用户、房间、提示文字和链接。
 */
public class BoxingWinningBean {

	private String msg;
	private String trid;
	private String tuid;
	private String url;

	public String getMsg() {
		return msg;
	}

	public String getTrid() {
		return trid;
	}

	public String getTuid() {
		return tuid;
	}

	/**
	 * Every field is a string and reads null when never set.
	 */
	public String getUrl() {
		return url;
	}
}
