package cn.v6.sixrooms.v6library.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 登录用户的资料。
 */
public class UserBean implements Serializable {

	/**
	 * The id is fixed at 1 so serialized users can still be read back after compatible field
	 * changes.
	 */
	private static final long serialVersionUID = 1L;

	private String alias;
	/**
	 * The badge list is null when the server sends none.
	 */
	private List<String> badge;
	private String coin6;
	private String coin6all;
	private String coin6late;
	private String coin6rank;
	private String coinstep;
	private String fansnum;
	private String follownum;
	private String id;
	/**
	 * isGodPic is the only int field and defaults to 0; the other fields default to null.
	 */
	private int isGodPic;
	private String isLive;
	private String isfollow;
	private String isfriend;
	private String livetype;
	private String picuser;
	private String rid;
	private String wealth;
	private String wealthrank;
	private String wealthstep;
	private String wealtlate;
	private String weiboall;

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public List<String> getBadge() {
		return badge;
	}

	public String getCoin6() {
		return coin6;
	}

	public void setCoin6(String coin6) {
		this.coin6 = coin6;
	}

	public String getCoin6all() {
		return coin6all;
	}

	public String getCoin6late() {
		return coin6late;
	}

	public String getCoin6rank() {
		return coin6rank;
	}

	public String getCoinstep() {
		return coinstep;
	}

	public String getFansnum() {
		return fansnum;
	}

	public String getFollownum() {
		return follownum;
	}

	public String getId() {
		return id;
	}

	public int getIsGodPic() {
		return isGodPic;
	}

	public String getIsLive() {
		return isLive;
	}

	public String getIsfollow() {
		return isfollow;
	}

	public String getIsfriend() {
		return isfriend;
	}

	public void setIsfriend(String isfriend) {
		this.isfriend = isfriend;
	}

	public String getLivetype() {
		return livetype;
	}

	public String getPicuser() {
		return picuser;
	}

	public void setPicuser(String picuser) {
		this.picuser = picuser;
	}

	public String getRid() {
		return rid;
	}

	public String getWealth() {
		return wealth;
	}

	public void setWealth(String wealth) {
		this.wealth = wealth;
	}

	public String getWealthrank() {
		return wealthrank;
	}

	public String getWealthstep() {
		return wealthstep;
	}

	public String getWealtlate() {
		return wealtlate;
	}

	public String getWeiboall() {
		return weiboall;
	}
}
