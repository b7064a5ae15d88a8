package cn.v6.sixrooms.bean;

import java.util.List;

/**
 * 进房时拿到的房间全部信息。
 */
public class WrapRoomInfo {

	private RoomEventFloatBean eventFloat;
	/**
	 * isTalent and isAnchor are text, not booleans. roomManager is a real boolean and defaults to
	 * false.
	 */
	private String isTalent;
	private LiveinfoBean liveinfoBean;
	/**
	 * The list getters return the stored lists as they are, so each may be null.
	 */
	private List<RoommsgBean> privateRoommsgBeans;
	private List<RoommsgBean> publicRoommsgBeans;
	private RoomParamInfoBean roomParamInfoBean;
	private RoominfoBean roominfoBean;
	private String talentFinal;
	private TalentFloatBean talentFloat;
	private WrapUserInfo wrapUserInfo;
	private String isUserSafe;
	private boolean roomManager;
	private String isAnchor;
	private List<MiniGameBean> miniGameList;
	private String miniGameIntro;

	public RoomEventFloatBean getEventFloat() {
		return eventFloat;
	}

	public String getIsTalent() {
		return isTalent;
	}

	public LiveinfoBean getLiveinfoBean() {
		return liveinfoBean;
	}

	public List<RoommsgBean> getPrivateRoommsgBeans() {
		return privateRoommsgBeans;
	}

	public List<RoommsgBean> getPublicRoommsgBeans() {
		return publicRoommsgBeans;
	}

	public RoomParamInfoBean getRoomParamInfoBean() {
		return roomParamInfoBean;
	}

	public RoominfoBean getRoominfoBean() {
		return roominfoBean;
	}

	public String getTalentFinal() {
		return talentFinal;
	}

	public TalentFloatBean getTalentFloat() {
		return talentFloat;
	}

	public WrapUserInfo getWrapUserInfo() {
		return wrapUserInfo;
	}

	public void setIsUserSafe(String isUserSafe) {
		this.isUserSafe = isUserSafe;
	}

	public void setRoomManager(boolean roomManager) {
		this.roomManager = roomManager;
	}

	public String getIsAnchor() {
		return isAnchor;
	}

	public List<MiniGameBean> getMiniGameList() {
		return miniGameList;
	}

	public String getMiniGameIntro() {
		return miniGameIntro;
	}
}
