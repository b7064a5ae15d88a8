/*
 * Serializable holder of four string fields, listid, atnum, uanum and gid, with plain getters and
 * setters and no validation.
 */
package cn.v6.sixrooms.bean;

import java.io.Serializable;

public class GameLuckIndianaUserBean implements Serializable{

	/**
	 * Serialization version; keep it fixed while stored or sent instances must stay readable.
	 */
	private static final long serialVersionUID = 1L;
	private String listid;
	private String atnum;
	private String uanum;
	private String gid;

	public String getListid() {
		return listid;
	}

	public void setListid(String listid) {
		this.listid = listid;
	}

	public String getAtnum() {
		return atnum;
	}

	public void setAtnum(String atnum) {
		this.atnum = atnum;
	}

	public String getUanum() {
		return uanum;
	}

	public void setUanum(String uanum) {
		this.uanum = uanum;
	}

	public String getGid() {
		return gid;
	}

	public void setGid(String gid) {
		this.gid = gid;
	}

}
