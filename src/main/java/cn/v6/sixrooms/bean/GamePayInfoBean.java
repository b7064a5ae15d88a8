/*
 * Holds payment display data: a name, a gold name, a list of gold amounts, a gold price, a list of
 * string maps under sidList, and a memo. Each field has a getter and setter, and toString prints
 * every field.
 */
package cn.v6.sixrooms.bean;

import java.util.List;
import java.util.Map;

public class GamePayInfoBean {
	
	private String name;
	
	private String goldName;
	
	/**
	 * Each amount is a string, and the setter stores the given list itself, so later changes to
	 * that list show here.
	 */
	private List<String> goldNum;
	
	private String goldPrice;
	
	/**
	 * Each entry is a string-to-string map; its keys and values are not checked here.
	 */
	private List<Map<String,String>> sidList;
	
	private String memo;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getGoldName() {
		return goldName;
	}

	public void setGoldName(String goldName) {
		this.goldName = goldName;
	}

	public List<String> getGoldNum() {
		return goldNum;
	}

	public void setGoldNum(List<String> goldNum) {
		this.goldNum = goldNum;
	}

	public String getGoldPrice() {
		return goldPrice;
	}

	public void setGoldPrice(String goldPrice) {
		this.goldPrice = goldPrice;
	}

	public List<Map<String, String>> getSidList() {
		return sidList;
	}

	public void setSidList(List<Map<String, String>> sidList) {
		this.sidList = sidList;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	@Override
	public String toString() {
		// The lists and maps print through their own toString.
		return "GamePayInfoBean [name=" + name + ", goldName=" + goldName
				+ ", goldNum=" + goldNum + ", goldPrice=" + goldPrice
				+ ", sidList=" + sidList + ", memo=" + memo + "]";
	}
	
	

}
