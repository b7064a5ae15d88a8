/*
 * Runnable that sets the host activity's window to keep the soft keyboard hidden on entry and to
 * resize the layout when the keyboard appears; the two flags are combined with bitwise OR.
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.WindowManager;

/**
 * Description:软键盘模式设置任务
 */
final class SoftInputModeTask implements Runnable {
    private final CommonRoomFragment fragment;

    SoftInputModeTask(CommonRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
