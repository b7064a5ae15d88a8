package cn.v6.sixrooms.bean;

public class ShopItemBean {





	public static class Item {

		public static class ItemDetails {
			private String c;
			private String d;

			public String getC() {
				return c;
			}

			public String getD() {
				return d;
			}
		}
	}
}
