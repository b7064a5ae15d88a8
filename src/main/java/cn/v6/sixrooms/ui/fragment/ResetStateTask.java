/*
 * Runnable that re-enables the room's follow button and asks the fragment to schedule its next
 * follow-state refresh.
 */
package cn.v6.sixrooms.ui.fragment;

/**
 * Description:重置状态任务
 */
final class ResetStateTask implements Runnable {
    private final CommonRoomFragment fragment;

    ResetStateTask(CommonRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.follow_layout.setEnabled(true);
        fragment.scheduleFollowRefresh();
    }
}
