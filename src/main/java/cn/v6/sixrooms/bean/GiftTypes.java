package cn.v6.sixrooms.bean;

import java.util.List;

/**
 * 礼物配置里的礼物分类。
 */
public class GiftTypes {

	/**
	 * types stays null, not empty, until filled, so check it before iterating.
	 */
	private List<WrapGiftType> types;

	public List<WrapGiftType> getTypes() {
		return types;
	}

	/** 一个礼物分类，tagName 是礼物面板上的标签名 */
	public static class WrapGiftType {
		private String tagName;
		private List<Gift> typeGiftList;

		public String getTagName() {
			return tagName;
		}

		public List<Gift> getTypeGiftList() {
			return typeGiftList;
		}
	}
}
