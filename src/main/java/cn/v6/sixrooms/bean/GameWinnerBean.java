package cn.v6.sixrooms.bean;

/**
 * 转盘游戏中当前用户的输赢。
 */
public class GameWinnerBean {

	/**
	 * outer is text and stays null until filled from outside the class.
	 */
	private String outer;

	public String getOuter() {
		return outer;
	}
}
