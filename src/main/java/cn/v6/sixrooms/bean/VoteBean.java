package cn.v6.sixrooms.bean;

/**
 * 投票数的更新。
 */
public class VoteBean {

	/**
	 * votenum is text and may be null or non-numeric. Parse it with care.
	 */
	private String votenum;

	public String getVotenum() {
		return votenum;
	}
}
