package cn.v6.sixrooms.bean;

/**
 * 库存礼物列表中的一项：礼物、数量、单价和状态。
 */
public class RepertoryGiftListBean {

	private String giftid;
	/**
	 * num, price and state are ints, so each reads 0 when never filled.
	 */
	private int num;
	private int price;
	private int state;
	private String title;

	public String getGiftid() {
		return giftid;
	}

	public int getNum() {
		return num;
	}

	public int getPrice() {
		return price;
	}

	public int getState() {
		return state;
	}

	public String getTitle() {
		return title;
	}
}
