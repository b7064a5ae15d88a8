package cn.v6.sixrooms.bean;

/**
 * 头条礼物的初始信息。
 */
public class InitTopGiftBean {
}
