/*
 * Moves the horizontal public chat view when the soft keyboard opens or closes. When the video is
 * not full, it also hides or restores the bottom bar, the info views, the red animation and the
 * seek bar, so they stay out of the keyboard's way.
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import cn.v6.sixrooms.ui.phone.input.BaseRoomInputDialog.OnKeyBoardLister;

final class KeyboardHeightListener implements OnKeyBoardLister 
{
	final LiveRoomOfFullScreenFragment fragment;

	KeyboardHeightListener(LiveRoomOfFullScreenFragment liveRoomOfFullScreenFragment) {
		this.fragment = liveRoomOfFullScreenFragment;
	}

	@Override
	public final void OnKeyBoardChange(boolean isShowing, int height) {
		LinearLayout.LayoutParams lp = null;
		if (isShowing) {
			lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
			// Shift the chat view by the part of the keyboard that covers more than the bottom bar
			if (fragment.isVideoFull) {
				// For example, a keyboard 800 px tall over a 120 px bottom bar gives topMargin
				// -680 here, or bottomMargin 680 in the branch below.
				lp.topMargin = -(height - fragment.bottomwraper.getHeight());
			} else {
				lp.bottomMargin = height - fragment.bottomwraper.getHeight();
			}
			fragment.HorizontalPublicChatView.setLayoutParams(lp);
			// In full-video mode, only the chat view moves; the other views keep their visibility.
			if (!fragment.isVideoFull) {

				fragment.mKeyBoardSeek.setVisibility(View.GONE);

				fragment.hideBottomViews();

				// mInfoWraper is hidden or shown only on the default skin; with the alternate
				// skin, its visibility is left as it is.
				if (!fragment.isAlternateSkin()) {
					fragment.mInfoWraper.setVisibility(View.INVISIBLE);
				}

				fragment.hideRedAnim();
				fragment.bottomwraper.setVisibility(View.INVISIBLE);
				
			}
		} else {
			lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
			// New params already have zero margins, so this line and the new params also undo any
			// bottomMargin set when the keyboard opened.
			lp.topMargin = 0;
			fragment.HorizontalPublicChatView.setLayoutParams(lp);
			if (!fragment.isVideoFull) {
				// The seek bar comes back only when live info exists, the user has not closed it
				// and mRoomType is 4. Otherwise it stays hidden.
				if (null != fragment.mLiveInfo && !fragment.isSeekBarClosed
						&& fragment.mRoomType == 4) {
					fragment.mKeyBoardSeek.setVisibility(View.VISIBLE);
				}

				fragment.showBottomViews();

				if (!fragment.isAlternateSkin()) {
					fragment.mInfoWraper.setVisibility(View.VISIBLE);
				}

				fragment.showRedAnim();
				fragment.bottomwraper.setVisibility(View.VISIBLE);
			}
		}
	}
}
