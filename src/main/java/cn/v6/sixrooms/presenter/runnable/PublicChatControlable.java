/*
 * Contract for a view that shows a public chat view for a given user, or hides it.
 */
package cn.v6.sixrooms.presenter.runnable;

import cn.v6.sixrooms.bean.UserInfoBean;

public interface PublicChatControlable {
    void showPublicChatView(UserInfoBean userInfoBean);

    void hidePublicChatView();
}
