package cn.v6.sixrooms.ui.IM;

import cn.v6.sixrooms.bean.im.ImPicResultBean;
import cn.v6.sixrooms.engine.IM.ImSendChatPicEngine;
import cn.v6.sixrooms.manager.IM.IMMessageLastManager;

final class IMPicSendCallback implements ImSendChatPicEngine.CallBack {
    final IMChatActivity chatActivity;
    IMPicSendCallback(IMChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public final void result(ImPicResultBean bean) {
        // Remembered as the latest sent time and message id for this chat.
        chatActivity.lastSentTm = bean.getTm() + "";
        chatActivity.lastSentMid = bean.getMid();
        // Status 3 marks the picture as sent; the failure paths use -1 with an empty time and mid
        // 0.
        chatActivity.updatePicMsgStatus(bean.getCmid(), 3, bean.getPic(), bean.getTm() + "", bean.getMid());
        // 更新最近联系人的时间戳并置顶
        if (!chatActivity.isTopUpdated) {
            // isTopUpdated is only read here. While it stays false, every sent picture clears the
            // unread count and moves the contact to the top.
            chatActivity.unreadMessageSetUnreadNumToZero();
            // The raw tm is normalized before being stored as both the long and string last time,
            // so both fields hold the same value.
            long longTm = IMChatActivity.StringToLong(bean.getTm());
            chatActivity.unreadMessage.setTmLong(longTm);
            chatActivity.unreadMessage.setLasttm(String.valueOf(longTm));
            IMMessageLastManager.getInstance().setTop(chatActivity.unreadMessage);
        }
    }

    @Override
    public final void handleErrorInfo(String cmd, String msg, String cmid, String pic) {
        // Both failure paths mark the picture -1 with an empty time and mid 0, then report the
        // error.
        chatActivity.updatePicMsgStatus(cmid, -1, pic, "", 0L);
        chatActivity.handleIMErrorResult(cmd, msg, chatActivity);
    }

    @Override
    public final void error(int code, String cmid, String pic) {
        chatActivity.updatePicMsgStatus(cmid, -1, pic, "", 0L);
        chatActivity.showErrorToast(code);
    }

}
