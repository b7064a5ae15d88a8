package cn.v6.sixrooms.bean;

/**
 * 连麦排队中的一位用户。
 */
public class MicroWaitorBean {

	private String alias;
	/**
	 * Unlike in FansBean, coin6rank is an int here, so it is 0 when never filled.
	 */
	private int coin6rank;
	private String flag;
	private String picuser;
	private String uid;
	private String urid;

	public String getAlias() {
		return alias;
	}

	public int getCoin6rank() {
		return coin6rank;
	}

	public String getFlag() {
		return flag;
	}

	public String getPicuser() {
		return picuser;
	}

	public String getUid() {
		return uid;
	}

	public String getUrid() {
		return urid;
	}
}
