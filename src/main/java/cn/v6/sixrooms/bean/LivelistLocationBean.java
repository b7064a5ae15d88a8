/*
 * Groups a list of ProvinceNumBean count entries with a title, an id and a list of room items.
 * Each list is held as the caller's own ArrayList reference.
 */
package cn.v6.sixrooms.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LivelistLocationBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private ArrayList<ProvinceNumBean> provinceNumAry;
	private String ptitle;
	private ArrayList<LiveItemBean> roomList;
	private String pid;

	public ArrayList<ProvinceNumBean> getProvinceNumAry() {
		return provinceNumAry;
	}

	public void setProvinceNumAry(ArrayList<ProvinceNumBean> provinceNumAry) {
		this.provinceNumAry = provinceNumAry;
	}

	public String getPtitle() {
		return ptitle;
	}

	public void setPtitle(String ptitle) {
		this.ptitle = ptitle;
	}

	/**
	 * Returns the field through the List interface while the setter still demands an ArrayList, so
	 * readers see it generically but writers must supply an ArrayList.
	 */
	public List<LiveItemBean> getRoomList() {
		return roomList;
	}

	public void setRoomList(ArrayList<LiveItemBean> roomList) {
		this.roomList = roomList;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}
}
