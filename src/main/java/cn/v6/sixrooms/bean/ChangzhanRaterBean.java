package cn.v6.sixrooms.bean;

/**
 * 唱战的一位评委，ok 为 "1" 时表示已通过。
 */
public class ChangzhanRaterBean {

	private String alias;
	private String ok;

	public String getAlias() {
		return alias;
	}

	/**
	 * Only "1" means passed. Comparing with "1".equals(ok) makes a null ok give false.
	 */
	public String getOk() {
		return ok;
	}
}
