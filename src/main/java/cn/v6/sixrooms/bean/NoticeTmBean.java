package cn.v6.sixrooms.bean;

public class NoticeTmBean {

	private ChatPermissionBean time;

	public ChatPermissionBean getTime() {
		return time;
	}
}
