package cn.v6.sixrooms.bean;

import java.util.List;

public class FollowUsersBean {

	private List<FollowUserBean> info;
	private String p;
	private String totalpage;

	public List<FollowUserBean> getInfo() {
		return info;
	}

	public String getP() {
		return p;
	}

	public String getTotalpage() {
		return totalpage;
	}
}
