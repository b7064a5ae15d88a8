package cn.v6.sixrooms.bean;

import java.util.List;
import java.util.Map;

/**
 * 兑换规则：说明和规则列表。
 */
public class ExchangeRulesBean {

	private String desc;
	/**
	 * Each rule is a raw string map, and list is null, not empty, when never filled.
	 */
	private List<Map<String, String>> list;

	public String getDesc() {
		return desc;
	}

	public List<Map<String, String>> getList() {
		return list;
	}
}
