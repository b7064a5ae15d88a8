/*
 * Holds three integer counters and a string pic field. isNewNotice derives its flag from msg
 * alone.
 */
package cn.v6.sixrooms.bean;

import java.io.Serializable;

public class NewDynamicInfoBean implements Serializable {
	
	private int msg;

	private int com;

	private int newfans;

	private String pic;

	public int getMsg() {
		return msg;
	}

	public void setMsg(int msg) {
		this.msg = msg;
	}

	public int getCom() {
		return com;
	}

	public void setCom(int com) {
		this.com = com;
	}

	public int getNewfans() {
		return newfans;
	}

	public void setNewfans(int newfans) {
		this.newfans = newfans;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	/**
	 * 是否显示点状提示
     */
	public boolean isNewNotice() {
		// Compares against exactly 1, so a msg of 0 or 2 both give false, and com and newfans play
		// no part.
		return msg == 1;
	}
}
