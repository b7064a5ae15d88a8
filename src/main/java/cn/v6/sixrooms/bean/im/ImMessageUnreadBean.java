package cn.v6.sixrooms.bean.im;

/**
 * 最近联系人列表中的一项：对方的资料、未读条数和最后一条消息的时间。
 * 排序时最后消息时间晚的在前。
 */
public class ImMessageUnreadBean implements Comparable<ImMessageUnreadBean> {

	private long uid;
	private String alias;
	private String rid;
	private String userpic;
	/** 1 为在线 */
	private int login;
	/** 0 为单聊，其它为群聊 */
	private int type;
	private int num;
	private int mid;
	private long senduid;
	/** 最后一条消息的时间 */
	private String lasttm;
	/**
	 * tmLong is stored separately, and compareTo does not read it. Ordering comes from lasttm
	 * alone.
	 */
	private long tmLong;

	public long getUid() {
		return uid;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getRid() {
		return rid;
	}

	public void setRid(String rid) {
		this.rid = rid;
	}

	public String getUserpic() {
		return userpic;
	}

	public void setUserpic(String userpic) {
		this.userpic = userpic;
	}

	public int getLogin() {
		return login;
	}

	public void setLogin(int login) {
		this.login = login;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public int getMid() {
		return mid;
	}

	public long getSenduid() {
		return senduid;
	}

	public void setLasttm(String lasttm) {
		this.lasttm = lasttm;
	}

	/** lasttm 的数值，没有或不是数字时为 0 */
	public long getLasttmInLong() {
		// Parsed again on every call, so each comparison while sorting reparses both strings.
		try {
			return Long.parseLong(lasttm);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public long getTmLong() {
		return tmLong;
	}

	public void setTmLong(long tmLong) {
		this.tmLong = tmLong;
	}

	@Override
	public int compareTo(ImMessageUnreadBean another) {
		// Later lasttm sorts first: "300" comes before "200". A missing or non-numeric lasttm
		// counts as 0 and sorts last among positive times.
		return Long.compare(another.getLasttmInLong(), getLasttmInLong());
	}
}
