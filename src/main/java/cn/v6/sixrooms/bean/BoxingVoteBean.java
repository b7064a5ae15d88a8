package cn.v6.sixrooms.bean;

/**
 * 拳击赛事投票的结果，flag 为投票返回的状态。
 */
public class BoxingVoteBean {

	private String boxid;
	private String flag;

	public String getBoxid() {
		return boxid;
	}

	/**
	 * flag is a string, so compare it with equals rather than ==.
	 */
	public String getFlag() {
		return flag;
	}
}
