package cn.v6.sixrooms.bean;

import cn.v6.sixrooms.surfaceanim.AnimScene;

/**
 * 用户进房的欢迎消息，sf 为 "1" 时播放进场特效。
 */
public class WelcomeBean extends AnimScene.SceneParameter {

	private String sf;
	/** 进房用户的昵称 */
	private String alias;

	public String getSf() {
		return sf;
	}

	public String getAlias() {
		return alias;
	}
}
