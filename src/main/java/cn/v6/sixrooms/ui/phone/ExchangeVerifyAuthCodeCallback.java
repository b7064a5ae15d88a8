/*
 * On successful code verification, saves coinV for the activity's userId, closes the verify dialog
 * and shows a confirmation dialog. Only the success path is handled here.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.engine.AuthCodeEngine;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.SharedPreferencesUtils;

final class ExchangeVerifyAuthCodeCallback implements AuthCodeEngine.VerifyAuthCodeCallBack {
    /**
     * Reaches the activity and the dialog through the confirm listener that started the request.
     */
    final ExchangeVerifyConfirmListener parent;

    ExchangeVerifyAuthCodeCallback(ExchangeVerifyConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public final void success(String coinV) {
        SharedPreferencesUtils.saveUserCoinV(parent.activity.context, parent.activity.userId, coinV);
        parent.dialog.dismiss();
        new DialogUtils(parent.activity.context).createDiaglog("验证成功").show();
    }
}
