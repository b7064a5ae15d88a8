package cn.v6.sixrooms.ui.phone;

import android.view.View;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.engine.AuthCodeEngine;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.MsgVerifyDialog;

/**
 * Sends a verification code request when the dialog's send button is tapped.
 */
final class GameExchangeCodeClickListener implements View.OnClickListener {
    /**
     * Shared with the confirm listener, so both requests use one engine.
     */
    final AuthCodeEngine authCodeEngine;

    final GameExchangeActivity activity;
    final MsgVerifyDialog dialog;
    
    /**
     * The dialog and engine are kept so AuthCodeCallback can reach the dialog through this
     * listener.
     */
    GameExchangeCodeClickListener(GameExchangeActivity activity, MsgVerifyDialog dialog, AuthCodeEngine authCodeEngine) {
        // All three come from showMsgVerifyDialog for a single dialog.
        this.activity = activity;
        this.dialog = dialog;
        this.authCodeEngine = authCodeEngine;
    }

    @Override
    public final void onClick(View v) {
        // 点击发送后，按钮不可点击
        dialog.switchCodeBtnClickable(false);
        // 获取验证码
        authCodeEngine.getAuthCode(UserInfoUtils.getUserBean().getId(), Provider.readEncpass(PhoneApplication.mContext), new AuthCodeCallback(this));
    }

}
