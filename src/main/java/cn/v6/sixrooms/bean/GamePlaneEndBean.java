package cn.v6.sixrooms.bean;

import java.util.Map;

/**
 * 带你飞一局的结果：局号、外圈中奖项和每位用户的输赢。
 */
public class GamePlaneEndBean {

	private String gid;
	private String outer;
	private Map<String, GamePlaneEndBean.GamePlaneUser> users;

	/**
	 * Stores the caller's map, not a copy, so changes to it show through getUsers.
	 */
	public GamePlaneEndBean(String gid, String outer, Map<String, GamePlaneEndBean.GamePlaneUser> users) {
		this.gid = gid;
		this.outer = outer;
		this.users = users;
	}

	public String getGid() {
		return gid;
	}

	public String getOuter() {
		return outer;
	}

	public Map<String, GamePlaneEndBean.GamePlaneUser> getUsers() {
		return users;
	}

	/**
	 * name and win stay null until filled from outside.
	 */
	public static class GamePlaneUser {
		private String name;
		private Map<String, String> win;

		public String getName() {
			return name;
		}

		public Map<String, String> getWin() {
			return win;
		}
	}
}
