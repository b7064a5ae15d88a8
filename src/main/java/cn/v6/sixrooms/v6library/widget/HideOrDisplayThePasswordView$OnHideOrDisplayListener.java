package cn.v6.sixrooms.v6library.widget;

/**
 * Callbacks of HideOrDisplayThePasswordView: the show/hide toggle and the clean button.
 */
public interface HideOrDisplayThePasswordView$OnHideOrDisplayListener {
	/**
	 * One callback per button: the toggle reports its state, the clean button its click.
	 */
	void isShowPassword(boolean isShow);

	void clickCleanButton();
}
