package cn.v6.sixrooms.bean;

/**
 * 开通守护的消息，用来播放守护动画。
 */
public class GuardStausBean {
}
