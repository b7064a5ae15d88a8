package cn.v6.sixrooms.bean;

import java.util.List;

public class MineFansesBean {

	private List<MineFansBean> info;
	private String p;
	private String totalpage;

	public List<MineFansBean> getInfo() {
		return info;
	}

	public String getP() {
		return p;
	}

	public String getTotalpage() {
		return totalpage;
	}
}
