package cn.v6.sixrooms.bean;

import java.util.List;

/**
 * 总榜的一个分类，beans 为前三名。
 */
public class TotalRankingBean {

	private List<RankingBean> beans;

	public List<RankingBean> getBeans() {
		return beans;
	}

	/**
	 * Keeps the caller's list itself, so later changes to that list show here.
	 */
	public void setBeans(List<RankingBean> beans) {
		this.beans = beans;
	}
}
