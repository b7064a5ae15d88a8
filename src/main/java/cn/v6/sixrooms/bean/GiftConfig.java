/*
 * Holder of gift types, a ver string and a shinegift string map; only gifts and shinegift have
 * getters.
 */
package cn.v6.sixrooms.bean;

import java.util.Map;

public class GiftConfig {
	private GiftTypes gifts;
	private String ver;
	private Map<String, String> shinegift;
	public GiftTypes getGifts() {
		return gifts;
	}
	public Map<String, String> getShinegift() {
		return shinegift;
	}

}
