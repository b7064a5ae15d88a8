package cn.v6.sixrooms.bean;

public class SmileyVo {

	private String faceName;
	private String fileName;
	private int resID;

	public String getFaceName() {
		return faceName;
	}

	public String getFileName() {
		return fileName;
	}

	public int getResID() {
		return resID;
	}
}
