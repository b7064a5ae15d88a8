package cn.v6.sixrooms.bean;

/**
 * 礼物配置里的礼物分类。
 */
public class GiftTypes {

	/** 一个礼物分类，tagName 是礼物面板上的标签名 */
	public static class WrapGiftType {
		private String tagName;

		public String getTagName() {
			return tagName;
		}
	}
}
