package cn.v6.live.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.constants.CommonStrs;
import cn.v6.sixrooms.v6library.event.EventManager;
import cn.v6.sixrooms.v6library.event.LivingShareEvent;
import cn.v6.sixrooms.v6library.event.ShareSuccessEvent;
import cn.v6.sixrooms.v6library.event.WeiXinLoginEvent;
import cn.v6.sixrooms.v6library.utils.GlobleValue;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 描述: 微信各类处理方法。
 */
public class WXEntryActivity extends BaseFragmentActivity implements IWXAPIEventHandler {
    private static final String TAG = "WXEntryActivity";
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing false skips the WeChat SDK's signature check on this API instance.
        api = WXAPIFactory.createWXAPI(this, CommonStrs.WEI_XIN_APP_ID, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the intent just handled when
        // the activity is reused.
        this.setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq rep) {
        // 微信发送请求到第三方应用时，会回调到该方法
        LogUtils.d(TAG, "onReq----rep---" + rep.toString());
        // This activity only relays callbacks, so it closes after every request or response.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
        LogUtils.d(TAG, "onResp----resp---" + resp.toString());

        int errType = resp.getType();
        // 登录回调处理
        if (1 == errType) {
            WeiXinLoginEvent event = new WeiXinLoginEvent();
            switch (resp.errCode) {
                case -2:
                    // 用户取消
                    EventManager.getDefault().nodifyObservers(event, "weixin_cancel");
                    break;

                case 0:
                    // 用户同意
                    SendAuth.Resp sendResp = (SendAuth.Resp) resp;
                    event.weixinCode = sendResp.code;
                    EventManager.getDefault().nodifyObservers(event, "weixin_success");
                    break;

                default:
                    break;
            }
        } else if (2 == errType) {
            // 分享后回调处理
            switch (resp.errCode) {
                case -2:
                    // 用户中断
                    showToast(getString(R.string.share_canceled));
                    break;

                case BaseResp.ErrCode.ERR_OK:
                    // 用户分享成功
                    if (resp instanceof SendAuth.Resp) {
                        SendAuth.Resp sendResp = (SendAuth.Resp) resp;
                        GlobleValue.weixinCode = sendResp.code;
                    }
                    // Share success is broadcast only to logged-in users, although the toast
                    // always appears.
                    if (UserInfoUtils.isLogin()) {
                        ShareSuccessEvent event = new ShareSuccessEvent();
                        event.setStype("wx");
                        EventManager.getDefault().nodifyObservers(event, "ShareSuccess");
                    }
                    showToast(getString(R.string.share_susseed));
                    break;

                default:
                    break;
            }
            // Posted after every share response, whether cancelled, successful or failed.
            LivingShareEvent event = new LivingShareEvent();
            EventManager.getDefault().nodifyObservers(event, "LivingShare");
        }
        finish();
    }

    /**
     * 显示短提示
     *
     * @param text
     */
    @Override
    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
