package cn.v6.sixrooms.bean;

/**
 * 幸运夺宝的一期：编号、类型、标题、开始和结束时间、总数和已购数。
 */
public class GameLuckIndianaInitBean {

	/**
	 * All fields are strings, counts and start and end times included, so parse them before any
	 * comparison or arithmetic.
	 */
	private String atnum;
	private String btm;
	private String etm;
	private String gid;
	private String id;
	private String title;
	private String type;
	private String typeid;
	private String uanum;

	public String getAtnum() {
		return atnum;
	}

	public String getBtm() {
		return btm;
	}

	public String getEtm() {
		return etm;
	}

	public String getGid() {
		return gid;
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public String getTypeid() {
		return typeid;
	}

	public String getUanum() {
		return uanum;
	}
}
