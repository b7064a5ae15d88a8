package cn.v6.sixrooms.bean;

/**
 * 星光数的消息。
 */
public class StarlightCount {
}
