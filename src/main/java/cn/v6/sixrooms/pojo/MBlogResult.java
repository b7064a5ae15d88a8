package cn.v6.sixrooms.pojo;

public class MBlogResult {

	private String id;

	public String getId() {
		return id;
	}
}
