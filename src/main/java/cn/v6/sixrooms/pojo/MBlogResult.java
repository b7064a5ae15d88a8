package cn.v6.sixrooms.pojo;

/**
 * 发动态的结果，id 为新动态的 id。
 */
public class MBlogResult {

	private String id;

	public String getId() {
		return id;
	}
}
