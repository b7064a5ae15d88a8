package cn.v6.sixrooms.bean;

public class RepertoryGiftListBean {

	private String giftid;
	private int num;
	private String price;
	private int state;
	private String title;

	public String getGiftid() {
		return giftid;
	}

	public int getNum() {
		return num;
	}

	public String getPrice() {
		return price;
	}

	public int getState() {
		return state;
	}

	public String getTitle() {
		return title;
	}
}
