package cn.v6.sixrooms.bean;

/**
 * 拳击赛事关闭的消息。
 */
public class BoxingCloseBean {

	private String boxid;

	/**
	 * boxid tells which match closed; compare it with BoxingBean.getBoxid using equals.
	 */
	public String getBoxid() {
		return boxid;
	}
}
