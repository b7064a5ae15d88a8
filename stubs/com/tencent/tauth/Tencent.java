/*
 * Stand-in for the QQ SDK's entry point (com.tencent.tauth.Tencent). There is no QQ app to hand a
 * sign-in or share to, so each one is answered as a user who cancelled (IUiListener.onCancel, on
 * the main thread), and no activity result carries a QQ answer. The session keeps the token and
 * open id it is given, valid until the token expires.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class Tencent {
    private String accessToken;
    private String openId;
    private long expiresAt;

    private Tencent() {
    }

    /**
     * Returns a new session each call, unlike the SDK, which reuses one instance per app id.
     */
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /** False: the data holds no answer from QQ, so the listener is not called. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        cancel(listener);
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        cancel(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        cancel(listener);
    }

    /** expiresIn is in seconds from now. */
    public void setAccessToken(String token, String expiresIn) {
        accessToken = token;
        expiresAt = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000L;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public boolean isSessionValid() {
        return !TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(openId)
                && System.currentTimeMillis() < expiresAt;
    }

    public void logout(Context context) {
        accessToken = null;
        openId = null;
        expiresAt = 0;
    }

    private static void cancel(final IUiListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onCancel();
                }
            });
        }
    }
}
