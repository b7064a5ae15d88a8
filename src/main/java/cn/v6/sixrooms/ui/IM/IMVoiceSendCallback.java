/*
 * Handles the result of sending a voice message. On success it stores the server tm and mid as the
 * last sent values and gives the local message status 3. If isTopUpdated is not set, it also
 * clears the unread count and moves the conversation to the top with a normalized timestamp. On
 * failure it reports the error and marks the message with status -1, an empty tm and mid 0.
 */
package cn.v6.sixrooms.ui.IM;

import cn.v6.sixrooms.bean.im.ImVoiceBean;
import cn.v6.sixrooms.engine.IM.ImVoiceSendEngine;
import cn.v6.sixrooms.manager.IM.IMMessageLastManager;
import cn.v6.sixrooms.v6library.utils.LogUtils;

final class IMVoiceSendCallback implements ImVoiceSendEngine.CallBack {
    final IMChatActivity activity;

    IMVoiceSendCallback(IMChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void sendVoiceSucceed(ImVoiceBean voiceBean, String msg) {
        activity.lastSentTm = voiceBean.getTm();
        activity.lastSentMid = voiceBean.getMid();
        activity.updateAudioMsgStatus(msg, 3, voiceBean.getVoiceurl(),
                voiceBean.getTm(), voiceBean.getMid());
        // Once the conversation has been moved to the top in this session, later sends only update
        // the message.
        if (!activity.isTopUpdated) {
            activity.unreadMessageSetUnreadNumToZero();
            // tm has to be numeric here, since Long.parseLong throws otherwise. The value passes
            // through StringToLong, and the result is stored both as a number and as a string
            // before setTop.
            long timestamplong = Long.parseLong(voiceBean.getTm());
            long normalizeTimestampLong = IMChatActivity.StringToLong(timestamplong);
            activity.unreadMessage.setTmLong(normalizeTimestampLong);
            activity.unreadMessage.setLasttm(
                    String.valueOf(normalizeTimestampLong));
            LogUtils.d(IMChatActivity.TAG, "发语音tm: " + timestamplong);
            LogUtils.d(IMChatActivity.TAG, "发语音tm: " + normalizeTimestampLong);
            IMMessageLastManager.getInstance().setTop(activity.unreadMessage);
        }
    }

    @Override
    public void handleErrorInfo(String msgstr, String tag, String msg, String voiceurl) {
        // The error text is passed to the activity's IM error handler first, then the message is
        // marked as failed.
        activity.handleIMErrorResult(msgstr, tag, activity);
        activity.updateAudioMsgStatus(msg, -1, voiceurl
                , "", 0);
    }

    @Override
    public void error(int msgid, String islocal, String voiceurl) {
        // The error resource id is shown as a toast, then the message is marked as failed.
        activity.showErrorToast(msgid);
        activity.updateAudioMsgStatus(islocal, -1, voiceurl
                , "", 0);
    }
}
