package cn.v6.sixrooms.view.interfaces;

import android.view.KeyEvent;

/**
 * A room fragment that sees key presses first; true means the key was consumed.
 */
public interface IOnKeyDownListener {
	/**
	 * Same contract as Activity.onKeyDown. keyCode is a KeyEvent KEYCODE value.
	 */
	boolean onKeyDown(int keyCode, KeyEvent event);
}
