/*
 * On successful verification, saves coinV under the id of the current user bean, closes the
 * confirm listener's dialog and shows a confirmation. Only success is handled.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.engine.AuthCodeEngine;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.SharedPreferencesUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

final class GameExchangeVerifyCallback implements AuthCodeEngine.VerifyAuthCodeCallBack {
    final GameExchangeConfirmClickListener parent;

    GameExchangeVerifyCallback(GameExchangeConfirmClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void success(String coinV) {
        // The key comes from UserInfoUtils and not from a field on the activity.
        SharedPreferencesUtils.saveUserCoinV(parent.activity, UserInfoUtils.getUserBean().getId(), coinV);
        parent.dialog.dismiss();
        new DialogUtils(parent.activity).createDiaglog("验证成功").show();
    }
}
