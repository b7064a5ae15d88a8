package cn.v6.sixrooms.ui.IM;

import android.text.TextUtils;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.bean.im.ImPicUploadBean;
import cn.v6.sixrooms.engine.IM.ImUploadChatPicEngine;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

/**
 * This is the upload stage: startUpload shows the picture, and picInfo hands the uploaded link to
 * sendPicEngine for sending.
 */
final class IMPicUploadCallback implements ImUploadChatPicEngine.CallBack {
    final IMChatActivity chatActivity;
    IMPicUploadCallback(IMChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public final void startUpload(String cmid, String pic) {
        // The picture shows as a sent message before the upload ends; cmid links it to later
        // status updates.
        chatActivity.addSentMessage(1, cmid, "", pic, 0);
    }

    @Override
    public final void picInfo(ImPicUploadBean picUploadReturnBean, ImPicUploadBean requestPicInfoBean, String cmid) {
        // Sending needs both a logged-in user and a stored encpass. Otherwise handleUserBeanNull
        // runs and nothing is sent.
        UserBean userBean = UserInfoUtils.getUserBean();
        String encpass = Provider.readEncpass(PhoneApplication.mContext);
        if (userBean != null && !TextUtils.isEmpty(encpass)) {
            String id = UserInfoUtils.getUserBean().getId();
            // Width and height come from the upload reply, while the link comes from
            // requestPicInfoBean.
            String width = picUploadReturnBean.getWidth();
            String height = picUploadReturnBean.getHeight();
            // chatUid + "" turns the id into the string the send engine takes.
            chatActivity.sendPicEngine.sendPicUrl(id, chatActivity.chatUid + "", width, height, requestPicInfoBean.getLink(), encpass, cmid);
        } else {
            chatActivity.handleUserBeanNull();
        }
    }

    @Override
    public final void handleErrorInfo(String cmd, String msg, String cmid, String pic) {
        // For "999" only the error is handled and the message status is left as is; every other
        // command also marks the picture as failed (-1).
        if ("999".equals(cmd)) {
            chatActivity.handleIMErrorResult(cmd, msg, chatActivity);
        } else {
            chatActivity.handleIMErrorResult(cmd, msg, chatActivity);
            chatActivity.updatePicMsgStatus(cmid, -1, pic, "", 0L);
        }
    }

    @Override
    public final void error(int code, String cmid, String pic) {
        // Network-level error: a toast is shown by code, then the picture is marked failed.
        chatActivity.showErrorToast(code);
        chatActivity.updatePicMsgStatus(cmid, -1, pic, "", 0L);
    }

}
