package cn.v6.sixrooms.bean;

import cn.v6.sixrooms.surfaceanim.AnimScene;

/**
 * 全站公告（表白）消息，交给动画层播放。
 */
public class PublicNoticeBean extends AnimScene.SceneParameter {

	/** 表白者昵称 */
	private String alias;

	/** 被表白者昵称 */
	private String toalias;

	/** 表白内容 */
	private String msg;

	/** 所在房间号 */
	private String rid;

	public String getAlias() {
		return alias;
	}

	public String getToalias() {
		return toalias;
	}

	public String getMsg() {
		return msg;
	}

	public String getRid() {
		return rid;
	}
}
