package cn.v6.sixrooms.bean;

/**
 * 直播状态变化的消息。
 */
public class LiveStateBean {
}
