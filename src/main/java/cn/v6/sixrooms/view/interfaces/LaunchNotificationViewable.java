package cn.v6.sixrooms.view.interfaces;

/**
 * 开播提醒（预约）状态的界面
 */
public interface LaunchNotificationViewable {
	/**
	 * showMessage takes a byte, unlike the boolean of refreshNotificationUI.
	 */
	void refreshNotificationUI(boolean subscription);

	void handleErrorInfo(String errorCode, String message);

	void showMessage(byte subscription);
}
