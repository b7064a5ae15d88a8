/*
 * Stand-in for the Weibo SDK's sign-in handler (com.sina.weibo.sdk.auth.sso.SsoHandler). There is
 * no Weibo app or sign-in page to hand the request to, so authorize answers as a user who
 * cancelled (onCancel, on the main thread), and no activity result carries its answer.
 */
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

public class SsoHandler {

    public SsoHandler(Activity activity, AuthInfo authInfo) {
    }

    public void authorize(final WeiboAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onCancel();
            }
        });
    }

    /** Takes the Weibo app's sign-in answer from an activity result; there is none to take. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
