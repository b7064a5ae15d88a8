/*
 * Continues voice sending after the upload. A successful upload hands its duration and voice URL
 * to the activity's send engine, together with the current user id and encpass. Upload errors mark
 * the local message with status -1, an empty tm and mid 0.
 */
package cn.v6.sixrooms.ui.IM;

import android.text.TextUtils;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.engine.IM.ImUploadVoiceEngine;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

final class IMVoiceUploadCallback implements ImUploadVoiceEngine.CallBack {
    final IMChatActivity activity;

    IMVoiceUploadCallback(IMChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void resultInfo(String duration, String voiceurl, String islocal, String msg) {
        UserBean userBean = UserInfoUtils.getUserBean();
        String encpass = Provider.readEncpass(PhoneApplication.mContext);
        // Credentials are read again at this point. Without a user or encpass the send is not
        // attempted, and the activity's missing-user handling runs instead.
        if (userBean != null && !TextUtils.isEmpty(encpass)) {
            activity.sendVoiceEngine.sendVoice(activity.chatUid + "", duration, voiceurl,
                    encpass, userBean.getId(), islocal, msg);
        } else {
            activity.handleUserBeanNull();
        }
    }

    @Override
    public void errorString(String duration, String voiceurl, String islocal, String msg) {
        activity.updateAudioMsgStatus(islocal, -1, msg
                , "", 0);
    }

    @Override
    public void error(int msgid, String islocal, String msg) {
        // The error resource id is shown as a toast, then the message is marked as failed.
        activity.showErrorToast(msgid);
        activity.updateAudioMsgStatus(islocal, -1, msg
                , "", 0);
    }
}
