package cn.v6.sixrooms.bean;

import java.util.ArrayList;

public class UpdateGiftNumBean {

	private ArrayList<RepertoryBean> giftNumBeans;

	public ArrayList<RepertoryBean> getGiftNumBeans() {
		return giftNumBeans;
	}
	// TODO <init> required: no arguments | found:    ArrayList<RepertoryBean>  <- this.activity.giftNumBean = new UpdateGiftNumBean(context);
}
