package cn.v6.sixrooms.view.interfaces;

/**
 * Told of its activity's creation and destruction.
 */
public interface OnActivityListener {
	/**
	 * onActivityDestrory keeps this spelling, and implementers must match it exactly to override.
	 */
	void onActivityCreate();

	void onActivityDestrory();
}
