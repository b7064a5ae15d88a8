package cn.v6.sixrooms.bean;

/**
 * 本场直播的信息：开播时间、推荐图、收礼数和录像类型。
 */
public class LiveinfoBean {

	/**
	 * All fields are strings, starttime and allgetnum included, so parse them before numeric use.
	 */
	private String spredPic;
	private String starttime;
	private String allgetnum;
	private String recordtype;

	public String getSpredPic() {
		return spredPic;
	}

	public String getStarttime() {
		return starttime;
	}

	public String getAllgetnum() {
		return allgetnum;
	}

	public String getRecordtype() {
		return recordtype;
	}
}
