package cn.v6.sixrooms.bean;

/**
 * 能否投票的结果。
 */
public class VoteableBean {

	/**
	 * able is false until setAble is called.
	 */
	private boolean able;
	private String flag;

	public void setAble(boolean able) {
		this.able = able;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}
}
