package cn.v6.sixrooms.bean;

/**
 * 红包信息，currentRed 为当前红包数。
 */
public class RedBean {

	/**
	 * currentRed is text, so parse it before any arithmetic.
	 */
	private String currentRed;

	public String getCurrentRed() {
		return currentRed;
	}

	public void setCurrentRed(String currentRed) {
		this.currentRed = currentRed;
	}
}
