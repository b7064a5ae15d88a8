package cn.v6.sixrooms.bean;

public class RoommsgBean {

	private BadgeBean badgeBean;
	private String content;
	private String customRuid;
	private int driver;
	private String fid;
	private String frid;
	private String giftItemBean;
	private OnHeadlineBeans headlineBeans;
	private String rank;
	private String tm;
	private String toid;
	private String typeID;
	private boolean rankFlag;
	private String to;
	private String torid;

	public BadgeBean getBadgeBean() {
		return badgeBean;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getCustomRuid() {
		return customRuid;
	}

	public int getDriver() {
		return driver;
	}

	public String getFid() {
		return fid;
	}

	public String getFrid() {
		return frid;
	}

	public String getGiftItemBean() {
		return giftItemBean;
	}

	public OnHeadlineBeans getHeadlineBeans() {
		return headlineBeans;
	}

	public String getRank() {
		return rank;
	}

	public String getTm() {
		return tm;
	}

	public String getToid() {
		return toid;
	}

	public String getTypeID() {
		return typeID;
	}

	public void setTypeID(String typeID) {
		this.typeID = typeID;
	}

	public boolean isRankFlag() {
		return rankFlag;
	}

	public void setTo(String to) {
		this.to = to;
	}

	public void setTorid(String torid) {
		this.torid = torid;
	}
}
