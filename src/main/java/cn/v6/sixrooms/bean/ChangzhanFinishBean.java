package cn.v6.sixrooms.bean;

/**
 * 唱战一轮结束的消息。
 */
public class ChangzhanFinishBean {
}
