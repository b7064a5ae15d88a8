package cn.v6.sixrooms.view.interfaces;

/**
 * A room fragment that handles the back key itself.
 */
public interface IOnBackPressedListener {
	/**
	 * Returns nothing, so the listener cannot pass the key back.
	 */
	void onBackPressed();
}
