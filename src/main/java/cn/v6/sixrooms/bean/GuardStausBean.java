package cn.v6.sixrooms.bean;

/**
 * 开通守护的消息，用来播放守护动画。
 */
public class GuardStausBean {

	/**
	 * There are no setters, so alias and guardName stay null unless filled from outside.
	 */
	private String alias;
	private String guardName;

	public String getAlias() {
		return alias;
	}

	public String getGuardName() {
		return guardName;
	}
}
