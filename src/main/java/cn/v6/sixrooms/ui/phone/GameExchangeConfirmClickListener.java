package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.engine.AuthCodeEngine;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.MsgVerifyDialog;

/**
 * Verifies the entered code for the current global user rather than an activity field.
 */
final class GameExchangeConfirmClickListener implements MsgVerifyDialog.OnConfirmClickListener {
    final GameExchangeActivity activity;
    final MsgVerifyDialog dialog;
    final AuthCodeEngine engine;

    GameExchangeConfirmClickListener(GameExchangeActivity activity, AuthCodeEngine engine, MsgVerifyDialog dialog) {
        this.activity = activity;
        this.engine = engine;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(String code) {
        // encpass is read fresh on each confirm.
        String encpass = Provider.readEncpass(PhoneApplication.mContext);
        // Assumes a logged-in user, since getUserBean() is dereferenced.
        String userId = UserInfoUtils.getUserBean().getId();
        // Each confirm sends a new verify request; nothing here blocks repeated taps.
        engine.verifyAuthCode(userId, encpass, code, new GameExchangeVerifyCallback(this));
    }
}
