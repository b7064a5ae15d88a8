package cn.v6.sixrooms.bean;

/**
 * 唱战赛况中的一条：标题、数值和显示的行 atline。
 */
public class ChangzhanStatusMsgBean {

	/**
	 * The class never assigns these fields, so each stays null until filled from outside.
	 */
	private String atline;
	private String title;
	private String value;

	public String getAtline() {
		return atline;
	}

	public String getTitle() {
		return title;
	}

	public String getValue() {
		return value;
	}
}
