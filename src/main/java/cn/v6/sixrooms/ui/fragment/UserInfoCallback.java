/*
 * Applies a fetched user profile to the left hall menu. A non-null user is stored globally and the
 * menu shows the logged-in state, while either kind of error logs the user out.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.engine.UserInfoEngine;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

final class UserInfoCallback implements UserInfoEngine.CallBack {
    UserInfoCallback(HallMenuFragmentLeft fragment) {
        menuFragment = fragment;
    }
    
    @Override
    public final void handleInfo(UserBean userBean) {
        // A null user changes nothing, neither logging in nor out.
        if (userBean != null) {
            UserInfoUtils.setUserBean(userBean);
            menuFragment.loginOutListener.onLoginSucess();
            HallMenuFragmentLeft.updateLoginInfo(menuFragment);
        }
    }

    @Override
    public final void error(int i) {
        menuFragment.baseActivity.logout();
    }

    @Override
    public final void handleErrorInfo(String errorCode, String errorMessage) {
        menuFragment.baseActivity.logout();
    }

    final HallMenuFragmentLeft menuFragment;
}
