package cn.v6.sixrooms.bean;

/**
 * 进房鉴权的结果，speakState 是当前用户的发言状态。
 */
public class AuthKeyBean {

	private int speakState;

	/**
	 * speakState reads 0 when never set, since int fields default to 0.
	 */
	public int getSpeakState() {
		return speakState;
	}
}
