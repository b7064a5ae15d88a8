/*
 * Handles events from the pig pk / yellow duck view. The two game buttons open the gift box and
 * preselect a gift position, and a user name opens that user's enter-room dialog. Game over
 * removes the view, but only while it exists and is visible.
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.View;

import cn.v6.sixrooms.widgets.phone.PigPkYellowDuckView;
import cn.v6.sixrooms.widgets.phone.PigPkYellowDuckView.PigPkYellowDuckViewListener;

final class CommonRoomPigPkListener implements PigPkYellowDuckViewListener {
	final CommonRoomFragment fragment;
	
	CommonRoomPigPkListener(CommonRoomFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onYellowduck() {
		// showGiftBox must leave giftBoxDialog non-null, since setGiftPosition is called on it
		// right after.
		fragment.showGiftBox("","");
		fragment.giftBoxDialog.setGiftPosition("465");
	}

	@Override
	public final void onPig() {
		fragment.showGiftBox("","");
		fragment.giftBoxDialog.setGiftPosition("88");
	}

	@Override
	public final void onGameOver() {
		if(fragment.pigPkYellowDuckView != null && fragment.pigPkYellowDuckView.getVisibility() == View.VISIBLE){
			if(fragment.pigPkYellowDuckView.getTimer() != null){
				fragment.pigPkYellowDuckView.getTimer().cancel();
			}
			// The timer is cancelled and the shared static flag is reset before the view is
			// removed from the container and cleared from the fragment.
			PigPkYellowDuckView.mIfGameTimeIsZero = false;
			fragment.bannerContainer.removeView(fragment.pigPkYellowDuckView);
			CommonRoomFragment.clearPigPkYellowDuckView(fragment);
		}
	}

	@Override
	public final void onUserName(String userID) {
		fragment.activity.showEnterRoomDialog(userID);
	}
}
