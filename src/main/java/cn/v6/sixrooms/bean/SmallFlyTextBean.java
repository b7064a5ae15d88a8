package cn.v6.sixrooms.bean;

/**
 * 小飞屏消息，交给动画层播放。
 */
public class SmallFlyTextBean {
}
