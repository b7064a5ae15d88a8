/*
 * Stand-in for the Weibo SDK's share entry point (com.sina.weibo.sdk.api.share.WeiboShareSDK). Its
 * API answers as on a device without the Weibo app: not installed, and a share request is answered
 * as cancelled (ERR_CANCEL) to the requesting activity, if it takes responses, on the main thread.
 */
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.constant.WBConstants;

public final class WeiboShareSDK {
    private WeiboShareSDK() {
    }

    public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
        return new AbsentWeiboShareAPI();
    }

    private static final class AbsentWeiboShareAPI implements IWeiboShareAPI {
        @Override
        public boolean registerApp() {
            return false;
        }

        @Override
        public boolean isWeiboAppInstalled() {
            return false;
        }

        @Override
        public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler) {
            return false;
        }

        @Override
        public boolean sendRequest(Activity activity, SendMultiMessageToWeiboRequest request) {
            if (activity instanceof IWeiboHandler.Response) {
                final IWeiboHandler.Response handler = (IWeiboHandler.Response) activity;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        BaseResponse response = new BaseResponse();
                        response.errCode = WBConstants.ErrorCode.ERR_CANCEL;
                        handler.onResponse(response);
                    }
                });
            }
            return false;
        }
    }
}
