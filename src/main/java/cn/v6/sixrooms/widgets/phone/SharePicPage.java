/*
 * Shows a sliding panel that shares one picture to WeChat chat, WeChat Moments, QQ or Qzone. The
 * host supplies the picture through DataForShare, as a local File for WeChat and QQ and as a
 * remote URL for Qzone, and must call setDataForShare before any share button is tapped. show
 * makes the background visible and slides the button area up. hide slides it down and, once that
 * animation ends, hides the background. Every share uses the same caption, which setTitle prefixes
 * with a quoted title.
 */
package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.v6.live.wxapi.Util;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.constants.CommonStrs;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.util.ArrayList;

/**
 * 分享图片页面
 */
public class SharePicPage extends RelativeLayout implements View.OnClickListener {
	public static final String SHARE_SUSSEED = "分享成功!";
	public static final String SHARE_CANCELED = "您取消了分享";
	private TextView weixinTv;
	private TextView friendsTv;
	private TextView qqTv;
	private TextView qzoneTv;
	// 分享背景视图
	public RelativeLayout shareBgRl;
	/**
	 * Cast from the constructor's context, so each constructor needs a BaseFragmentActivity.
	 */
	BaseFragmentActivity activity;
	DataForShare dataForShare;
	private IWXAPI wxApi;
	private Tencent tencent;
	String appName;
	public LinearLayout share_content_rl;
	private TranslateAnimation showAnim;
	private TranslateAnimation hideAnim;
	/**
	 * Caption used as title and summary, or title and description, for every share.
	 */
	private String shareTitle = "的图片，速来围观！";
	int thumbSize = 0;
	/**
	 * True while the hide animation runs, so repeated hide calls do not restart it; set back to
	 * false when the animation ends.
	 */
	boolean isHidden = false;

	/**
	 * 分享图片要的数据
	 */
	public interface DataForShare {
		/**
		 * Must return an existing local image file; the WeChat and QQ shares use its absolute
		 * path.
		 */
		File giveMeThePicFile();
		/**
		 * Remote address of the picture; Qzone uses it as both target and image.
		 */
		String giveMeThePicUrl();
	}

	/**
	 * @param dataForShare
	 *            设置分享的图片,路径和网络地址
	 */
	public void setDataForShare(DataForShare dataForShare) {
		this.dataForShare = dataForShare;
	}

	public SharePicPage(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public SharePicPage(Context context) {
		super(context);
		init(context);
	}

	public SharePicPage(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * Used by all three constructors; the app name comes from resources and is sent only with the
	 * QQ share.
	 */
	private void init(Context context) {
		LayoutInflater.from(context).inflate(R.layout.sr_page_share, this,
				true);
		activity = (BaseFragmentActivity) context;
		share_content_rl = (LinearLayout) findViewById(R.id.share_content_rl);
		shareBgRl = (RelativeLayout) findViewById(R.id.sr_page_share_bg_rl);
		weixinTv = (TextView) findViewById(R.id.sr_page_share_weixin_tv);
		friendsTv = (TextView) findViewById(R.id.sr_page_share_friends_tv);
		qqTv = (TextView) findViewById(R.id.sr_page_share_qq_tv);
		qzoneTv = (TextView) findViewById(R.id.sr_page_share_qzone_tv);
		appName = activity.getString(R.string.app_name);

		thumbSize = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 180, activity.getResources()
						.getDisplayMetrics());
		shareBgRl.setOnClickListener(this);
		weixinTv.setOnClickListener(this);
		friendsTv.setOnClickListener(this);
		qqTv.setOnClickListener(this);
		qzoneTv.setOnClickListener(this);
		wxApi = WXAPIFactory.createWXAPI(activity, CommonStrs.WEI_XIN_APP_ID,
				false);
		wxApi.registerApp(CommonStrs.WEI_XIN_APP_ID);
		tencent = Tencent.createInstance(
				activity.getString(R.string.me_app_id), activity);
		// Starts one full own-height below its place and slides up into it over 400 ms, slowing
		// toward the end.
		showAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		showAnim.setDuration(400);
		showAnim.setInterpolator(new DecelerateInterpolator());
		// The reverse of showAnim: slides from its place down by its own height over 400 ms.
		hideAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
		hideAnim.setDuration(400);
		hideAnim.setInterpolator(new DecelerateInterpolator());
		hideAnim.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				isHidden = true;
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
				isHidden = true;
			}

			// Only shareBgRl is hidden, because setVisibility is overridden; the panel's own
			// visibility is unchanged.
			@Override
			public void onAnimationEnd(Animation animation) {
				isHidden = false;
				SharePicPage.this.setVisibility(View.GONE);
			}
		});
	}

	@Override
	public void setVisibility(int visibility) {
		// Changes only the background layout's visibility; isShown reads the same layout so the
		// two agree.
		shareBgRl.setVisibility(visibility);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.sr_page_share_bg_rl:
			this.hide();
			break;
		case R.id.sr_page_share_weixin_tv:
			File wxFile = dataForShare.giveMeThePicFile();
			dataForShare.giveMeThePicUrl();
			// 0 sends to a WeChat chat; any other value goes to Moments.
			shareImageToWx(0, wxFile);
			break;
		case R.id.sr_page_share_friends_tv:
			File friendsFile = dataForShare.giveMeThePicFile();
			dataForShare.giveMeThePicUrl();
			shareImageToWx(1, friendsFile);
			break;
		case R.id.sr_page_share_qq_tv:
			String qqPic = dataForShare.giveMeThePicFile().getAbsolutePath();

			final Bundle bundle = new Bundle();
			// req_type 5 with imageLocalUrl shares the local image file itself rather than a link;
			// the caption serves as both title and summary.
			bundle.putInt("req_type", 5);
			bundle.putString("title", shareTitle);
			bundle.putString("summary", shareTitle);
			bundle.putString("imageLocalUrl", qqPic);
			bundle.putString("appName", appName);
			tencent.shareToQQ(activity, bundle, new IUiListener() {

				@Override
				public void onError(UiError e) {
					Toast.makeText(activity, SHARE_CANCELED,
							Toast.LENGTH_SHORT).show();
				}

				@Override
				public void onComplete(Object response) {
					Toast.makeText(activity, SHARE_SUSSEED, Toast.LENGTH_SHORT)
							.show();
				}

				@Override
				public void onCancel() {
					Toast.makeText(activity, SHARE_CANCELED,
							Toast.LENGTH_SHORT).show();
				}
			});
			break;
		case R.id.sr_page_share_qzone_tv:
			// Qzone gets only the remote URL, used as the single image and as targetUrl.
			String zonePic = dataForShare.giveMeThePicUrl();
			LogUtils.d("SharePicPage", "wxPic: " + zonePic);
			ArrayList<String> imageUrlList = new ArrayList<String>();
			imageUrlList.add(zonePic);
			final Bundle params = new Bundle();
			params.putInt("req_type", 1);
			params.putString("title", shareTitle);
			params.putString("targetUrl", zonePic);
			params.putStringArrayList("imageUrl",
					imageUrlList);
			tencent.shareToQzone(activity, params, new IUiListener() {
				@Override
				public void onError(UiError e) {
					Toast.makeText(activity, SHARE_CANCELED,
							Toast.LENGTH_SHORT).show();
				}

				@Override
				public void onComplete(Object response) {
					Toast.makeText(activity, SHARE_SUSSEED, Toast.LENGTH_SHORT)
							.show();
				}

				@Override
				public void onCancel() {
					Toast.makeText(activity, SHARE_CANCELED,
							Toast.LENGTH_SHORT).show();
				}
			});
			break;
		default:
			break;
		}
	}

	// requestCode: 0 微信好友，其他 朋友圈
	private void shareImageToWx(final int requestCode, File pic) {
		// Any exception, such as a missing file or a decode that returns null, is printed and
		// nothing is sent.
		try {
			WXImageObject imgObj = new WXImageObject();
			imgObj.imagePath = pic.getAbsolutePath();

			WXMediaMessage msg = new WXMediaMessage();
			msg.mediaObject = imgObj;

			// The full image is decoded, scaled to a 150x150 thumbnail whatever its shape, and
			// then recycled; the thumbnail is turned into bytes by Util.bmpToByteArray.
			Bitmap bmp = BitmapFactory.decodeFile(pic.getAbsolutePath());
			Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
			bmp.recycle();
			msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

			SendMessageToWX.Req req = new SendMessageToWX.Req();
			req.transaction = "img" + System.currentTimeMillis();
			req.message = msg;
			// Both branches set the same title and description; only the scene differs.
			if (requestCode == 0) {
				req.scene = SendMessageToWX.Req.WXSceneSession;
				msg.title = shareTitle;
				msg.description = shareTitle;
			} else {
				req.scene = SendMessageToWX.Req.WXSceneTimeline;
				msg.title = shareTitle;
				msg.description = shareTitle;
			}
			wxApi.sendReq(req);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Makes the background visible before starting the slide-up, so the animation runs on a shown
	 * panel.
	 */
	public void show() {
		setVisibility(View.VISIBLE);
		share_content_rl.startAnimation(showAnim);
	}

	public void hide() {
		// While a hide animation is running, further calls are ignored.
		if (!isHidden) {
			share_content_rl.startAnimation(hideAnim);
		}
	}

	@Override
	public boolean isShown() {
		return shareBgRl.isShown();
	}

	/**
	 * Prepends the quoted title to the current caption, e.g. setTitle("abc") gives “abc” followed
	 * by the suffix; each call prepends again, so two calls keep both titles.
	 */
	public void setTitle(String title) {
		this.shareTitle = "“" + title + "”" + this.shareTitle;
	}

}
