package cn.v6.sixrooms.bean;

/**
 * 超级烟花消息，交给动画层播放。
 */
public class SuperFireworksBean {
}
