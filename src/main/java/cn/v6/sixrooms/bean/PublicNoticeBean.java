package cn.v6.sixrooms.bean;

/**
 * 全站公告（表白）消息，交给动画层播放。
 */
public class PublicNoticeBean {
}
