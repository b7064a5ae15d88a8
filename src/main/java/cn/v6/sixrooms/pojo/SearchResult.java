package cn.v6.sixrooms.pojo;

import java.util.List;

/**
 * 一页搜索结果。
 */
public class SearchResult {

	private List<SearchResultUserInfo> data;
	private int itemTotal;
	private int page;
	/**
	 * Unlike page and itemTotal this is a string and must be parsed before comparing with page.
	 */
	private String total_page_number;

	public List<SearchResultUserInfo> getData() {
		return data;
	}

	public int getItemTotal() {
		return itemTotal;
	}

	public int getPage() {
		return page;
	}

	public String getTotal_page_number() {
		return total_page_number;
	}

	public static class SearchResultUserInfo {
		private int isLive;
		private String picuser;
		private String rid;
		private String uid;
		private String username;
		private int wealthrank;

		public int getIsLive() {
			return isLive;
		}

		public String getPicuser() {
			return picuser;
		}

		public String getRid() {
			return rid;
		}

		public String getUid() {
			return uid;
		}

		public String getUsername() {
			return username;
		}

		public int getWealthrank() {
			return wealthrank;
		}
	}
}
