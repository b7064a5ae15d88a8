package cn.v6.sixrooms.bean.im;

import java.util.List;

/**
 * IM 搜索的一组结果。
 */
public class IMSearchResultBean {

	private List<IMSearchResultUserInfoBean> list;

	public List<IMSearchResultUserInfoBean> getList() {
		return list;
	}

	public void setList(List<IMSearchResultUserInfoBean> list) {
		this.list = list;
	}
}
