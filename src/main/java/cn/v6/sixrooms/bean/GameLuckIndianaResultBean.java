package cn.v6.sixrooms.bean;

/**
 * 幸运夺宝的开奖结果和下一期。
 */
public class GameLuckIndianaResultBean {

	private String alias;
	private GameLuckIndianaInitBean ngame;
	private String propid;
	private String sendnum;
	private String title;

	public String getAlias() {
		return alias;
	}

	/**
	 * The next round, in the same shape as GameLuckIndianaInitBean, and null when not supplied.
	 */
	public GameLuckIndianaInitBean getNgame() {
		return ngame;
	}

	public String getPropid() {
		return propid;
	}

	public String getSendnum() {
		return sendnum;
	}

	public String getTitle() {
		return title;
	}
}
