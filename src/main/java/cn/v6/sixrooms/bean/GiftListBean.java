package cn.v6.sixrooms.bean;

/**
 * 房间礼物列表的消息。
 */
public class GiftListBean {
}
