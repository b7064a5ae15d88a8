package cn.v6.sixrooms.bean;

import java.util.List;

public class WrapRoomInfo {

	private RoomEventFloatBean eventFloat;
	private String isTalent;
	private LiveinfoBean liveinfoBean;
	private List<RoommsgBean> privateRoommsgBeans;
	private List<RoommsgBean> publicRoommsgBeans;
	private String roomParamInfoBean;
	private RoominfoBean roominfoBean;
	private String talentFinal;
	private TalentFloatBean talentFloat;
	private String wrapUserInfo;
	private String isUserSafe;
	private boolean roomManager;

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

	public String getRoomParamInfoBean() {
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

	public String getWrapUserInfo() {
		return wrapUserInfo;
	}

	public void setIsUserSafe(String isUserSafe) {
		this.isUserSafe = isUserSafe;
	}

	public void setRoomManager(boolean roomManager) {
		this.roomManager = roomManager;
	}
}
