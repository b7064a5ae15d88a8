/*
 * Forwards IMMessageLastManager's set-top callback to the fragment's handler as empty message 0,
 * so the reaction runs on that handler's looper.
 */
package cn.v6.sixrooms.ui.IM;

import cn.v6.sixrooms.manager.IM.IMMessageLastManager;

final class SetTopListener implements IMMessageLastManager.OnSetTopListener {
	final MessageFragment fragment;

	SetTopListener(MessageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onSetTop() {
		fragment.handler.sendEmptyMessage(0);
	}
}
