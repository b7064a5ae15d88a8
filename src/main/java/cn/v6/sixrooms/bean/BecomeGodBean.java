package cn.v6.sixrooms.bean;

/**
 * 有用户成神的房间广播，交给动画层播放。
 */
public class BecomeGodBean {
}
