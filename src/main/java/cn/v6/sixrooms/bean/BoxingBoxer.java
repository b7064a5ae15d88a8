package cn.v6.sixrooms.bean;

/**
 * 拳击赛事的一位选手：姓名、年龄、头像和票数。
 */
public class BoxingBoxer {

	private String age;
	private String name;
	private String pic;
	private long vote;

	public String getAge() {
		return age;
	}

	public String getName() {
		return name;
	}

	public String getPic() {
		return pic;
	}

	public long getVote() {
		return vote;
	}

	/**
	 * vote is the only settable field, so new counts can be written onto an existing boxer.
	 */
	public void setVote(long vote) {
		this.vote = vote;
	}
}
