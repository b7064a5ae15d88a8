package cn.v6.sixrooms.bean;

/**
 * 拳击赛事的信息：赛事 id、标题、状态、胜方、两位选手和当前用户是否已投票。
 */
public class BoxingBean {

	private BoxingBoxer boxer1;
	private BoxingBoxer boxer2;
	private String boxid;
	private int isVote;
	private int state;
	private String title;
	private int win;

	public BoxingBoxer getBoxer1() {
		return boxer1;
	}

	/**
	 * Only the two boxers can be replaced. The other fields have getters alone, and the int ones
	 * read 0 when unset.
	 */
	public void setBoxer1(BoxingBoxer boxer1) {
		this.boxer1 = boxer1;
	}

	public BoxingBoxer getBoxer2() {
		return boxer2;
	}

	public void setBoxer2(BoxingBoxer boxer2) {
		this.boxer2 = boxer2;
	}

	public String getBoxid() {
		return boxid;
	}

	public int getIsVote() {
		return isVote;
	}

	public int getState() {
		return state;
	}

	public String getTitle() {
		return title;
	}

	public int getWin() {
		return win;
	}
}
