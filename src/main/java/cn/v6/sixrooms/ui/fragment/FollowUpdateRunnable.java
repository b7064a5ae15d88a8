/*
 * Runnable that re-enables the fragment's follow button and picks its background from the
 * isFollowed flag: a cancel-follow selector when followed, otherwise one of two add-follow
 * selectors chosen by useAltFollowBackground.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6library.utils.LogUtils;

final class FollowUpdateRunnable implements Runnable {
    final LiveRoomOfFullScreenFragment fragment;

    FollowUpdateRunnable(LiveRoomOfFullScreenFragment liveRoomOfFullScreenFragment) {
        this.fragment = liveRoomOfFullScreenFragment;
    }

    @Override
    public final void run() {
        LogUtils.d("FullVerticalRoomFragment", "updateFollow");
        this.fragment.followButton.setClickable(true);
        // The background is reset on every run, so running it again after the flag changes brings
        // the button back in step with the flag.
        if (!this.fragment.isFollowed) {
            if (this.fragment.useAltFollowBackground()) {
                this.fragment.followButton.setBackgroundResource(R.drawable.bt_gril_attention_add_room_v6_selector);
            } else {
                this.fragment.followButton.setBackgroundResource(R.drawable.bt_attention_add_room_v6_selector);
            }
        } else {
            this.fragment.followButton.setBackgroundResource(R.drawable.bt_attention_cancle_room_v6_selector);
        }
    }
}
