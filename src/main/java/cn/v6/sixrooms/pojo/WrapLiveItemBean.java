/*
 * Groups three LiveItemBean slots (fColum, sColum, tColum) with a row number. Each slot stays null
 * until its setter runs, so readers must handle missing items.
 */
package cn.v6.sixrooms.pojo;

import cn.v6.sixrooms.bean.LiveItemBean;

public class WrapLiveItemBean {

	private int rownum;

	/**
	 * The slots are package-private, so same-package code can read or write them without the
	 * accessors.
	 */
	LiveItemBean fColum = null;

	LiveItemBean sColum = null;

	LiveItemBean tColum = null;


	public int getRownum() {
		return this.rownum;
	}

	public void setRownum(int rownum) {
		this.rownum = rownum;
	}

	public LiveItemBean getfColum() {
		return this.fColum;
	}

	public void setfColum(LiveItemBean fColum) {
		this.fColum = fColum;
	}

	public LiveItemBean getsColum() {
		return this.sColum;
	}

	public void setsColum(LiveItemBean sColum) {
		this.sColum = sColum;
	}

	public LiveItemBean gettColum() {
		return this.tColum;
	}

	public void settColum(LiveItemBean tColum) {
		this.tColum = tColum;
	}
}
