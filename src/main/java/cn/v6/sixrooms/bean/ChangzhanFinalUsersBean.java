package cn.v6.sixrooms.bean;

import java.util.List;

/**
 * 唱战决赛的选手列表。
 */
public class ChangzhanFinalUsersBean {

	private List<ChangzhanFinalUserBean> content;

	/**
	 * Returns null when content was never set, so check before iterating.
	 */
	public List<ChangzhanFinalUserBean> getContent() {
		return content;
	}
}
