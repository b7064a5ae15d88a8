/*
 * Sends the code typed into the verify dialog to be checked, with the activity's userId and the
 * stored encpass. The result goes to ExchangeVerifyAuthCodeCallback, which reads activity and
 * dialog from this listener.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.engine.AuthCodeEngine;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.widgets.phone.MsgVerifyDialog;

final class ExchangeVerifyConfirmListener implements MsgVerifyDialog.OnConfirmClickListener {
    final ExchangeBean6ToCoin6Activity activity;
    final MsgVerifyDialog dialog;
    final AuthCodeEngine engine;

    ExchangeVerifyConfirmListener(ExchangeBean6ToCoin6Activity activity, AuthCodeEngine engine, MsgVerifyDialog dialog) {
        this.activity = activity;
        this.engine = engine;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(String code) {
        // encpass is read again on each confirm and is not cached.
        String encpass = Provider.readEncpass(PhoneApplication.mContext);
        engine.verifyAuthCode(activity.userId, encpass, code, new ExchangeVerifyAuthCodeCallback(this));
    }
}
