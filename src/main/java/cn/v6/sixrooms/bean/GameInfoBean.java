/*
 * Mutable holder for a game's gid plus three ints, outer, inner and loopid, built empty or with
 * all four values at once.
 */
package cn.v6.sixrooms.bean;

public class GameInfoBean {
	private int outer;
	private String gid;
	private int inner;
	private int loopid;

	/**
	 * Leaves the three ints at 0 and gid null until the setters run.
	 */
	public GameInfoBean() {

	}

	/**
	 * Argument order is outer, gid, inner, loopid, matching the field order and toString.
	 */
	public GameInfoBean(int outer, String gid, int inner, int loopid) {
		super();
		this.outer = outer;
		this.gid = gid;
		this.inner = inner;
		this.loopid = loopid;
	}

	public int getOuter() {
		return outer;
	}

	public void setOuter(int outer) {
		this.outer = outer;
	}

	public String getGid() {
		return gid;
	}

	public void setGid(String gid) {
		this.gid = gid;
	}

	public int getInner() {
		return inner;
	}

	public void setInner(int inner) {
		this.inner = inner;
	}

	public int getLoopid() {
		return loopid;
	}

	public void setLoopid(int loopid) {
		this.loopid = loopid;
	}

	@Override
	public String toString() {
		return "GameInfoBean [outer=" + outer + ", gid=" + gid + ", inner=" + inner + ", loopid=" + loopid + "]";
	}

}
