package cn.v6.sixrooms.bean;

import java.util.List;

/**
 * 找蛋游戏一局的结果：中奖位置、提示、中奖用户和金蛋消息。
 */
public class GameWhereIsEggGameResultDataBean {

	/**
	 * Both lists stay null, not empty, when never filled, so check them before iterating.
	 */
	private List<GameWhereIsEggGameResultDataBean.GoldenMsg> goldenMsg;
	private String msg;
	/**
	 * seat is text, so parse it before using it as a position.
	 */
	private String seat;
	private List<GameWhereIsEggGameResultDataBean.WinUser> winUser;

	public List<GameWhereIsEggGameResultDataBean.GoldenMsg> getGoldenMsg() {
		return goldenMsg;
	}

	public String getMsg() {
		return msg;
	}

	public String getSeat() {
		return seat;
	}

	public List<GameWhereIsEggGameResultDataBean.WinUser> getWinUser() {
		return winUser;
	}

	/**
	 * The nested fields likewise stay null until filled from outside.
	 */
	public static class GoldenMsg {
		private String msg;
		private String uid;

		public String getMsg() {
			return msg;
		}

		public String getUid() {
			return uid;
		}
	}

	public static class WinUser {
		private String alias;
		private String title;
		private String uid;

		public String getAlias() {
			return alias;
		}

		public String getTitle() {
			return title;
		}

		public String getUid() {
			return uid;
		}
	}
}
