/*
 * Builds a share panel for a live room and shares the room as a web link to WeChat chat, WeChat
 * Moments, QQ or Qzone, or hands it to a Weibo screen. The constructor inflates the layout, sends
 * the background and all five buttons to one click handler, and starts fetching share text from
 * the server through ShareContentsEngine. When the fetch returns, applyShareContents turns the
 * room info and server bean into shareMsg and the title, content, picUrl, targetUrl and appName
 * fields that the share paths read. A share path that finds shareMsg still null only asks for the
 * contents again.
 */
package cn.v6.sixrooms.widgets.phone;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.ShareContentsBean;
import cn.v6.sixrooms.bean.ShareMsgBean;
import cn.v6.sixrooms.bean.WrapRoomInfo;
import cn.v6.sixrooms.engine.ShareContentsEngine;
import cn.v6.sixrooms.ui.phone.BaseRoomActivity;
import cn.v6.sixrooms.ui.phone.WeiboShareActivity;
import cn.v6.sixrooms.utils.ShareTextUtil;
import cn.v6.sixrooms.v6library.constants.CommonStrs;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.PackageInfoUtils;
import cn.v6.sixrooms.v6library.utils.ToastUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

/**
 * 分享页面根布局
 */
public class SharePage extends RelativeLayout implements View.OnClickListener {
	/**
	 * Toast texts for the QQ and Qzone listeners; onError and onCancel both show the cancel text.
	 */
	public static final String SHARE_SUSSEED = "分享成功!";
	public static final String SHARE_CANCELED = "您取消了分享";
	private TextView weixinTv;
	private TextView friendsTv;
	private TextView qqTv;
	private TextView qzoneTv;
	private TextView weiboTv;
	// 分享背景视图
	public RelativeLayout shareBgRl;
	/**
	 * Set by casting the constructor's Activity, so the two-argument (Activity, WrapRoomInfo)
	 * constructor needs a BaseRoomActivity or throws ClassCastException.
	 */
	BaseRoomActivity roomActivity;
	WrapRoomInfo roomInfo;
	IWXAPI wxApi;
	private Tencent tencent;
	/**
	 * These text fields stay null until applyShareContents runs with a non-null room info;
	 * setShareParam can also overwrite content, picUrl and targetUrl.
	 */
	String title;
	String content;
	String picUrl;
	String targetUrl;
	byte[] picBytes;
	String appName;
	/**
	 * Non-null only after a server result arrives while roomInfo is non-null; every share branch
	 * checks it before sharing.
	 */
	ShareMsgBean shareMsg;
	private ShareContentsEngine contentsEngine;

	/**
	 * Only calls super: the layout, listeners, SDK clients and share contents are set up solely by
	 * the other constructor.
	 */
	public SharePage(Activity context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SharePage(Activity context, WrapRoomInfo wrapRoomInfo) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.sr_page_share, this,
				true);
		roomActivity = (BaseRoomActivity) context;
		roomInfo = wrapRoomInfo;
		shareBgRl = (RelativeLayout) findViewById(R.id.sr_page_share_bg_rl);
		weixinTv = (TextView) findViewById(R.id.sr_page_share_weixin_tv);
		friendsTv = (TextView) findViewById(R.id.sr_page_share_friends_tv);
		qqTv = (TextView) findViewById(R.id.sr_page_share_qq_tv);
		qzoneTv = (TextView) findViewById(R.id.sr_page_share_qzone_tv);
		weiboTv = (TextView) findViewById(R.id.sr_page_share_weibo_tv);

		shareBgRl.setOnClickListener(this);
		weixinTv.setOnClickListener(this);
		friendsTv.setOnClickListener(this);
		qqTv.setOnClickListener(this);
		qzoneTv.setOnClickListener(this);
		weiboTv.setOnClickListener(this);
		// The WeChat client is created and registered with the app id once per panel; shareToWx
		// later checks through it that WeChat is installed and sends requests through it.
		wxApi = WXAPIFactory.createWXAPI(roomActivity,
				CommonStrs.WEI_XIN_APP_ID,false);
		wxApi.registerApp(CommonStrs.WEI_XIN_APP_ID);
		// The QQ SDK instance is keyed by the app id string resource and bound to roomActivity,
		// which is also passed as the activity to shareToQQ and shareToQzone.
		tencent = Tencent.createInstance(roomActivity.getApplicationContext()
				.getResources().getString(R.string.me_app_id), roomActivity);
		// The fetch starts at construction; until its result arrives, onClick turns the share
		// buttons away with a wait toast.
		loadShareContents();
	}

	// 用房间信息和服务端下发的分享内容生成分享文案
	private void applyShareContents(WrapRoomInfo info, ShareContentsBean bean) {
		// With a null room info nothing is assigned, so targetUrl stays empty and onClick keeps
		// reporting that the room info is not ready.
		if (info != null) {
			shareMsg = ShareTextUtil.setShareText(info, bean);
			title = shareMsg.getTitle();
			content = shareMsg.getContent();
			picUrl = shareMsg.getPicUrl();
			targetUrl = shareMsg.getTargetUrl();
			appName = shareMsg.getAppName();
		}
	}

	/**
	 * Creates the engine lazily and reuses it, so repeated taps before data arrives only issue new
	 * getShareContents calls, each with the value from Provider.readEncpass.
	 */
	private void loadShareContents() {
		if( contentsEngine==null ){
			contentsEngine = new ShareContentsEngine(new ShareContentsEngine.CallBack() {
				@Override
				public void result(ShareContentsBean bean) {
					// Reads the roomInfo field when the callback fires, not when the request was
					// made.
					applyShareContents(roomInfo, bean);
				}

				// Errors are ignored and the fields keep their old values, so if no result ever
				// arrived the share buttons keep re-requesting.
				@Override
				public void error(int errorCode) {
				}

				@Override
				public void handleErrorInfo(String flag, String content) {
				}
			});
		}
		contentsEngine.getShareContents(Provider.readEncpass(PhoneApplication.mContext));
	}

	@Override
	public void setVisibility(int visibility) {
		// Changes only the background layout's visibility, never this RelativeLayout's own, so a
		// tap on the background hides just that layout.
		shareBgRl.setVisibility(visibility);
	}

	@Override
	public void onClick(View v) {
		// This check runs before the switch; tapping the background still closes the panel, and
		// the share buttons request the contents again until targetUrl is known.
		if (TextUtils.isEmpty(targetUrl) && v.getId() != R.id.sr_page_share_bg_rl) {
			loadShareContents();
			Toast.makeText(roomActivity, "还未获取到房间信息, 请稍候...",
					Toast.LENGTH_SHORT).show();
			return;
		}
		switch (v.getId()) {
		case R.id.sr_page_share_bg_rl:
			setVisibility(View.GONE);
			break;
		case R.id.sr_page_share_weixin_tv:
			// 0 selects a WeChat chat session and 1 the Moments timeline in shareToWx.
			shareToWx(0);
			break;
		case R.id.sr_page_share_friends_tv:
			shareToWx(1);
			break;
		case R.id.sr_page_share_qq_tv:
			// The QQ install check runs before the shareMsg check, so a missing QQ app gives a
			// toast and does not start a fetch.
			if (!PackageInfoUtils.isAppInstalled(roomActivity,
					"com.tencent.mobileqq")) {
				ToastUtils.showToast("您未安装QQ");
				return;
			}
			if (shareMsg == null) {
				loadShareContents();
				return;
			}
			final Bundle bundle = new Bundle();
			// req_type 1 together with targetUrl and a remote imageUrl makes a link share; appName
			// is sent only on this QQ path.
			bundle.putInt("req_type", 1);
			bundle.putString("title", title);
			bundle.putString("summary", content);
			bundle.putString("targetUrl", targetUrl);
			bundle.putString("imageUrl", picUrl);
			bundle.putString("appName", appName);

			// Completion shows the success toast; both errors and cancels show the cancel toast.
			tencent.shareToQQ(roomActivity, bundle, new IUiListener() {

				@Override
				public void onError(UiError e) {
					Toast.makeText(roomActivity, SHARE_CANCELED,
							Toast.LENGTH_SHORT).show();
				}

				@Override
				public void onComplete(Object response) {
					Toast.makeText(roomActivity, SHARE_SUSSEED,
							Toast.LENGTH_SHORT).show();
				}

				@Override
				public void onCancel() {
					Toast.makeText(roomActivity, SHARE_CANCELED,
							Toast.LENGTH_SHORT).show();
				}
			});
			break;
		case R.id.sr_page_share_qzone_tv:
			if (!PackageInfoUtils.isAppInstalled(roomActivity,
					"com.tencent.mobileqq")) {
				ToastUtils.showToast("您未安装QQ");
				return;
			}
			if (shareMsg == null) {
				loadShareContents();
				return;
			}
			// Qzone takes its images as a list, which here holds the single picUrl.
			ArrayList<String> imageUrlList = new ArrayList<String>();
			imageUrlList.add(picUrl);
			final Bundle params = new Bundle();
			params.putString("req_type", "1");
			params.putString("title", title);
			params.putString("summary", content);
			params.putString("targetUrl", targetUrl);
			params.putStringArrayList("imageUrl",
					imageUrlList);
			tencent.shareToQzone(roomActivity, params, new IUiListener() {
				@Override
				public void onError(UiError e) {
					Toast.makeText(roomActivity, SHARE_CANCELED,
							Toast.LENGTH_SHORT).show();
				}

				@Override
				public void onComplete(Object response) {
					Toast.makeText(roomActivity, SHARE_SUSSEED,
							Toast.LENGTH_SHORT).show();
				}

				@Override
				public void onCancel() {
					Toast.makeText(roomActivity, SHARE_CANCELED,
							Toast.LENGTH_SHORT).show();
				}
			});
			break;
		case R.id.sr_page_share_weibo_tv:
			// Weibo has no install check; the whole ShareMsgBean goes to WeiboShareActivity as a
			// Serializable extra under "shareMsgBean".
			if (shareMsg == null) {
				loadShareContents();
				return;
			}
			Intent intent = new Intent();
			intent.setClass(roomActivity, WeiboShareActivity.class);
			Bundle bundle2 = new Bundle();
			bundle2.putSerializable("shareMsgBean", shareMsg);
			intent.putExtras(bundle2);
			roomActivity.startActivity(intent);
			break;
		}
	}

	// requestCode: 0 微信好友，1 朋友圈
	private void shareToWx(final int requestCode) {
		// Checks that WeChat is installed first, then shareMsg; with shareMsg null this tap only
		// re-requests the contents.
		if (!wxApi.isWXAppInstalled()) {
			ToastUtils.showToast("您未安装微信");
			return;
		}
		if (shareMsg == null) {
			loadShareContents();
			return;
		}
		// The request is built and sent only in onLoadingComplete, so a failed or cancelled image
		// load means nothing reaches WeChat.
		ImageLoader.getInstance().loadImage(picUrl,
				new SimpleImageLoadingListener() {
					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						super.onLoadingCancelled(imageUri, view);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap bmp) {
						WXWebpageObject webpage = new WXWebpageObject();
						webpage.webpageUrl = targetUrl;
						WXMediaMessage msg = new WXMediaMessage(webpage);
						msg.title = title;
						msg.description = content;
						if (bmp != null) {
							// Scales to 50x50 whatever the source shape, e.g. a 400x300 picture
							// becomes 50x50; a null bitmap leaves the message with no thumbnail.
							int thumbSize = 50;
							bmp = Bitmap.createScaledBitmap(bmp, thumbSize,
									thumbSize, true);
							msg.setThumbImage(bmp);
						}
						SendMessageToWX.Req req = new SendMessageToWX.Req();
						// The prefix "webpage" plus the current time in milliseconds gives each
						// request its own transaction id.
						req.transaction = "webpage" + System.currentTimeMillis();
						req.message = msg;
						// A requestCode other than 0 or 1 leaves scene unset before sendReq.
						switch (requestCode) {
						case 0:
							req.scene = SendMessageToWX.Req.WXSceneSession;
							break;
						case 1:
							req.scene = SendMessageToWX.Req.WXSceneTimeline;
							break;
						}
						wxApi.sendReq(req);
					}

				});
	}

	/**
	 * Overwrites content, picUrl and targetUrl directly; the title field and shareMsg stay as they
	 * were, and a later server result replaces all three.
	 */
	public void setShareParam(String title, String picUrl, String targetUrl) {
		this.content = title;
		this.picUrl = picUrl;
		this.targetUrl = targetUrl;
	}

	public void setPicBytes(byte[] bytes) {
		this.picBytes = bytes;
	}
}
