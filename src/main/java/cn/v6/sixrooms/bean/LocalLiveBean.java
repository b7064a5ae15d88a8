/*
 * Bundles two lists of live items with a list of LiveTypeBean category entries. The getters return
 * the stored references, so changes made through them show up in this object.
 */
package cn.v6.sixrooms.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LocalLiveBean implements Serializable{
	private static final long serialVersionUID = 1L;
	private List<LiveItemBean> allDatas;
	private List<LiveItemBean> recFollow;
	/**
	 * Typed as ArrayList rather than List, unlike the two fields above, so its setter accepts only
	 * ArrayList instances.
	 */
	private ArrayList<LiveTypeBean> parseLiveCount;//主播分类统计
	public List<LiveItemBean> getAllDatas() {
		return allDatas;
	}
	public void setAllDatas(List<LiveItemBean> allDatas) {
		this.allDatas = allDatas;
	}
	public List<LiveItemBean> getRecFollow() {
		return recFollow;
	}
	public void setRecFollow(List<LiveItemBean> recFollow) {
		this.recFollow = recFollow;
	}
	public ArrayList<LiveTypeBean> getParseLiveCount() {
		return parseLiveCount;
	}
	public void setParseLiveCount(ArrayList<LiveTypeBean> parseLiveCount) {
		this.parseLiveCount = parseLiveCount;
	}
	
}
