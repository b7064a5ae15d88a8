package cn.v6.sixrooms.bean;

import java.util.List;

public class ShopItemCarBean {

	private String h;
	private String p;
	private String s;
	private String z;

	public String getH() {
		return h;
	}

	public String getP() {
		return p;
	}

	public String getS() {
		return s;
	}

	public String getZ() {
		return z;
	}

	public static class Item {
		private String car;
		private List<String> list;

		public String getCar() {
			return car;
		}

		public List<String> getList() {
			return list;
		}
	}
}
