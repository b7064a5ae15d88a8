/*
 * Captures an error code and message. When run, it hands both to the error handler of the callback
 * fragment's activity and passes that activity as well.
 */
package cn.v6.sixrooms.ui.fragment;

final class ErrorResultRunnable implements Runnable {
    ErrorResultRunnable(LiveHallViewCallback callback, String code, String message) {
        holder = callback;
        errorCode = code;
        errorMessage = message;
    }
    
    @Override
    public final void run() {
        holder.fragment.mActivity.handleErrorResult(errorCode, errorMessage, holder.fragment.mActivity);
    }

    final LiveHallViewCallback holder;
    final String errorCode;
    final String errorMessage;
}
