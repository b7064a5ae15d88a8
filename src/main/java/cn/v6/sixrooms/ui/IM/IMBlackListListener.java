/*
 * Forwards IM socket replies for the im_delbad action to IMBlackListActivity's handler. A reply
 * whose typeID is "001" sends empty message 0, and any other reply is posted as a
 * FriendSocketErrorRunnable carrying the same fields. Other actions and all action callbacks are
 * ignored.
 */
package cn.v6.sixrooms.ui.IM;

import cn.v6.sixrooms.socket.IM.IMListener;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;

import org.json.JSONObject;

final class IMBlackListListener implements IMListener {
    final IMBlackListActivity blackListActivity;
    IMBlackListListener(IMBlackListActivity blackListActivity) {
        this.blackListActivity = blackListActivity;
    }

    @Override
    public final void onActionReceive(final int arg0, final long arg1, final String arg2) {
    }

    @Override
    public final void onContentReceive(int typeId, long arg1, String action, JSONObject jsonObject) {
        if (action.equals("im_delbad")) {
            if (JsonParseUtils.getString(jsonObject, "typeID").equals("001")) {
                blackListActivity.handler.sendEmptyMessage(0);
            } else {
                blackListActivity.handler.post(new FriendSocketErrorRunnable(this, typeId, action, jsonObject));
            }
        }
    }
}
