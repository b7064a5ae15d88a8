package cn.v6.sixrooms.bean;

import java.util.List;

public class ChangzhanFinalUsersBean {

	private List<ChangzhanFinalUserBean> content;

	public List<ChangzhanFinalUserBean> getContent() {
		return content;
	}
}
