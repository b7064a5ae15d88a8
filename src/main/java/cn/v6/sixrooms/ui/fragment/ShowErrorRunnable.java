/*
 * Runnable that shows the activity's error toast for a stored error code and makes the fragment's
 * follow button clickable again.
 */
package cn.v6.sixrooms.ui.fragment;

final class ShowErrorRunnable implements Runnable {
    final int errorCode;
    final LiveRoomOfFullScreenFragment fragment;

    ShowErrorRunnable(LiveRoomOfFullScreenFragment liveRoomOfFullScreenFragment, int i) {
        this.fragment = liveRoomOfFullScreenFragment;
        this.errorCode = i;
    }

    @Override
    public final void run() {
        this.fragment.activity.showErrorToast(this.errorCode);
        this.fragment.followButton.setClickable(true);
    }
}
