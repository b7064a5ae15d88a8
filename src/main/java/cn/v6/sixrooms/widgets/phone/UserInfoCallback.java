/*
 * On fresh user info, stores the UserBean through UserInfoUtils and then reloads the dialog's
 * currency.
 */
package cn.v6.sixrooms.widgets.phone;

import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.engine.UserInfoEngine.CallBack;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

final class UserInfoCallback implements CallBack {
    final GiftBoxDialog dialog;

    UserInfoCallback(GiftBoxDialog giftBoxDialog) {
        this.dialog = giftBoxDialog;
    }

    public final void handleInfo(UserBean userBean) {
        UserInfoUtils.setUserBean(userBean);
        this.dialog.loadCurrency();
    }

    /**
     * Both error callbacks are empty, so a failed fetch stores nothing and reloads nothing.
     */
    public final void handleErrorInfo(String str, String str2) {
    }

    public final void error(int i) {
    }
}
