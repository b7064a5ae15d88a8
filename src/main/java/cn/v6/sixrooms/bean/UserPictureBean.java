package cn.v6.sixrooms.bean;

public class UserPictureBean {

	private String sourcepath;

	public String getSourcepath() {
		return sourcepath;
	}
}
