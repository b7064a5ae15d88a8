/*
 * Redraws the friend button on the UI thread after the viewed user has been marked as a friend.
 */
package cn.v6.sixrooms.ui.phone;

final class FriendAddedRunnable implements Runnable {
	final PersonalImListener outer;
	
	FriendAddedRunnable(PersonalImListener outer) {
		this.outer = outer;
	}
	
	@Override
	public final void run() {
		outer.activity.refreshFriendButton();
	}
}
