/*
 * Shows an IM error on the fragment's home activity, passing the action id and type with the
 * "typeID" and "content" fields of the received JSON. If either field is missing, the
 * JSONException is only printed and nothing is shown.
 */
package cn.v6.sixrooms.ui.IM;

import org.json.JSONException;
import org.json.JSONObject;

final class IMFriendContentRunnable implements Runnable
{
    final IMFriendSocketListener socketListener;
    final int type;
    final String msg;
    final JSONObject json;

    IMFriendContentRunnable(IMFriendSocketListener socketListener, int type, String msg, JSONObject json)
    {
        this.socketListener = socketListener;
        this.type = type;
        this.msg = msg;
        this.json = json;
    }

    public final void run() {
        IMSlidingActivity activity = socketListener.fragment.homeActivity;
        try {
            activity.handleIMSocketErrorResult(this.type, this.msg, this.json.getString("typeID"), this.json.getString("content"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
