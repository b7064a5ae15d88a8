package cn.v6.sixrooms.bean;

public class GiftTypes {





	public static class WrapGiftType {
		private String tagName;

		public String getTagName() {
			return tagName;
		}
	}
}
