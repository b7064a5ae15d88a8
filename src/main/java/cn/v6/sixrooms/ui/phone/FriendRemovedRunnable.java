/*
 * Redraws the friend button on the UI thread after the viewed user's friend flag has been cleared.
 */
package cn.v6.sixrooms.ui.phone;

final class FriendRemovedRunnable implements Runnable {
	final PersonalImListener outer;
	
	FriendRemovedRunnable(PersonalImListener outer) {
		this.outer = outer;
	}
	
	@Override
	public final void run() {
		outer.activity.refreshFriendButton();
	}
}
