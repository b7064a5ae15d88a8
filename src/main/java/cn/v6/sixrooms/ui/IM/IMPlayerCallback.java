/*
 * Receives the player's callbacks for chat audio playback. Each event and error is logged. An
 * exception, event type 3 and error -30003 also post message 14 to the activity's UI handler,
 * which gives the activity one signal for all of these outcomes.
 */
package cn.v6.sixrooms.ui.IM;

import android.os.Message;

import cn.v6.sixrooms.avsolution.common.Event;
import cn.v6.sixrooms.avsolution.player.IPlayerManager;
import cn.v6.sixrooms.v6library.utils.LogUtils;

final class IMPlayerCallback implements IPlayerManager {
    final IMChatActivity activity;

    IMPlayerCallback(IMChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void reportException(int exception) {
        LogUtils.e(IMChatActivity.TAG, "reportException " + exception);
        // obtainMessage takes a Message from the pool that is already bound to this handler, so
        // sendMessage delivers it to the same handler.
        Message msg = activity.uiHandler.obtainMessage();
        msg.what = 14;
        activity.uiHandler.sendMessage(msg);
    }

    @Override
    public void reportEvent(Event event) {
        // Of all event types, only type 3, logged as the end of playback, posts message 14. The
        // listed types are logged at info level and unknown types at error level.
        switch (event.type) {
            case 0:
                LogUtils.i(IMChatActivity.TAG, "reportEvent PlayerStopped");
                break;
            case 1:
                LogUtils.i(IMChatActivity.TAG, "reportEvent PlayerOpening");
                break;
            case 2:
                LogUtils.i(IMChatActivity.TAG, "reportEvent PlayerPlaying");
                break;
            case 9:
                LogUtils.i(IMChatActivity.TAG, "reportEvent PlayerBuffering " + event.i32);
                break;
            case 10:
                LogUtils.i(IMChatActivity.TAG, "reportEvent PlayerBufferingEnd");
                break;
            case 4:
                LogUtils.i(IMChatActivity.TAG, "reportEvent PlayerStopping");
                break;
            case 13:
                LogUtils.i(IMChatActivity.TAG, "reportEvent PlayerDisplaying");
                break;
            case 3:
                Message msg = activity.uiHandler.obtainMessage();
                msg.what = 14;
                activity.uiHandler.sendMessage(msg);
                LogUtils.i(IMChatActivity.TAG, "reportEvent PlayerPlayingEnd");
                break;
            default:
                LogUtils.e(IMChatActivity.TAG, "reportEvent " + event.type);
                break;
        }
    }

    @Override
    public void reportError(Event error) {
        // Errors are told apart by their i32 field. Only -30003, logged as a timeout, posts
        // message 14. Every other code is only logged at error level.
        switch (error.i32) {
            case -30003:
                LogUtils.i(IMChatActivity.TAG, "reportError PlayerErrorTimeout " + error.i32);
                Message msg = activity.uiHandler.obtainMessage();
                msg.what = 14;
                activity.uiHandler.sendMessage(msg);
                break;
            default:
                LogUtils.e(IMChatActivity.TAG, "reportError " + error.i32);
                break;
        }
    }
}
