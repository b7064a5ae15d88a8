package cn.v6.sixrooms.bean;

/**
 * 一个表情：文件名、插入文字用的名称和图片资源。
 */
public class SmileyVo {

	private String faceName;
	private String fileName;
	/**
	 * Resource id of the face image. It stays 0 until setResID runs, and 0 is never a valid
	 * Android resource id.
	 */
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

	public void setFaceName(String faceName) {
		this.faceName = faceName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setResID(int resID) {
		this.resID = resID;
	}
}
