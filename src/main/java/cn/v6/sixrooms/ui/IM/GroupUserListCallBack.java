/*
 * Receives the group member list for IMGroupUserListActivity. On success it stores the bean as
 * groupInfo, refills users and posts message 0 to the activity's handler, which refreshes the
 * adapter and the member count. Every path, success or failure, ends by hiding the loading view.
 */
package cn.v6.sixrooms.ui.IM;

import android.os.Message;

import cn.v6.sixrooms.bean.im.ImGroupUserListBean;
import cn.v6.sixrooms.engine.IM.IMGroupUserListEngine.CallBack;
import cn.v6.sixrooms.v6library.utils.LogUtils;

final class GroupUserListCallBack implements CallBack {
    final IMGroupUserListActivity activity;

    GroupUserListCallBack(IMGroupUserListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleErrorInfo(String typeId, String content) {
        this.activity.handleErrorResult(typeId, content);
        this.activity.hideLoading();
    }

    @Override
    public final void groupUserListSucceed(ImGroupUserListBean imGroupUserListBean) {
        LogUtils.d(IMGroupUserListActivity.TAG, "imGroupUserListBean----"+imGroupUserListBean.toString());
        this.activity.groupInfo = imGroupUserListBean;
        // users is cleared and refilled, not replaced, so an adapter holding this same list object
        // sees the new members.
        this.activity.users.clear();
        this.activity.users.addAll(imGroupUserListBean.getImRoomInfoBeans());
        LogUtils.d(IMGroupUserListActivity.TAG, "imRoomInfoBeans----"+this.activity.users.toString()+"-----"+this.activity.users.size());
        Message message = Message.obtain();
        message.what = 0;
        message.obj = this.activity.users;
        this.activity.handler.sendMessage(message);
        this.activity.hideLoading();

    }

    @Override
    public final void error(int code) {
        this.activity.showErrorToast(code);
        this.activity.hideLoading();
    }
}
