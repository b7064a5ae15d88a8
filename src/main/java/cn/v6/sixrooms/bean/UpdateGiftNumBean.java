package cn.v6.sixrooms.bean;

import java.util.ArrayList;

/**
 * 库存礼物的数量表，房间里刷新礼物数量时整个传给礼物面板。
 */
public class UpdateGiftNumBean {

	private ArrayList<RepertoryBean> giftNumBeans;

	/**
	 * Leaves giftNumBeans null. Only the other constructor sets it.
	 */
	public UpdateGiftNumBean() {
	}

	/**
	 * The list is stored as given, with no copy and no null check.
	 */
	public UpdateGiftNumBean(ArrayList<RepertoryBean> giftNumBeans) {
		this.giftNumBeans = giftNumBeans;
	}

	public ArrayList<RepertoryBean> getGiftNumBeans() {
		return giftNumBeans;
	}
}
