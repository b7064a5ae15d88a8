package cn.v6.sixrooms.bean.im;

import java.util.List;

/**
 * IM 搜索的一组结果。
 */
public class IMSearchResultBean {

	/** The reply's "list" is an object keyed by id: IMSearchEngine.parseResults fills this, not Gson. */
	private transient List<IMSearchResultUserInfoBean> list;

	public List<IMSearchResultUserInfoBean> getList() {
		return list;
	}

	/**
	 * The given list is stored itself, not copied.
	 */
	public void setList(List<IMSearchResultUserInfoBean> list) {
		this.list = list;
	}
}
