package cn.v6.sixrooms.bean;

/**
 * 房间主人的信息：id、房间号、昵称、财富等级和头像等个人选项 uoption。
 */
public class RoominfoBean {

	private String id;
	private String rid;
	private String alias;
	/**
	 * wealthrank is text, so parse it before comparing levels.
	 */
	private String wealthrank;
	/**
	 * uoption may be null, so check it before reading picuser or spic.
	 */
	private Uoption uoption;

	public String getId() {
		return id;
	}

	public String getRid() {
		return rid;
	}

	public String getAlias() {
		return alias;
	}

	public String getWealthrank() {
		return wealthrank;
	}

	public Uoption getUoption() {
		return uoption;
	}

	/** 主播的头像 picuser 和家族徽章 spic */
	public static class Uoption {
		private String picuser;
		private String spic;

		public String getPicuser() {
			return picuser;
		}

		public String getSpic() {
			return spic;
		}
	}
}
