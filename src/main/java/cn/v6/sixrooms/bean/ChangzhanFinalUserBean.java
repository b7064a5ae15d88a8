package cn.v6.sixrooms.bean;

/**
 * 唱战决赛的一位选手：昵称、头像、票数和是否出局。
 */
public class ChangzhanFinalUserBean {

	private String alias;
	private String num;
	private String out;
	private String pic;
	private String uid;

	public String getAlias() {
		return alias;
	}

	public String getNum() {
		return num;
	}

	public String getOut() {
		return out;
	}

	public String getPic() {
		return pic;
	}

	public String getUid() {
		return uid;
	}

	/**
	 * num and out are the only setters, so votes and elimination can be updated in place. Both
	 * stay strings.
	 */
	public void setNum(String num) {
		this.num = num;
	}

	public void setOut(String out) {
		this.out = out;
	}
}
