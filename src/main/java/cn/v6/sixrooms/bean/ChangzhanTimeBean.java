/*
 * Serializable MessageBean subclass that carries a uid, an alias, two float values (dtm and stm)
 * and a list of ChangzhanRaterBean entries. It has plain getters and setters, and toString prints
 * all five fields.
 */
package cn.v6.sixrooms.bean;

import java.io.Serializable;
import java.util.List;

public class ChangzhanTimeBean extends MessageBean implements Serializable {
	/**
	 * Serialization version; changing it makes instances serialized under the old value
	 * unreadable.
	 */
	private static final long serialVersionUID = 1L;
	private String uid;
	private String alias;
	private float dtm;
	private float stm;
	
	private List<ChangzhanRaterBean> content;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}
	
	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public float getDtm() {
		return dtm;
	}

	public void setDtm(float dtm) {
		this.dtm = dtm;
	}

	public float getStm() {
		return stm;
	}

	public void setStm(float stm) {
		this.stm = stm;
	}

	public List<ChangzhanRaterBean> getContent() {
		return content;
	}

	public void setContent(List<ChangzhanRaterBean> content) {
		this.content = content;
	}

	@Override
	public String toString() {
		// The content list prints through its own toString, so each entry appears as
		// ChangzhanRaterBean renders itself.
		return "ChangzhanTimeBean [uid=" + uid + ", alias=" + alias + ", dtm="
				+ dtm + ", stm=" + stm + ", content=" + content + "]";
	}


}
