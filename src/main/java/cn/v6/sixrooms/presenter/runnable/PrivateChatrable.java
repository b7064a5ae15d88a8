/*
 * Contract for a view that toggles a private chat view and a new-message view, and opens an input
 * dialog for a given user.
 */
package cn.v6.sixrooms.presenter.runnable;

import cn.v6.sixrooms.bean.UserInfoBean;

public interface PrivateChatrable {
    void setPrivateChatViewShow();

    void setPrivateChatViewHide();

    void setNewMsgViewShow();

    void setNewMsgViewHide();

    void showInputDialog(UserInfoBean userInfoBean);
}
