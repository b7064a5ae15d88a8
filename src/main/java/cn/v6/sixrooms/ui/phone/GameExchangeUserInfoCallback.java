/*
 * Receives the current user's info for the game exchange screen. A non-null bean is stored as the
 * current user and its id is saved through the provider. On the first load the pay info is fetched
 * next, and the handler gets message 1 either way. Either failure closes the activity, and the int
 * error path also shows a toast first.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.engine.UserInfoEngine.CallBack;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

final class GameExchangeUserInfoCallback implements CallBack {
    final GameExchangeActivity activity;

    GameExchangeUserInfoCallback(GameExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleInfo(UserBean userBean) {
        // A null bean is ignored: nothing is stored and the screen is not refreshed.
        if (userBean != null) {
            UserInfoUtils.setUserBean(userBean);
            Provider.writeId(activity, userBean.getId());
            LogUtils.i("LogTool", "saveUserId:" + userBean.getId());
            if (activity.firstLoad) {
                activity.loadPayInfo();
            } else {
                activity.handler.sendEmptyMessage(1);
            }
            activity.handler.sendEmptyMessage(1);
        }
    }

    @Override
    public final void handleErrorInfo(String resultCode, String resultMsg) {
        activity.finish();
    }

    @Override
    public final void error(int resultCode) {
        activity.showErrorToast(resultCode);
        activity.finish();
    }
}
