package cn.v6.sixrooms.bean;

public class LiveinfoBean {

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
