package cn.v6.sixrooms.bean;

/**
 * 转盘游戏开局的消息。
 */
public class GameStartBean {

	/**
	 * gameid is text and stays null until filled from outside the class.
	 */
	private String gameid;

	public String getGameid() {
		return gameid;
	}
}
