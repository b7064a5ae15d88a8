/*
 * Posts a text-plus-image message to Weibo and closes when the share finishes or when the user
 * returns without a result. A fresh start reads a ShareMsgBean from the intent. It then either
 * takes a bundled icon and sends at once, or loads picUrl through ImageLoader. Results come back
 * through handleWeiboResponse, from onNewIntent or, after recreation, from onCreate, and reach
 * onResponse, which toasts the outcome, posts events and finishes. The active flag links onPause
 * to onResume so a return without a response still closes the page.
 */
package cn.v6.sixrooms.ui.phone;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.ShareMsgBean;
import cn.v6.sixrooms.v6library.event.EventManager;
import cn.v6.sixrooms.v6library.event.LivingShareEvent;
import cn.v6.sixrooms.v6library.event.ShareSuccessEvent;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.ToastUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.constant.WBConstants;

public class WeiboShareActivity extends Activity implements IWeiboHandler.Response {

	public static final String TAG = WeiboShareActivity.class.getSimpleName();
	
	/**
	 * 微博分享的接口实例
	 */
	private IWeiboShareAPI shareApi = null;
	/**
	 * Filled from ShareMsgBean in onCreate; shareMultimessagePage uses content and targetUrl.
	 */
	private String title = "", content = "",  targetUrl = "", picUrl = "";
	
	/**
	 * Bitmap sent as the image part of the share; onCreate sets it from the bundled icon when
	 * picUrl is empty.
	 */
	Bitmap picBitmap = null;
	
	//是否处于活跃状态，onPause 后为 false
	private boolean active = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		shareApi = WeiboShareSDK.createWeiboAPI(this, "YOUR_WEIBO_APP_KEY");
		// 注册sdk
		shareApi.registerApp();

		LogUtils.e(TAG, "---savedInstanceState");
		// A restored instance handles the result carried by its launching intent instead of
		// building and sending the share again.
		if (savedInstanceState != null) {
			shareApi.handleWeiboResponse(getIntent(), this);
			LogUtils.e(TAG, "savedInstanceState");
		} else {
			LogUtils.e(TAG, "savedInstanceState---");

			ShareMsgBean shareMsgBean = (ShareMsgBean) getIntent().getSerializableExtra("shareMsgBean");

			// With no ShareMsgBean nothing is sent, and the page stays until it is paused and
			// resumed.
			if (shareMsgBean != null) {

				picUrl = shareMsgBean.getPicUrl();
				title = shareMsgBean.getTitle();
				content = shareMsgBean.getContent();
				targetUrl = shareMsgBean.getTargetUrl();
				
				if(TextUtils.isEmpty(picUrl)){
					picBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_six_rooms);
					shareMultimessagePage();
				}else{
					// With a picUrl the share waits for the asynchronous image load, whose
					// listener is given this activity.
					ImageLoader.getInstance().loadImage(picUrl, new WeiboShareImageListener(this));
				}
			}
		}
	}

	@Override
	protected void onResume() {
		LogUtils.e(TAG, "onResume");
		super.onResume();
		//暂时离开后返回时，关闭页面并通知观察者
		if (!active) {
			finish();
			EventManager.getDefault().nodifyObservers(new LivingShareEvent(),"LivingShare");
		}
	}
	
	@Override
	protected void onPause() {
		LogUtils.e(TAG, "onPause");
		super.onPause();
		active = false;
	}

	/**
	 * 处理微博客户端返回的分享结果。
	 */   
   @Override
   protected void onNewIntent(Intent intent) {
       super.onNewIntent(intent);
       LogUtils.e(TAG, "onNewIntent");
       // The Weibo client's reply arrives as a new intent to this running instance and is handed
       // to the SDK, which calls onResponse.
       shareApi.handleWeiboResponse(intent, this);
   }

	@Override
	public void onResponse(BaseResponse baseResp) {
		if (baseResp!= null){
			LogUtils.e(TAG, "onResponse");
			// Error codes other than these three get no toast but still reach the event and finish
			// below.
			switch (baseResp.errCode) {
				case WBConstants.ErrorCode.ERR_OK:
					// ShareSuccess, tagged wb, is posted only for a logged-in user; the success
					// toast shows either way.
					if (UserInfoUtils.isLogin()) { // 分享成功
						ShareSuccessEvent shareSuccessEvent = new ShareSuccessEvent();
						shareSuccessEvent.setStype("wb");
						EventManager.getDefault().nodifyObservers(shareSuccessEvent, "ShareSuccess");
					}
					ToastUtils.showToast("分享成功!");
					break;
				case WBConstants.ErrorCode.ERR_CANCEL:
					ToastUtils.showToast("您取消了分享");
					break;
				case WBConstants.ErrorCode.ERR_FAIL:
					ToastUtils.showToast("分享失败!");
					break;
			}
		}
		// LivingShare is posted and the page closed for every response, including a null one.
		EventManager.getDefault().nodifyObservers(new LivingShareEvent(),"LivingShare");
		finish();
	}

	public void shareMultimessagePage() {
		// 1. 初始化微博的分享消息
	      WeiboMultiMessage weiboMessage = new WeiboMultiMessage();	

		// The text part is content and targetUrl joined by a single space.
		String shareContent = content+" "+targetUrl;
		TextObject textObject = new TextObject();
		textObject.text = shareContent;
		weiboMessage.textObject = textObject;
		
		Bitmap bm = picBitmap;
		ImageObject imageObject = new ImageObject();
		imageObject.setImageObject(bm);
		weiboMessage.imageObject = imageObject;
		
		// 2. 初始化从第三方到微博的消息请求
		SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
		// The current time in milliseconds serves as the request's transaction id.
		request.transaction = String.valueOf(System.currentTimeMillis());	
		request.multiMessage = weiboMessage;
		// 3. 发送请求消息到微博，唤起微博分享界面
		shareApi.sendRequest(this, request);
	}
	
}
