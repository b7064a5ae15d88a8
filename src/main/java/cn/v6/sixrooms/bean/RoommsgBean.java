package cn.v6.sixrooms.bean;

/**
 * 房间聊天里的一条消息。
 */
public class RoommsgBean {

	private BadgeBean badgeBean;
	private String content;
	private String customRuid;
	/**
	 * driver and rank are ints and read 0 when never filled, and rankFlag reads false.
	 */
	private int driver;
	private String fid;
	private String frid;
	/**
	 * giftItemBean, headlineBeans and badgeBean may be null, so check them before use.
	 */
	private Gift giftItemBean;
	private OnHeadlineBeans headlineBeans;
	private int rank;
	private String tm;
	private String toid;
	private String typeID;
	private boolean rankFlag;
	private String from;
	private String to;
	private String torid;

	public BadgeBean getBadgeBean() {
		return badgeBean;
	}

	public String getContent() {
		return content;
	}

	/**
	 * content, typeID, to, torid and tm are the only fields code can change after filling.
	 */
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

	public Gift getGiftItemBean() {
		return giftItemBean;
	}

	public OnHeadlineBeans getHeadlineBeans() {
		return headlineBeans;
	}

	public int getRank() {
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

	/** 发送者的昵称 */
	public String getFrom() {
		return from;
	}

	/** 接收者的昵称 */
	public String getTo() {
		return to;
	}

	/** 接收者的房间号 */
	public String getTorid() {
		return torid;
	}

	public void setTo(String to) {
		this.to = to;
	}

	public void setTorid(String torid) {
		this.torid = torid;
	}

	public void setTm(String tm) {
		this.tm = tm;
	}
}
