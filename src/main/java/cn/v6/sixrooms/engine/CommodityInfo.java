package cn.v6.sixrooms.engine;

/**
 * 商城中一种可购买的卡（如黄卡、绿卡）的价格信息
 */
public class CommodityInfo {
	/** 商品id */
	public String id;
	/** 名称 */
	public String title;
	/** 价格（六币） */
	public String price;
}
