/*
 * Runnable that passes an error code and message to the room fragment's handleErrorResult, then
 * re-enables the follow button so it accepts taps again.
 */
package cn.v6.sixrooms.ui.fragment;

/**
 * Description:错误结果处理任务
 */
final class ErrorResultTask implements Runnable {
    private final CommonRoomFragment fragment;
    private final String errorCode;
    private final String errorMessage;

    ErrorResultTask(CommonRoomFragment fragment, String errorCode, String errorMessage) {
        this.fragment = fragment;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {
        fragment.handleErrorResult(errorCode, errorMessage);
        fragment.follow_layout.setEnabled(true);
    }
}
