/*
 * Callbacks for live info, error results and connection progress: connecting, success, or a
 * connect failure flagged as server-side or not.
 */
package cn.v6.sixrooms.live;

public interface CallBackPublish {
    void onGetLiveInfo(boolean isDebug);

    void handleErrorResult(String errType, String errMsg);

    void onConnectError(boolean isServerError);

    void onConnectSucc();

    void onConnecting();
}
