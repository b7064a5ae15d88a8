/*
 * Holds one WeChat API object, created for the given context and registered under the app's
 * configured id. pay registers the appId carried by the order, then hands the request to WeChat.
 */
package cn.v6.live.wxapi;

import android.content.Context;

import cn.v6.sixrooms.v6library.constants.CommonStrs;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WeiXinPayUtils {

    final IWXAPI api;
    private Context context;

    public WeiXinPayUtils(Context context){
        this.context = context;
        api = WXAPIFactory.createWXAPI(this.context, null);
        api.registerApp(CommonStrs.WEI_XIN_APP_ID);
    }

    public IWXAPI getApi() {
        return api;
    }

    public void pay(PayReq req){
        // Registering the order's appId before sending means the request goes out under that id,
        // even if it differs from the configured one.
        api.registerApp(req.appId);
        api.sendReq(req);
    }
}
