package cn.v6.sixrooms.event;

/**
 * Posted when the logged-in user's info changed: tag "1" for a new head picture, "2" for a new
 * alias carried in newAlias.
 */
public class ChangeUserInfoEvent {
	/**
	 * Only meaningful for tag "2"; stays null until set.
	 */
	private String newAlias;

	public String getNewAlias() {
		return newAlias;
	}

	public void setNewAlias(String newAlias) {
		this.newAlias = newAlias;
	}
}
