package cn.v6.sixrooms.v6recharge.bean;

import java.util.List;

/**
 * 支付方式和各自的充值档位。
 */
public class WrapPaySelect {

	/**
	 * Field names match the JSON keys. Only wxpayapp is mapped, and other keys in content are
	 * ignored.
	 */
	private CommodityInfo wxpayapp;

	public CommodityInfo getWxpayapp() {
		return wxpayapp;
	}

	public static class CommodityInfo {
		private List<WrapPaySelect.CommodityItem> payrate;

		public List<WrapPaySelect.CommodityItem> getPayrate() {
			return payrate;
		}
	}

	/**
	 * All three are kept as the strings sent, not as parsed numbers.
	 */
	public static class CommodityItem {
		private String coin6;
		private String content;
		private String money;

		public String getCoin6() {
			return coin6;
		}

		public String getContent() {
			return content;
		}

		public String getMoney() {
			return money;
		}
	}
}
