package cn.v6.sixrooms.bean.im;

import java.util.List;

public class IMSearchResultBean {

	private List<IMSearchResultUserInfoBean> list;

	public List<IMSearchResultUserInfoBean> getList() {
		return list;
	}

	public void setList(List<IMSearchResultUserInfoBean> list) {
		this.list = list;
	}
}
