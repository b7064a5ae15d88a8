package cn.v6.sixrooms.bean;

/**
 * 猪猪大战小黄鸭中一方的队长和数量。
 */
public class PigPkYellowDuckUser {

	/**
	 * captain may be null when never filled, so check it before reading uid, alias or rid.
	 */
	private Captain captain;
	private String num;

	public Captain getCaptain() {
		return captain;
	}

	public String getNum() {
		return num;
	}

	/** 队长：用户 id、昵称和房间号 */
	public static class Captain {
		private String uid;
		private String alias;
		private String rid;

		public String getUid() {
			return uid;
		}

		public String getAlias() {
			return alias;
		}

		public String getRid() {
			return rid;
		}
	}
}
