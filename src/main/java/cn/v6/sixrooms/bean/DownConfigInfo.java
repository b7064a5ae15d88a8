package cn.v6.sixrooms.bean;

public class DownConfigInfo {

	public String downUrl;
	public String targetName;
	public String targetPath;


}
