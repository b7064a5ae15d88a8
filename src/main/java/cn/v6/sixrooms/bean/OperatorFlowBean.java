package cn.v6.sixrooms.bean;

/**
 * 运营商流量活动的信息。
 */
public class OperatorFlowBean {
}
