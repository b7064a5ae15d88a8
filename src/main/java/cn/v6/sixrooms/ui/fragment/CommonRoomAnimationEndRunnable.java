/*
 * Runs after the room panel animation's delay and refreshes both the public and the private chat
 * adapters of the fragment reached through the listener.
 */
package cn.v6.sixrooms.ui.fragment;

final class CommonRoomAnimationEndRunnable implements Runnable {
	final CommonRoomAnimationListener outer;
	
	CommonRoomAnimationEndRunnable(CommonRoomAnimationListener outer) {
		this.outer = outer;
	}

	@Override
	public final void run() {
		outer.fragment.refreshPublicAdapter();
		outer.fragment.refreshPrivateAdapter();
	}
}
