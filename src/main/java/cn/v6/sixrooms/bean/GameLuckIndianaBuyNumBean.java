/*
 * Serializable holder of three string fields, id, atnum and gid, each with a getter and setter;
 * atnum is kept as a string.
 */
package cn.v6.sixrooms.bean;

import java.io.Serializable;

public class GameLuckIndianaBuyNumBean implements Serializable{

	/**
	 * Fixed serialization version for this class's serialized form.
	 */
	private static final long serialVersionUID = 1L;
	private String id;
	private String atnum;
	private String gid;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAtnum() {
		return atnum;
	}

	public void setAtnum(String atnum) {
		this.atnum = atnum;
	}

	public String getGid() {
		return gid;
	}

	public void setGid(String gid) {
		this.gid = gid;
	}
}
