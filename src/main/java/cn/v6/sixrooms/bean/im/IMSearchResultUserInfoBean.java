package cn.v6.sixrooms.bean.im;

/**
 * IM 搜索到的一个用户。uid、rid 等由接口的 JSON 填入；key 是搜索词，
 * isRid 表示它是按房间号搜到的，both 表示按昵称和房间号都搜到了。
 */
public class IMSearchResultUserInfoBean {

	private String uid;
	private String rid;
	private String alias;
	private String picuser;
	private int wealthrank;
	private int coin6rank;
	private int isLive;
	/**
	 * key, isRid and both are set locally after parsing, not read from the JSON.
	 */
	private String key;
	private boolean isRid;
	private boolean both;
	private boolean firstItem;
	private boolean thirdItem;

	public String getUid() {
		return uid;
	}

	public String getRid() {
		return rid;
	}

	public String getAlias() {
		return alias;
	}

	public String getPicuser() {
		return picuser;
	}

	public int getWealthrank() {
		return wealthrank;
	}

	public int getCoin6rank() {
		return coin6rank;
	}

	/** 1 为正在直播 */
	public int isLive() {
		// Returns an int despite the "is" prefix. Compare it with 1 rather than treating it as a
		// boolean.
		return isLive;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public boolean isRid() {
		return isRid;
	}

	/**
	 * Takes a boolean and sets isRid. The rid string has no setter.
	 */
	public void setRid(boolean isRid) {
		this.isRid = isRid;
	}

	public void setBoth(boolean both) {
		this.both = both;
	}

	public boolean isFirstItem() {
		return firstItem;
	}

	public boolean isThirdItem() {
		return thirdItem;
	}

	public void setFirstItem(boolean firstItem) {
		this.firstItem = firstItem;
	}

	public void setThirdItem(boolean thirdItem) {
		this.thirdItem = thirdItem;
	}
}
