/*
 * MessageBean subclass holding three strings, rid, gameid and flag, set through the three-argument
 * constructor or the setters.
 */
package cn.v6.sixrooms.bean;

public class GamePlaneStartBean extends MessageBean{

	private static final long serialVersionUID = 9118129592272569844L;
	private String rid;
	private String gameid;
	private String flag;
	
	/**
	 * Leaves all three fields null until the setters run.
	 */
	public GamePlaneStartBean (){
		
	}
	/**
	 * Argument order rid, gameid, flag matches the field order.
	 */
	public GamePlaneStartBean (String rid, String gameid, String flag){
		this.rid = rid;
		this.gameid = gameid;
		this.flag = flag;
	}
	public String getRid() {
		return rid;
	}
	public void setRid(String rid) {
		this.rid = rid;
	}
	public String getGameid() {
		return gameid;
	}
	public void setGameid(String gameid) {
		this.gameid = gameid;
	}
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	
}
