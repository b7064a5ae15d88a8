package cn.v6.sixrooms.pojo;

import java.io.Serializable;

/**
 * 看过的一个直播间，放在观看历史里。
 */
public class HistroyWatch implements Serializable {

	/**
	 * A fixed id lets stored history still deserialize after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;

	private String rid;
	private String uid;
	private String alias;
	private String pic;
	private long time;

	public String getRid() {
		return rid;
	}

	public String getUid() {
		return uid;
	}

	public String getAlias() {
		return alias;
	}

	public String getPic() {
		return pic;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setRid(String rid) {
		this.rid = rid;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}
}
