/*
 * Runnable for a stop ordered by the server: it clears the upload flag, has the live controller
 * stop publishing, lets the fragment react and clears the activity's animations.
 */
package cn.v6.sixrooms.ui.fragment;

final class StopPublishRunnable implements Runnable {
    final LiveRoomOfFullScreenFragment fragment;

    StopPublishRunnable(LiveRoomOfFullScreenFragment liveRoomOfFullScreenFragment) {
        this.fragment = liveRoomOfFullScreenFragment;
    }

    @Override
    public final void run() {
        this.fragment.publishInfo.isUpload = false;
        this.fragment.liveController.stopPublishByServer();
        this.fragment.onPublishStopped();
        this.fragment.activity.cleanAnim();
    }
}
