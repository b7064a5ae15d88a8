package cn.v6.sixrooms.bean;

/**
 * 通用活动投票的状态。
 */
public class CommonEventStatusBean {

	/**
	 * Nothing in this class assigns rid, so getRid returns null until the field is filled from
	 * outside.
	 */
	private String rid;

	public String getRid() {
		return rid;
	}
}
