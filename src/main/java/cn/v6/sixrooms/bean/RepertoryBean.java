package cn.v6.sixrooms.bean;

/**
 * 库存里的一种礼物和数量。
 */
public class RepertoryBean {
}
