package cn.v6.sixrooms.bean;

import java.util.ArrayList;

/**
 * 一页动态：当前页、总页数、最新 id 和动态列表。
 */
public class WeiBoRootMsgBean {

	/**
	 * setContent stores the caller's list without copying it.
	 */
	private ArrayList<WeiBoListMsgBean> content;
	private String newid;
	/**
	 * p and pageCount are text. Parse them before comparing pages.
	 */
	private String p;
	private String pageCount;

	public ArrayList<WeiBoListMsgBean> getContent() {
		return content;
	}

	public void setNewid(String newid) {
		this.newid = newid;
	}

	public void setP(String p) {
		this.p = p;
	}

	public void setPageCount(String pageCount) {
		this.pageCount = pageCount;
	}

	public void setContent(ArrayList<WeiBoListMsgBean> content) {
		this.content = content;
	}
}
