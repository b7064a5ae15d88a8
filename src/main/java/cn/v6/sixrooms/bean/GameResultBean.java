package cn.v6.sixrooms.bean;

/**
 * 转盘游戏一局的结果。
 */
public class GameResultBean {

	/**
	 * There are no setters, so all three fields stay null unless filled from outside.
	 */
	private GameInfoBean gameInfoBean;
	private String gameResultStr;
	private GameWinnerBean myGameInfo;

	public GameInfoBean getGameInfoBean() {
		return gameInfoBean;
	}

	public String getGameResultStr() {
		return gameResultStr;
	}

	public GameWinnerBean getMyGameInfo() {
		return myGameInfo;
	}
}
