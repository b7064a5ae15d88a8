/*
 * Runnable that makes the fragment's follow button clickable again and then calls the fragment's
 * refreshFollowState.
 */
package cn.v6.sixrooms.ui.fragment;

final class EnableFollowRunnable implements Runnable {
    final LiveRoomOfFullScreenFragment fragment;

    EnableFollowRunnable(LiveRoomOfFullScreenFragment liveRoomOfFullScreenFragment) {
        this.fragment = liveRoomOfFullScreenFragment;
    }

    @Override
    public final void run() {
        this.fragment.followButton.setClickable(true);
        this.fragment.refreshFollowState();
    }
}
