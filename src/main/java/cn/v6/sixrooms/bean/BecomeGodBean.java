package cn.v6.sixrooms.bean;

import cn.v6.sixrooms.surfaceanim.AnimScene;

/**
 * 有用户成神的房间广播，交给动画层播放。level：1 神，2 创世神，3 神中神。
 */
public class BecomeGodBean extends AnimScene.SceneParameter {

	/** 成神用户的昵称 */
	private String alias;

	/** 所在房间号 */
	private String rid;

	/** 成神等级 */
	private int level;

	public String getAlias() {
		return alias;
	}

	public String getRid() {
		return rid;
	}

	public int getLevel() {
		return level;
	}
}
