/*
 * Extends MessageBean with twelve string fields and one WeiBoForwardPicBean for a single message
 * reply. Each field is reached through a plain getter and setter with no checks.
 */
package cn.v6.sixrooms.bean;

public class MsgReplyBean extends MessageBean{

	private static final long serialVersionUID = 1L;

	private String uid;

	private String tm;

	private String msg;

	private String stm;

	private String sit;

	/**
	 * Paired with talias below, but the two are set independently, so nothing keeps them
	 * consistent with each other.
	 */
	private String tuid;

	private String talias;

	private String rid;

	private String alias;

	private String userpic;

	private String wealthrank;

	private String coin6rank;

	/**
	 * Unlike userpic, which is a plain string, this is a nested bean object and stays null until
	 * setPic is called.
	 */
	private WeiBoForwardPicBean pic;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	/**
	 * Overrides the MessageBean getter, so any caller reading tm through a MessageBean reference
	 * gets the value held in this class's own field.
	 */
	@Override
	public String getTm() {
		return tm;
	}

	public void setTm(String tm) {
		this.tm = tm;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getStm() {
		return stm;
	}

	public void setStm(String stm) {
		this.stm = stm;
	}

	public String getSit() {
		return sit;
	}

	public void setSit(String sit) {
		this.sit = sit;
	}

	public String getTuid() {
		return tuid;
	}

	public void setTuid(String tuid) {
		this.tuid = tuid;
	}

	public String getTalias() {
		return talias;
	}

	public void setTalias(String talias) {
		this.talias = talias;
	}

	public String getRid() {
		return rid;
	}

	public void setRid(String rid) {
		this.rid = rid;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getUserpic() {
		return userpic;
	}

	public void setUserpic(String userpic) {
		this.userpic = userpic;
	}

	public String getWealthrank() {
		return wealthrank;
	}

	public void setWealthrank(String wealthrank) {
		this.wealthrank = wealthrank;
	}

	public String getCoin6rank() {
		return coin6rank;
	}

	public void setCoin6rank(String coin6rank) {
		this.coin6rank = coin6rank;
	}

	public WeiBoForwardPicBean getPic() {
		return pic;
	}

	public void setPic(WeiBoForwardPicBean pic) {
		this.pic = pic;
	}
	
}
