package cn.v6.sixrooms.bean;

import cn.v6.sixrooms.surfaceanim.AnimScene;

/**
 * 小飞屏消息，交给动画层播放。
 */
public class SmallFlyTextBean extends AnimScene.SceneParameter {

	/** 发送者昵称 */
	private String alias;

	/** 飞屏内容 */
	private String msg;

	/** 发送者所在房间号 */
	private String rid;

	public String getAlias() {
		return alias;
	}

	public String getMsg() {
		return msg;
	}

	public String getRid() {
		return rid;
	}
}
