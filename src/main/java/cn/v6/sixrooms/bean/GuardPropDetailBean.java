package cn.v6.sixrooms.bean;

/**
 * 守护道具的一个期限，tid 为购买时用的编号。
 */
public class GuardPropDetailBean {

	private String tid;

	public String getTid() {
		return tid;
	}
}
