package cn.v6.sixrooms.bean;

/**
 * 拳击赛事开奖，win 为胜方。
 */
public class BoxingWinVictoryBean {

	private String boxid;
	private int win;

	public String getBoxid() {
		return boxid;
	}

	/**
	 * win is an int and reads 0 when never set.
	 */
	public int getWin() {
		return win;
	}
}
