package cn.v6.sixrooms.bean;

/**
 * 大厅列表里的一个直播间。isShowHeader 为 true 的一项上方显示分组标题。
 */
public class LiveItemBean {

	/**
	 * count is text, so parse it before sorting or summing.
	 */
	private String count;
	private String flvtitle;
	private String pic;
	private String pospic;
	private String recid;
	private String rid;
	private String secflvtitle;
	private String tagname;
	private String type;
	private String uid;
	private String username;
	private String videotype;
	/**
	 * Defaults to false, and nothing in this class sets it, so callers must.
	 */
	public boolean isShowHeader;

	public String getCount() {
		return count;
	}

	public String getFlvtitle() {
		return flvtitle;
	}

	public String getPic() {
		return pic;
	}

	public String getPospic() {
		return pospic;
	}

	public String getRecid() {
		return recid;
	}

	/**
	 * recid is the only field besides isShowHeader that code can change.
	 */
	public void setRecid(String recid) {
		this.recid = recid;
	}

	public String getRid() {
		return rid;
	}

	public String getSecflvtitle() {
		return secflvtitle;
	}

	public String getTagname() {
		return tagname;
	}

	public String getType() {
		return type;
	}

	public String getUid() {
		return uid;
	}

	public String getUsername() {
		return username;
	}

	public String getVideotype() {
		return videotype;
	}
}
