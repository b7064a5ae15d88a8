package cn.v6.sixrooms.utils;

/**
 * 礼物配置
 */
public class GiftConfigUtil {
	/** 礼物列表加载失败的提示 */
	public static final String LOAD_GIFT_ERROR = "礼物加载失败，请稍后再试";
}
