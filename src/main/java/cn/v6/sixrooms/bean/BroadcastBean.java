package cn.v6.sixrooms.bean;

/**
 * 全站广播消息，交给动画层播放。
 */
public class BroadcastBean {
}
