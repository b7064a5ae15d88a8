package cn.v6.sixrooms.bean;

/**
 * 拳击赛事两位选手的最新票数。
 */
public class BoxingBoxerVotes {

	private long boxer1;
	private long boxer2;
	private String boxid;

	/**
	 * The counts are long like BoxingBoxer.vote, so they can be copied over with setVote.
	 */
	public long getBoxer1() {
		return boxer1;
	}

	public long getBoxer2() {
		return boxer2;
	}

	public String getBoxid() {
		return boxid;
	}
}
