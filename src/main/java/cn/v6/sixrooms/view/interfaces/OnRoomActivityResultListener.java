package cn.v6.sixrooms.view.interfaces;

import android.content.Intent;

/**
 * A room fragment that receives the room activity's results.
 */
public interface OnRoomActivityResultListener {
	/**
	 * The method name has three o's, and overrides must spell it the same.
	 */
	void onRooomActivityResult(int requestCode, int resultCode, Intent data);
}
