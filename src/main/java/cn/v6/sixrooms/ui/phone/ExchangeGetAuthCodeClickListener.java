/*
 * Requests an auth code on click for the activity's userId and the stored encpass. The result goes
 * to ExchangeGetAuthCodeCallback, which reaches the dialog and the activity through this
 * listener's fields.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.engine.AuthCodeEngine;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.widgets.phone.MsgVerifyDialog;

final class ExchangeGetAuthCodeClickListener implements View.OnClickListener {
    final ExchangeBean6ToCoin6Activity activity;
    final MsgVerifyDialog dialog;
    final AuthCodeEngine engine;

    ExchangeGetAuthCodeClickListener(ExchangeBean6ToCoin6Activity activity, MsgVerifyDialog dialog, AuthCodeEngine engine) {
        this.activity = activity;
        this.dialog = dialog;
        this.engine = engine;
    }

    @Override
    public final void onClick(View v) {
        // The button is disabled before the request is sent, and the callback turns it back on
        // only on failure.
        dialog.switchCodeBtnClickable(false);
        String encpass = Provider.readEncpass(PhoneApplication.mContext);
        engine.getAuthCode(activity.userId, encpass, new ExchangeGetAuthCodeCallback(this));
    }
}
