package cn.v6.sixrooms.bean;

public class VoteBean {

	private String votenum;

	public String getVotenum() {
		return votenum;
	}
}
