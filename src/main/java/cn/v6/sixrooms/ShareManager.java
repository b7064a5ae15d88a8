/*
 * Drives sharing of a room to QQ, WeChat, Weibo and six-rooms. init registers the WeChat and QQ
 * APIs, requests the share text, and attaches the QQ result observer until the room activity is
 * destroyed. The fetched text reaches setShareUserBean through ShareContentsCallback. Each share
 * method first checks shareMsg; while it is null, the method requests the text again and asks the
 * user to retry. The WeChat and six-rooms paths load the picture asynchronously and continue in
 * the helper listener classes, which read the package-private fields directly.
 */
package cn.v6.sixrooms;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import cn.v6.sixrooms.bean.ShareContentsBean;
import cn.v6.sixrooms.bean.ShareMsgBean;
import cn.v6.sixrooms.bean.WrapRoomInfo;
import cn.v6.sixrooms.engine.MBlogSendPicEngine;
import cn.v6.sixrooms.engine.ShareContentsEngine;
import cn.v6.sixrooms.engine.UserSendMBlog;
import cn.v6.sixrooms.event.QQSharedEvent;
import cn.v6.sixrooms.ui.phone.BaseRoomActivity;
import cn.v6.sixrooms.ui.phone.WeiboShareActivity;
import cn.v6.sixrooms.utils.ShareTextUtil;
import cn.v6.sixrooms.v6library.constants.CommonStrs;
import cn.v6.sixrooms.v6library.event.EventManager;
import cn.v6.sixrooms.v6library.event.EventObserver;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.ToastUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 第三方分享类
 * <p/>
 * 1. 初始化init()
 * 2. 设置分享内容文案setShareUserBean()
 * 3. 执行相应的分享方法
 * <p/>
 */
public class ShareManager {

    public static final String SHARE_CANCELED = "您取消了分享";
    public static final String SHARE_SUSSEED = "分享成功!";
    public static final String SHARE_FAILED = "分享失败!";

    /**
     * Holds the application context, so it stays valid beyond the room activity. roomActivity is
     * kept for starting screens and for the QQ SDK.
     */
    private Context context;
    private BaseRoomActivity roomActivity;
    WrapRoomInfo roomInfo;
    String title;
    String content;
    private String picUrl;
    String targetUrl;
    private String appName;
    IWXAPI wxApi;
    private Tencent tencent;
    IUiListener qqUiListener;
    byte[] thumbData;
    /**
     * Called by the six-rooms post callbacks after every outcome, successful or not.
     */
    ShareManager.ShareDynamicListener shareDynamicListener;
    UserSendMBlog mBlogEngine;
    MBlogSendPicEngine picEngine;
    private ShareContentsEngine shareContentsEngine;

    private ShareMsgBean shareMsg;

    public String getTargetUrl() {
        return targetUrl;
    }

    public ShareManager.ShareDynamicListener getmShareResultListener() {
        return shareDynamicListener;
    }

    /**
     * 初始化
     */
    public void init(BaseRoomActivity activity, WrapRoomInfo roomInfo) {
        context = activity.getApplicationContext();
        this.roomActivity = activity;
        this.roomInfo = roomInfo;

        /**************** 微信注册 ***************/
        wxApi = WXAPIFactory.createWXAPI(context, CommonStrs.WEI_XIN_APP_ID, false);
        wxApi.registerApp(CommonStrs.WEI_XIN_APP_ID);

        /**************** QQ注册 ***************/
        tencent = Tencent.createInstance(context.getApplicationContext().getResources().getString(R.string.tencent_id), context);

        /**************** 初始化成功后，发起网络请求获取分享信息 ***************/
        requestShareContents();

        // 注册 QQ分享观察者事件
        EventManager.getDefault().attach(shareEventObserver, QQSharedEvent.class);
        // Without this, EventManager would keep the observer and route QQ results to this manager
        // after the room is gone.
        detachOnDestroy(activity);
    }

    /**
     * Detaches the QQ result observer once the given room activity is destroyed.
     */
    private void detachOnDestroy(final BaseRoomActivity activity) {
        final Application application = activity.getApplication();
        // Lifecycle callbacks fire for every activity in the app. The identity check below limits
        // the work to the room activity, and the callback unregisters itself so that it runs once.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == activity) {
                    EventManager.getDefault().detach(shareEventObserver, QQSharedEvent.class);
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
    }

    /**
     * 获取分享信息
     */
    private void requestShareContents() {
        // The engine is created once and reused, but every call issues a new request, so repeated
        // taps before a reply send repeated requests.
        if (shareContentsEngine == null) {
            shareContentsEngine = new ShareContentsEngine(new ShareContentsCallback(this));
        }

        shareContentsEngine.getShareContents(Provider.readEncpass(PhoneApplication.mContext));

    }

    public void setShareDynamicListener(ShareDynamicListener shareDynamicListener) {
        this.shareDynamicListener = shareDynamicListener;
    }

    /**
     * 设置分享信息
     */
    public void setShareUserBean(WrapRoomInfo roomInfo, ShareContentsBean shareContentsBean) {

        // A null roomInfo leaves all fields unchanged, including shareMsg.
        if (null != roomInfo) {

            shareMsg = ShareTextUtil.setShareText(roomInfo, shareContentsBean);

            this.title = shareMsg.getTitle();
            this.content = shareMsg.getContent();
            this.picUrl = shareMsg.getPicUrl();
            this.targetUrl = shareMsg.getTargetUrl();
            this.appName = shareMsg.getAppName();
        }
    }

    /**
     * 分享到QQ
     */
    public void shareQQ(final boolean living, final boolean qzoneFlag) {

        // shareMsg is set only after the share text has arrived. Until then the method re-requests
        // the text and tells the user to try again later.
        if (null == shareMsg) {
            requestShareContents();
            ToastUtils.showToast(R.string.please_click_later);
            return;
        }

        Bundle bundle = new Bundle();

        bundle.putString("title", title);
        bundle.putString("summary", content);
        bundle.putString("targetUrl", targetUrl);
        bundle.putString("imageUrl", picUrl);
        bundle.putString("appName", appName);

        // 第1位：自动打开QQ空间
        if (qzoneFlag) {
            // Only bit 0 is touched and the other bits are kept. From 0, qzoneFlag=true gives 0 |
            // 1 = 1, and a later false gives 1 & ~1 = 0. The value persists between calls because
            // it is a field.
            shareFlags |= 1;
        } else {
            shareFlags &= (~1);
        }
        bundle.putInt("cflag", shareFlags);

        // A new listener is created on every call, so the observer delivers each result to the
        // listener of the latest share and its living flag.
        qqUiListener = new QQShareListener(this, living);

        if (null != qqUiListener) {
            tencent.shareToQQ(roomActivity, bundle, qqUiListener);
        }
    }


    private int shareFlags = 0;

    /**
     * Created once with the manager, so the instance attached in init is the same one
     * detachOnDestroy later removes.
     */
    private EventObserver shareEventObserver = new QQShareResultObserver(this);

    /**
     * A shareScene of 0 sends to a WeChat chat; any other value posts to the timeline, as decided
     * in WeixinShareImageListener.
     */
    public void shareWeixin(final int shareScene) {

        if (null == shareMsg) {
            requestShareContents();
            ToastUtils.showToast(R.string.please_click_later);
            return;
        }

        // The request is built only when the picture finishes loading, in
        // WeixinShareImageListener.onLoadingComplete.
        ImageLoader.getInstance().loadImage(picUrl, new WeixinShareImageListener(this, shareScene));
    }

    /**
     * 分享到微博
     */
    public void shareWeibo() {
        if (null == shareMsg) {
            requestShareContents();
            ToastUtils.showToast(R.string.please_click_later);
            return;
        }

        Intent intent = new Intent();
        intent.setClass(context, WeiboShareActivity.class);
        Bundle bundle = new Bundle();
        // The whole message bean is handed to WeiboShareActivity, which performs the Weibo share
        // itself.
        bundle.putSerializable("shareMsgBean", shareMsg);
        intent.putExtras(bundle);
        roomActivity.startActivity(intent);
    }

    /**
     * 分享6间房
     */
    public void shareSixRooms() {
        // Login is checked before the content check because the post later needs the user's id and
        // credentials.
        if (!UserInfoUtils.isLogin()) {
            roomActivity.showLoginDialog();
            return;
        }
        if (null == shareMsg) {
            requestShareContents();
            ToastUtils.showToast(R.string.please_click_later);
            return;
        }

        // Loading the picture starts the chain: image listener, then picture upload, then the
        // post.
        ImageLoader.getInstance().loadImage(picUrl, new SixRoomsShareImageListener(this));


    }

    /*
	 * 将bitmap压缩为PNG格式的byte数组
	 */
    static byte[] bitmapToPngBytes(Bitmap bitmap) {
        // Returns null if the stream throws. For PNG the quality argument of 100 has no effect,
        // because PNG is lossless.
        byte[] pixels = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            pixels = baos.toByteArray();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return pixels;
    }


    /**
     * Implemented by the caller to resume after a six-rooms share ends, whatever the outcome.
     */
    public interface ShareDynamicListener {
        void onStartLive();

    }
}
