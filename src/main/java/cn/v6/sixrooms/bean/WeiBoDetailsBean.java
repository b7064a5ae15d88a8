package cn.v6.sixrooms.bean;

import java.io.Serializable;

/**
 * 一条动态的内容：文字、图片、音乐、视频、礼物等，以及转发的来源。
 */
public class WeiBoDetailsBean implements Serializable {

	/**
	 * Keep this value fixed. Changing it makes objects serialized under the old value fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private String aid;
	private String audname;
	private String falias;
	private String fname;
	private String game;
	private String gift;
	private String link;
	private String msg;
	private String num;
	/**
	 * pic, forwardPic and mp3 are Serializable classes. They must stay so, or serializing this
	 * bean throws NotSerializableException whenever one of them is non-null. Counts such as num
	 * are kept as text, like the ids.
	 */
	private WeiBoPicBean pic;
	private String talias;
	private String tuid;
	private String ualias;
	private String uid;
	private String url;
	private WeiBoForwardPicBean forwardPic;
	private String fuid;
	private String mid;
	private WeiBoMp3Bean mp3;
	private String pid;
	private String rootid;

	public String getAid() {
		return aid;
	}

	public void setAid(String aid) {
		this.aid = aid;
	}

	public String getAudname() {
		return audname;
	}

	public void setAudname(String audname) {
		this.audname = audname;
	}

	public String getFalias() {
		return falias;
	}

	public void setFalias(String falias) {
		this.falias = falias;
	}

	public String getFname() {
		return fname;
	}

	public void setFname(String fname) {
		this.fname = fname;
	}

	public String getGame() {
		return game;
	}

	public void setGame(String game) {
		this.game = game;
	}

	public String getGift() {
		return gift;
	}

	public void setGift(String gift) {
		this.gift = gift;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public WeiBoPicBean getPic() {
		return pic;
	}

	public void setPic(WeiBoPicBean pic) {
		this.pic = pic;
	}

	public String getTalias() {
		return talias;
	}

	public void setTalias(String talias) {
		this.talias = talias;
	}

	public String getTuid() {
		return tuid;
	}

	public void setTuid(String tuid) {
		this.tuid = tuid;
	}

	public String getUalias() {
		return ualias;
	}

	public void setUalias(String ualias) {
		this.ualias = ualias;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setForwardPic(WeiBoForwardPicBean forwardPic) {
		this.forwardPic = forwardPic;
	}

	public void setFuid(String fuid) {
		this.fuid = fuid;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	public void setMp3(WeiBoMp3Bean mp3) {
		this.mp3 = mp3;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public void setRootid(String rootid) {
		this.rootid = rootid;
	}
}
