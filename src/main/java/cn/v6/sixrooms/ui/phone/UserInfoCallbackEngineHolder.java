package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.engine.UserInfoEngine.CallBack;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

/**
 * Handles user info results for the hall page.
 */
final class UserInfoCallbackEngineHolder implements CallBack {
    private final HallActivity hallActivity;

    UserInfoCallbackEngineHolder(HallActivity activity) {
        this.hallActivity = activity;
    }

    /**
     * A null user bean is ignored, while errors log the user out.
     */
    public void handleInfo(UserBean userBean) {
        if (userBean != null) {
            // The user is stored before onLogin so that onLogin can read the new user from
            // UserInfoUtils.
            UserInfoUtils.setUserBean(userBean);
            this.hallActivity.onLogin();
        }
    }

    public void error(int flag) {
        this.hallActivity.logout();
    }

    public void handleErrorInfo(String code, String result) {
        this.hallActivity.logout();
    }
}
