package cn.v6.sixrooms.bean;

/**
 * 房间沙发的信息。
 */
public class SofaBean {

	/**
	 * There are no setters, so these fields stay null unless filled reflectively.
	 */
	private String site;
	private String picuser;
	private String alias;
	/**
	 * num is kept as text. Parse it before any arithmetic.
	 */
	private String num;

	public String getSite() {
		return site;
	}

	public String getPicuser() {
		return picuser;
	}

	public String getAlias() {
		return alias;
	}

	public String getNum() {
		return num;
	}
}
