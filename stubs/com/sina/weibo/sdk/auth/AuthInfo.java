/*
 * Stand-in for the Weibo SDK's sign-in settings (com.sina.weibo.sdk.auth.AuthInfo): app key,
 * redirect address and scope, which only the Weibo app would read.
 */
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
