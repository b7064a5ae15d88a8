package cn.v6.sixrooms.bean;

import java.io.Serializable;

/**
 * 动态列表中的一条动态。
 */
public class WeiBoListMsgBean implements Serializable, Comparable<WeiBoListMsgBean> {

	/**
	 * Keep this value fixed. The nested forWardBean and msgBean are serialized with this object.
	 */
	private static final long serialVersionUID = 1L;

	private String alias;
	private String commnum;
	/**
	 * A forward holds a whole message of the same type, so serializing one also serializes the
	 * message it forwards.
	 */
	private WeiBoListMsgBean forWardBean;
	private String forwardnum;
	private String id;
	private WeiBoDetailsBean msgBean;
	private String tm;
	private String type;
	private String uid;
	private String userpic;
	/**
	 * The playback flags are not transient, so they are serialized along with the server data.
	 */
	private boolean playerLoding;
	private boolean playingAudio;
	private String rid;

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getCommnum() {
		return commnum;
	}

	public void setCommnum(String commnum) {
		this.commnum = commnum;
	}

	public WeiBoListMsgBean getForWardBean() {
		return forWardBean;
	}

	public void setForWardBean(WeiBoListMsgBean forWardBean) {
		this.forWardBean = forWardBean;
	}

	public String getForwardnum() {
		return forwardnum;
	}

	public void setForwardnum(String forwardnum) {
		this.forwardnum = forwardnum;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public WeiBoDetailsBean getMsgBean() {
		return msgBean;
	}

	public void setMsgBean(WeiBoDetailsBean msgBean) {
		this.msgBean = msgBean;
	}

	public String getTm() {
		return tm;
	}

	public void setTm(String tm) {
		this.tm = tm;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getUserpic() {
		return userpic;
	}

	public void setUserpic(String userpic) {
		this.userpic = userpic;
	}

	public boolean isPlayerLoding() {
		return playerLoding;
	}

	public void setPlayerLoding(boolean playerLoding) {
		this.playerLoding = playerLoding;
	}

	public boolean isPlayingAudio() {
		return playingAudio;
	}

	public void setPlayingAudio(boolean playingAudio) {
		this.playingAudio = playingAudio;
	}

	public void setRid(String rid) {
		this.rid = rid;
	}

	/** 新的在前：按发布时间 tm 从晚到早排，时间相同时 id 大的在前 */
	@Override
	public int compareTo(WeiBoListMsgBean another) {
		// The arguments are swapped so that later times sort first: tm "200" comes before "100". A
		// null or non-numeric tm counts as 0 and sorts after positive times.
		int result = Long.compare(toLong(another.tm), toLong(tm));
		// Ties fall back to id, larger first. Equal tm and id compare as 0.
		return result != 0 ? result : Long.compare(toLong(another.id), toLong(id));
	}

	/**
	 * Null and non-numeric text both give 0, since Long.parseLong throws NumberFormatException for
	 * each.
	 */
	private static long toLong(String value) {
		try {
			return Long.parseLong(value);
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
