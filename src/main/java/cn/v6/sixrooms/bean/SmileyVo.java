package cn.v6.sixrooms.bean;

/**
 * 一个表情：文件名、插入文字用的名称和图片资源。
 */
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
