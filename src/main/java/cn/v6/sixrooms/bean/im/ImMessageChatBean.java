package cn.v6.sixrooms.bean.im;

/**
 * IM 聊天中的一条消息。排序时按时间从早到晚。
 */
public class ImMessageChatBean implements Comparable<ImMessageChatBean> {

	private String alias;
	private String cmid;
	/**
	 * mid is numeric, and compareTo uses it to break ties.
	 */
	private long mid;
	private String msg;
	private String originalPicUrl;
	private String pic;
	private String picuser;
	private int second;
	private int sendStatus;
	/**
	 * sendTm is a long, while tm is text. compareTo reads only tm and mid.
	 */
	private long sendTm;
	private String tm;
	private int type;
	private long uid;
	private String url;
	private String voice;
	private boolean playing;

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getCmid() {
		return cmid;
	}

	public void setCmid(String cmid) {
		this.cmid = cmid;
	}

	public long getMid() {
		return mid;
	}

	public void setMid(long mid) {
		this.mid = mid;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	/** 原图地址；没有单独给出时即图片本身（本地路径或上传后的地址） */
	public String getOriginalPicUrl() {
		// Falls back to pic only when originalPicUrl is null. An empty originalPicUrl is returned
		// as it is.
		return originalPicUrl != null ? originalPicUrl : pic;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public String getPicuser() {
		return picuser;
	}

	public int getSecond() {
		return second;
	}

	public void setSecond(int second) {
		this.second = second;
	}

	public int getSendStatus() {
		return sendStatus;
	}

	public void setSendStatus(int sendStatus) {
		this.sendStatus = sendStatus;
	}

	public long getSendTm() {
		return sendTm;
	}

	public void setSendTm(long sendTm) {
		this.sendTm = sendTm;
	}

	public String getTm() {
		return tm;
	}

	public void setTm(String tm) {
		this.tm = tm;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public long getUid() {
		return uid;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public String getUrl() {
		return url;
	}

	public String getVoice() {
		return voice;
	}

	public void setVoice(String voice) {
		this.voice = voice;
	}

	public boolean isPlaying() {
		return playing;
	}

	public void setPlaying(boolean playing) {
		this.playing = playing;
	}

	/** 按发送时间 tm 从早到晚排，时间相同时按消息 id */
	@Override
	public int compareTo(ImMessageChatBean another) {
		// Earlier times sort first: tm "100" comes before "200". A null or non-numeric tm counts
		// as 0, so such messages sort before all positive times.
		int result = Long.compare(toLong(tm), toLong(another.tm));
		// Ties go to the smaller mid first, the reverse of the newest-first order in
		// WeiBoListMsgBean.
		return result != 0 ? result : Long.compare(mid, another.mid);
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
