package cn.v6.sixrooms.bean;

import cn.v6.sixrooms.surfaceanim.AnimScene;

/**
 * 全站广播消息，交给动画层播放。
 */
public class BroadcastBean extends AnimScene.SceneParameter {

	/** 广播内容 */
	private String msg;

	/** 相关房间号 */
	private String rid;

	public String getMsg() {
		return msg;
	}

	public String getRid() {
		return rid;
	}
}
