package cn.v6.sixrooms.bean;

public class ProvinceNumBean {

	private String num;
	private String pid;
	private String title;

	public String getNum() {
		return num;
	}

	public String getPid() {
		return pid;
	}

	public String getTitle() {
		return title;
	}
}
