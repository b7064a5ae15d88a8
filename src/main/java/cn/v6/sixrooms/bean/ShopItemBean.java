package cn.v6.sixrooms.bean;

import java.util.List;

/**
 * 商城里的会员和卡类商品：紫色会员 z、黄金会员 h、绿卡 g 和黄卡 yellowCard，
 * 每类是一个 Item，含说明和按期限分的价格表。
 */
public class ShopItemBean {

	/**
	 * Each category is null until set or filled, so check it before reading desc or list.
	 */
	private Item z;
	private Item h;
	private Item g;
	private Item yellowCard;

	public Item getZ() {
		return z;
	}

	public void setZ(Item z) {
		this.z = z;
	}

	public Item getH() {
		return h;
	}

	public void setH(Item h) {
		this.h = h;
	}

	public Item getG() {
		return g;
	}

	public void setG(Item g) {
		this.g = g;
	}

	public Item getYellowCard() {
		return yellowCard;
	}

	public void setYellowCard(Item yellowCard) {
		this.yellowCard = yellowCard;
	}

	/** 一类商品：道具编号 prop、说明 desc（多行）和各个期限的价格 */
	public static class Item {
		/**
		 * prop is text and has no setter.
		 */
		private String prop;
		/**
		 * desc holds every line in one string.
		 */
		private String desc;
		/**
		 * list is null, not empty, when never filled, and the prices in it are text.
		 */
		private List<ItemDetails> list;

		public String getProp() {
			return prop;
		}

		public String getDesc() {
			return desc;
		}

		public List<ItemDetails> getList() {
			return list;
		}

		/** 一个期限的价格：c 六币，d 天数，tid 购买时用的编号 */
		public static class ItemDetails {
			private String c;
			private String d;
			private String tid;

			public String getC() {
				return c;
			}

			public String getD() {
				return d;
			}

			public String getTid() {
				return tid;
			}
		}
	}
}
