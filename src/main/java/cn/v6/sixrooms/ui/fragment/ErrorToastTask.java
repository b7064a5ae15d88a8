/*
 * Runnable that shows the host activity's toast for a numeric error code, then re-enables the room
 * fragment's follow button so it can be tapped again.
 */
package cn.v6.sixrooms.ui.fragment;

/**
 * Description:错误提示任务
 */
final class ErrorToastTask implements Runnable {
    private final CommonRoomFragment fragment;
    private final int errorCode;

    ErrorToastTask(CommonRoomFragment fragment, int errorCode) {
        this.fragment = fragment;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        fragment.activity.showErrorToast(errorCode);
        fragment.follow_layout.setEnabled(true);
    }
}
