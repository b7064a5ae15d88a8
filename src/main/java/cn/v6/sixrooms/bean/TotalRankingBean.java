package cn.v6.sixrooms.bean;

import java.util.List;

public class TotalRankingBean {

	private List beans;

	public List getBeans() {
		return beans;
	}

	public void setBeans(List beans) {
		this.beans = beans;
	}
}
