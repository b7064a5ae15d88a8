/*
 * Shows a share panel for an event page and sends the event link, title and text to WeChat
 * friends, WeChat Moments, QQ, Qzone or Weibo. The constructor inflates the layout, routes every
 * button to the single onClick handler and creates the WeChat and QQ SDK handles that later clicks
 * reuse. Each share path first checks that the target app is installed, and if it is not, shows a
 * toast and stops. WeChat and QQ are called directly through their SDKs, while Weibo is handed to
 * a separate activity with the data packed into a serializable bean.
 */
package cn.v6.sixrooms.widgets.phone;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.ShareMsgBean;
import cn.v6.sixrooms.ui.phone.EventActivity;
import cn.v6.sixrooms.ui.phone.WeiboShareActivity;
import cn.v6.sixrooms.v6library.constants.CommonStrs;
import cn.v6.sixrooms.v6library.utils.PackageInfoUtils;
import cn.v6.sixrooms.v6library.utils.ToastUtils;

import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;

public class EventSharePage extends RelativeLayout implements
		View.OnClickListener {

	private IWXAPI wxApi;
	private Tencent tencentApi;
	/**
	 * Host screen, cast from the constructor's Activity; used as the context for SDK calls and for
	 * starting the Weibo activity.
	 */
	EventActivity activity;
	private String shareUrl;
	public RelativeLayout shareBgRl;
	private TextView wxFriendTv;
	private TextView wxTimelineTv;
	private TextView qqTv;
	private TextView qzoneTv;
	private TextView weiboTv;
	/**
	 * The default title is sent to every target, while the content default is always replaced by
	 * the constructor argument.
	 */
	private String shareTitle = "六间房活动";
	private String shareContent = "活动链接";

	public static final String SHARE_SUSSEED = "分享成功!";// 分享成功提示
	public static final String SHARE_CANCELED = "您取消了分享";// 用户取消分享

	/**
	 * The context must be an EventActivity or the cast below throws ClassCastException; url and
	 * content are stored exactly as passed, null included.
	 */
	public EventSharePage(Activity context, String url, String content) {
		super(context);
		LayoutInflater.from(context)
				.inflate(R.layout.widget_phone_event_share, this, true);
		activity = (EventActivity) context;
		this.shareUrl = url;
		this.shareContent = content;
		shareBgRl = (RelativeLayout) findViewById(R.id.share_bg_rl);
		wxFriendTv = (TextView) findViewById(R.id.wx_friend_tv);
		wxTimelineTv = (TextView) findViewById(R.id.wx_timeline_tv);
		qqTv = (TextView) findViewById(R.id.qq_tv);
		qzoneTv = (TextView) findViewById(R.id.qzone_tv);
		weiboTv = (TextView) findViewById(R.id.weibo_tv);

		shareBgRl.setOnClickListener(this);
		wxFriendTv.setOnClickListener(this);
		wxTimelineTv.setOnClickListener(this);
		qqTv.setOnClickListener(this);
		qzoneTv.setOnClickListener(this);
		weiboTv.setOnClickListener(this);
		wxApi = WXAPIFactory.createWXAPI(activity, CommonStrs.WEI_XIN_APP_ID,
				false);
		// Registers with the same app ID used to create the handle, so that WeChat accepts the
		// sendReq calls made later.
		wxApi.registerApp(CommonStrs.WEI_XIN_APP_ID);

		tencentApi = Tencent.createInstance(activity
				.getApplicationContext().getResources()
				.getString(R.string.qq_appid), activity);
	}

	public EventSharePage(Activity activity, AttributeSet attrs) {
		super(activity, attrs);
	}

	@Override
	public void setVisibility(int visibility) {
		// Only the inner background layout is shown or hidden, so callers toggle the panel through
		// this override rather than through this view itself.
		shareBgRl.setVisibility(visibility);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.share_bg_rl:
			// Tapping the backdrop outside the buttons hides the panel through the override above.
			setVisibility(View.GONE);
			break;
		case R.id.wx_friend_tv:
			shareToWeChat(0);
			break;
		case R.id.wx_timeline_tv:
			shareToWeChat(1);
			break;
		case R.id.weibo_tv:
			if (!WeiboShareSDK.createWeiboAPI(activity, "YOUR_WEIBO_APP_KEY")
					.isWeiboAppInstalled()) {// 用户未安装微博
				ToastUtils.showToast("您未安装微博");
				return;
			}
			// The receiving activity must read the bean back under the same "shareMsgBean" key
			// used below.
			ShareMsgBean sharemb = new ShareMsgBean();
			sharemb.setTargetUrl(shareUrl);
			sharemb.setTitle(shareTitle);
			sharemb.setContent(shareContent);
			Intent intent = new Intent();
			intent.setClass(activity, WeiboShareActivity.class);
			Bundle ibd = new Bundle();
			ibd.putSerializable("shareMsgBean", sharemb);
			intent.putExtras(ibd);
			activity.startActivity(intent);
			break;
		case R.id.qq_tv:
			if (!PackageInfoUtils.isAppInstalled(activity,
					"com.tencent.mobileqq")) {
				ToastUtils.showToast("您未安装QQ");
				return;
			}
			final Bundle params = new Bundle();
			// QQ takes req_type as an int here, whereas the Qzone branch passes it as a string.
			params.putInt("req_type", 1);// 类型：图文
			params.putString("title", shareTitle);// 要分享的标题
			params.putString("summary", shareContent);// 消息摘要
			params.putString("targetUrl", shareUrl);// 跳转链接
			tencentApi.shareToQQ(activity, params, new ShareUiListener(this));
			break;
		case R.id.qzone_tv:
			if (!PackageInfoUtils.isAppInstalled(activity,
					"com.tencent.mobileqq")) {
				ToastUtils.showToast("您未安装QQ");
				return;
			}
			// The image URL list stays empty, so the Qzone post carries no pictures.
			ArrayList<String> imgUrlsList = new ArrayList<String>();
			final Bundle praimas = new Bundle();
			praimas.putString("req_type", "1");// 类型:图文
			praimas.putString("title", shareTitle);// 要分享的标题
			praimas.putString("summary", shareContent);// 消息摘要
			praimas.putString("targetUrl", shareUrl);// 跳转链接
			praimas.putStringArrayList("imageUrl", imgUrlsList);
			tencentApi.shareToQzone(activity, praimas, new ShareUiCallback(this));
			break;
		}
	}

	/**
	 * 
	 * @param flag
	 *            0 微信好友 1 微信朋友圈
	 */
	private void shareToWeChat(int flag) {
		IWXAPI api = wxApi;
		if (!api.isWXAppInstalled()) {
			ToastUtils.showToast("您未安装微信");
			return;
		}

		// The thumbnail is decoded from resources again on every call.
		Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.wx_img);

		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = shareUrl;
		WXMediaMessage msg = new WXMediaMessage(webpage);
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// The current time in milliseconds tags this request so the reply can be matched to it.
		req.transaction = String.valueOf(System.currentTimeMillis());
		req.message = msg;
		// Flag 0 selects a friend chat and any other value selects Moments, not only 1; both
		// branches fill the message the same way and differ only in scene.
		if (flag == 0) {
			req.scene = SendMessageToWX.Req.WXSceneSession;
			msg.title = shareTitle;
			msg.description = shareContent;
			msg.setThumbImage(thumb);
		} else {
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
			msg.title = shareTitle;
			msg.description = shareContent;
			msg.setThumbImage(thumb);
		}
		api.sendReq(req);
	}
}
