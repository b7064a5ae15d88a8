package cn.v6.sixrooms.view.interfaces;

/**
 * A room fragment told when its activity restarts.
 */
public interface IOnRestartListener {
	/**
	 * Follows Activity.onRestart: it runs after a stop and before the next start.
	 */
	void onRestart();
}
