package cn.v6.sixrooms.bean;

import android.text.Spannable;

/**
 * 整理后用来显示的一条动态。
 */
public class WeiboBean {

	/**
	 * Unlike WeiBoListMsgBean, this class is not Serializable. Its text field holds a Spannable,
	 * which is not Serializable.
	 */
	private String alias;
	private String commnum;
	private WeiboBean forWardBean;
	private String forwardnum;
	private String id;
	private String imgUrl;
	private String link;
	private WeiboMusicBean musicBean;
	/**
	 * The styled text shown for the message. getText hands back this same object, so spans a
	 * caller adds change what is stored here.
	 */
	private Spannable text;
	private String tm;
	private String type;
	private String uid;
	private String userpic;
	private WeiboVideoBean videoBean;
	/**
	 * false unless setDeleted(true) is called.
	 */
	private boolean deleted;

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

	public WeiboBean getForWardBean() {
		return forWardBean;
	}

	public void setForWardBean(WeiboBean forWardBean) {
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

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public WeiboMusicBean getMusicBean() {
		return musicBean;
	}

	public void setMusicBean(WeiboMusicBean musicBean) {
		this.musicBean = musicBean;
	}

	public Spannable getText() {
		return text;
	}

	public void setText(Spannable text) {
		this.text = text;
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

	public WeiboVideoBean getVideoBean() {
		return videoBean;
	}

	public void setVideoBean(WeiboVideoBean videoBean) {
		this.videoBean = videoBean;
	}

	public boolean isDeleted() {
		return deleted;
	}

	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}
}
