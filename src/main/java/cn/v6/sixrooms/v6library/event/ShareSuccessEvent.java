package cn.v6.sixrooms.v6library.event;

/**
 * Posted when a share succeeded; stype names the channel ("qq", "wx", "wb").
 */
public class ShareSuccessEvent {
	/**
	 * Stays null until setStype is called.
	 */
	private String stype;

	public String getStype() {
		return stype;
	}

	public void setStype(String stype) {
		this.stype = stype;
	}
}
