package cn.v6.sixrooms.bean;

/**
 * 一个待下载的文件：下载地址、保存的目录和文件名。
 */
public class DownConfigInfo {

	/**
	 * Public fields with no defaults, so each is null until the caller sets it.
	 */
	public String downUrl;
	public String targetName;
	public String targetPath;
}
