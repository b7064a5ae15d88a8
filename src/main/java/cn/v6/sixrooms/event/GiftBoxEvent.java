package cn.v6.sixrooms.event;

/**
 * Gift box event: tag "0" opens the gift box for the user uid/uname, tag "1" tells whether the
 * chat list is to be updated while the gift box shows.
 */
public class GiftBoxEvent {
	/**
	 * uid and uname belong to tag "0", isUpdateChatList to tag "1".
	 */
	private String uid;
	private String uname;
	/**
	 * Public field, false unless the sender sets it.
	 */
	public boolean isUpdateChatList;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getUname() {
		return uname;
	}

	public void setUname(String uname) {
		this.uname = uname;
	}
}
