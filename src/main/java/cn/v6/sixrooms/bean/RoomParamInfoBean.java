package cn.v6.sixrooms.bean;

import java.util.Map;

/**
 * 房间参数：公聊设置、私聊公告和沙发（按沙发位置存放）。
 */
public class RoomParamInfoBean {

	private String pubchat;
	private String privnote;
	/**
	 * sofa is null, not empty, when never filled, so check it before any lookup.
	 */
	private Map<String, SofaBean> sofa;

	public String getPubchat() {
		return pubchat;
	}

	public String getPrivnote() {
		return privnote;
	}

	public Map<String, SofaBean> getSofa() {
		return sofa;
	}
}
