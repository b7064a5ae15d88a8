package cn.v6.sixrooms.bean;

/**
 * 游戏中心的一个游戏：房间、安装包、下载地址和启动用的包名、类名。
 */
public class GameCenterBean {

	/**
	 * action and data have no setters here, but every other field can also be assigned in code
	 * through its setter.
	 */
	private String action;
	private String className;
	private String data;
	private String downLoadUrl;
	private String gameName;
	private String gid;
	private String packageName;
	private String rid;
	private String ruid;
	private String gameDescription;
	private String gameType;
	private String imgUrl;
	/**
	 * Stays 0 until setGameImageResource is called, and Android never uses 0 as a resource id.
	 */
	private int gameImageResource;

	public String getAction() {
		return action;
	}

	/**
	 * className and packageName together name what to launch, and both may be null until set.
	 */
	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getData() {
		return data;
	}

	public String getDownLoadUrl() {
		return downLoadUrl;
	}

	public void setDownLoadUrl(String downLoadUrl) {
		this.downLoadUrl = downLoadUrl;
	}

	public String getGameName() {
		return gameName;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public String getGid() {
		return gid;
	}

	public void setGid(String gid) {
		this.gid = gid;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getRid() {
		return rid;
	}

	public void setRid(String rid) {
		this.rid = rid;
	}

	public String getRuid() {
		return ruid;
	}

	public void setRuid(String ruid) {
		this.ruid = ruid;
	}

	public void setGameDescription(String gameDescription) {
		this.gameDescription = gameDescription;
	}

	public void setGameType(String gameType) {
		this.gameType = gameType;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setGameImageResource(int gameImageResource) {
		this.gameImageResource = gameImageResource;
	}

	public String getGameDescription() {
		return gameDescription;
	}

	public String getGameType() {
		return gameType;
	}

	public String getImgUrl() {
		return imgUrl;
	}
}
