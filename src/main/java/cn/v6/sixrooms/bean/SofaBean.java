package cn.v6.sixrooms.bean;

/**
 * 房间沙发的信息。
 */
public class SofaBean {
}
