/*
 * Handles the user info refresh after an exchange. On success the bean is stored, loading is
 * hidden, message is shown and onExchangeSuccess is called. Error 1006 is retried through
 * activity.userInfoEngine, with the count kept on the activity. Other failures hide loading and
 * then either show message or report the error.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.engine.UserInfoEngine;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

final class ExchangeUserInfoCallback implements UserInfoEngine.CallBack {
    final ExchangeBean6ToCoin6Activity activity;
    /**
     * Text shown in a dialog on success and on the error paths that give up.
     */
    final String message;

    ExchangeUserInfoCallback(ExchangeBean6ToCoin6Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void handleInfo(UserBean userInfo) {
        // A finishing activity gets nothing: no bean is stored and no dialog opens.
        if (!activity.isFinishing()) {
            UserInfoUtils.setUserBean(userInfo);
            activity.showLoadingScreen(false);
            new DialogUtils(activity.context).createDiaglog(message).show();
            activity.onExchangeSuccess();
        }
    }

    @Override
    public final void error(int errorType) {
        switch (errorType) {
            case 1006:
                // retryCount is checked before it is raised. Starting from 0, at most three
                // retries are sent, and once the count reaches 3 the next 1006 gives up.
                if (activity.retryCount < 3) { // 尝试三次
                    String encpass = Provider.readEncpass(PhoneApplication.mContext);
                    activity.userInfoEngine.getUserInfo(encpass, "");
                    activity.retryCount++;
                } else {
                    activity.showLoadingScreen(false);
                    new DialogUtils(activity.context).createDiaglog(message).show();
                    ExchangeBean6ToCoin6Activity.showUserInfoError(activity);
                }
                break;

            default:
                activity.showLoadingScreen(false);
                new DialogUtils(activity.context).createDiaglog(message).show();
                break;
        }
    }

    @Override
    public final void handleErrorInfo(String code, String info) {
        activity.showLoadingScreen(false);
        activity.handleErrorResult(code, info, activity.context);
    }
}
