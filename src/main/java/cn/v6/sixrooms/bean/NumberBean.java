package cn.v6.sixrooms.bean;

/**
 * 礼物数量选择中的一项。
 */
public class NumberBean {

	/**
	 * Set once by the constructor with no setter, so the value never changes.
	 */
	private int number;

	public NumberBean(int number) {
		this.number = number;
	}

	public int getNumber() {
		return number;
	}
}
