package cn.v6.sixrooms.bean;

import java.util.List;

/**
 * 商城里的座驾，分为 p、s、h、z 四组，每组是一串 Item。
 */
public class ShopItemCarBean {

	/**
	 * Each group list is null, not empty, when never filled, so check it before iterating.
	 */
	private List<Item> p;
	private List<Item> s;
	private List<Item> h;
	private List<Item> z;

	public List<Item> getP() {
		return p;
	}

	public List<Item> getS() {
		return s;
	}

	public List<Item> getH() {
		return h;
	}

	public List<Item> getZ() {
		return z;
	}

	/** 一个座驾：道具编号 prop、座驾图片 car 和各个期限的价格 */
	public static class Item {
		private String prop;
		/**
		 * car is the only field here with a setter, and it may be null until set.
		 */
		private CarBean car;
		private List<ItemDetails> list;

		public String getProp() {
			return prop;
		}

		public CarBean getCar() {
			return car;
		}

		public void setCar(CarBean car) {
			this.car = car;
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
